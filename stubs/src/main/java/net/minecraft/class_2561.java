// Stand-in for the game's text: literal or translatable, resolved from the lang files on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    /** A key is looked up in assets/NS/lang/en_us.json for each of its dotted parts as NS. */
    public String getString() {
        if (!translatable) return text;
        for (String namespace : text.split("\\.")) {
            String value = lang(namespace).get(text);
            if (value != null) return value;
        }
        return text;
    }

    private static synchronized Map<String, String> lang(String namespace) {
        return LANGS.computeIfAbsent(namespace, ns -> {
            try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json")) {
                if (in == null) return Map.of();
                return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
            } catch (Exception e) {
                return Map.of();
            }
        });
    }

    @Override
    public String toString() {
        // Gives the resolved string, where the game's text prints a description of its content and
        // style instead.
        return getString();
    }
}
