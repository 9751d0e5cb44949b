// Stand-in for Minecraft 1.15.2: saved data, a map of named values and nested compounds.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    /**
     * An int, boolean or string put by the setters gives null here, unlike Minecraft, which keeps
     * every value as a tag and returns it.
     */
    public INBT func_74781_a(String key) {
        Object value = values.get(key);
        return value instanceof INBT ? (INBT) value : null;
    }

    public INBT func_218657_a(String key, INBT value) {
        Object old = values.put(key, value);
        return old instanceof INBT ? (INBT) old : null;
    }

    public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public void func_74757_a(String key, boolean value) { values.put(key, value); }

    public String func_74779_i(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public CompoundNBT func_74775_l(String key) {
        return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
    }

    @Override public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, Object> e : values.entrySet())
            out.append(out.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        return out.append('}').toString();
    }
}
