// Stand-in for Minecraft 1.15.2: translations from assets/<ns>/lang/en_us.json, else the key.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static String func_135052_a(String key, Object... args) { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
