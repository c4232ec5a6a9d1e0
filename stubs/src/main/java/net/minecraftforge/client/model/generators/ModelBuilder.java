// Stand-in for net.minecraftforge.client.model.generators.ModelBuilder (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Builds one model JSON: parent and textures. */
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /** A texture by "#reference", "ns:path", or path in this model's namespace. */
    public T texture(String key, String texture) {
        if (texture.startsWith("#")) {
            textures.put(key, texture);
            return self();
        }
        ResourceLocation id = texture.contains(":") ? new ResourceLocation(texture)
                : new ResourceLocation(location.m_135827_(), texture);
        return texture(key, id);
    }

    /**
     * This stub records any texture location without checking it, whereas Forge asks the
     * ExistingFileHelper and throws when no known resource pack holds the texture.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    /** The model JSON. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.getLocation().toString());
        }
        if (!textures.isEmpty()) {
            JsonObject textureJson = new JsonObject();
            textures.forEach(textureJson::addProperty);
            json.add("textures", textureJson);
        }
        return json;
    }
}
