// Stand-in for Minecraft 1.15.2: draws text (prints each draw call); a character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_211126_b(String text, float x, float y, int colour) {
        System.out.println("text \"" + text + "\" at " + x + "," + y + " colour " + colour);
        return func_78256_a(text);
    }

    public int func_78256_a(String text) { return text.length() * 6; }
}
