// Stand-in for Minecraft 1.15.2: a true/false property.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
    public BooleanProperty(String name) { super(name, false, true); }
}
