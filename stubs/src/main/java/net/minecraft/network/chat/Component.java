// Stand-in for the host's Component: literal or translated text with appended parts; styles are not drawn.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public Component append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * The format is dropped; the host's MutableComponent puts it in its style.
     */
    public Component withStyle(ChatFormatting format) {
        return this;
    }

    /** The plain text, a translation taken from assets/<namespace>/lang/en_us.json or else the key itself. */
    public String getString() {
        StringBuilder out = new StringBuilder(translatable ? translate(text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    // Keys read <kind>.<namespace>.<name>, so the second part names the file.
    private static String translate(String key) {
        // Only the file named by the key's second part is read; the host merges all loaded
        // language files, so a key kept in another namespace's file stays untranslated here.
        String[] parts = key.split("\\.");
        String namespace = parts.length > 2 ? parts[1] : "minecraft";
        return LANGUAGES.computeIfAbsent(namespace, Component::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
