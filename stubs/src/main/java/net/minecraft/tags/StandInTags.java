// Stand-in helper (no host counterpart): tag membership read from data/<ns>/tags/<folder>/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Tags are loaded lazily, the first time one is asked for. Every classpath resource at the tag's path counts
 * (vanilla's and each mod's), merged in classpath order: entries add up, and a file with "replace": true drops the
 * entries of the files before it. Entries are "ns:id", "#ns:other_tag" (the other tag's members, resolved the same
 * way), or {"id": ..., "required": false}.
 */
public final class StandInTags {
    private static final Map<String, Set<ResourceLocation>> RESOLVED = new ConcurrentHashMap<>();

    private StandInTags() {
    }

    /** Whether the value with this id is in the tag. */
    public static <T> boolean contains(TagKey<T> tag, ResourceLocation id) {
        return members(tag).contains(id);
    }

    /** The ids in the tag, nested tags expanded. */
    public static <T> Set<ResourceLocation> members(TagKey<T> tag) {
        return resolve(folder(tag.m_203867_().m_135782_()), tag.m_203868_(), new HashSet<>());
    }

    /** The tag folder of a registry: the host pluralizes the five oldest registries. */
    static String folder(ResourceLocation registry) {
        String path = registry.m_135815_();
        return switch (path) {
            case "block", "item", "fluid", "entity_type", "game_event" -> path + "s";
            default -> path;
        };
    }

    private static Set<ResourceLocation> resolve(String folder, ResourceLocation tagId, Set<ResourceLocation> visiting) {
        String cacheKey = folder + " / " + tagId;
        Set<ResourceLocation> cached = RESOLVED.get(cacheKey);
        if (cached != null) return cached;
        if (!visiting.add(tagId)) throw new IllegalStateException("Tag " + tagId + " in " + folder + " refers to itself");
        Set<ResourceLocation> members = new LinkedHashSet<>();
        for (URL url : resources(tagPath(folder, tagId))) {
            JsonObject json = read(url);
            if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
            if (!json.has("values")) continue;
            for (JsonElement entry : json.getAsJsonArray("values")) {
                String ref;
                boolean required = true;
                if (entry.isJsonObject()) {
                    ref = entry.getAsJsonObject().get("id").getAsString();
                    if (entry.getAsJsonObject().has("required")) required = entry.getAsJsonObject().get("required").getAsBoolean();
                } else {
                    ref = entry.getAsString();
                }
                if (ref.startsWith("#")) {
                    ResourceLocation nested = new ResourceLocation(ref.substring(1));
                    Set<ResourceLocation> nestedMembers = resolve(folder, nested, visiting);
                    if (nestedMembers.isEmpty() && required && resources(tagPath(folder, nested)).isEmpty()) {
                        throw new IllegalStateException("Tag " + tagId + " refers to missing tag " + nested);
                    }
                    members.addAll(nestedMembers);
                } else {
                    members.add(new ResourceLocation(ref));
                }
            }
        }
        visiting.remove(tagId);
        Set<ResourceLocation> result = Collections.unmodifiableSet(members);
        RESOLVED.put(cacheKey, result);
        return result;
    }

    private static String tagPath(String folder, ResourceLocation tagId) {
        return "data/" + tagId.m_135827_() + "/tags/" + folder + "/" + tagId.m_135815_() + ".json";
    }

    private static List<URL> resources(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = StandInTags.class.getClassLoader();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            return Collections.list(urls);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read tag file " + url, e);
        }
    }
}
