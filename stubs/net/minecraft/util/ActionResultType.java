// Stand-in for Minecraft 1.15.2: what a right-click came to.
package net.minecraft.util;

public enum ActionResultType { SUCCESS, CONSUME, PASS, FAIL }
