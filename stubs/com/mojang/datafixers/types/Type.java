// Stand-in for Mojang's DataFixerUpper: a data fixer type (the mod passes none).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
