// Stand-in for net.minecraftforge.client.model.generators.ModelProvider (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Generates model JSONs of one folder ("item" or "block"): registerModels builds them, and generating writes each to
 * {@code assets/<ns>/models/<path>.json} under the pack output.
 */
public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final String ITEM_FOLDER = "item";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final Function<ResourceLocation, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The builder of a model (made on first use); a bare path goes into this provider's folder. */
    public T getBuilder(String path) {
        ResourceLocation id = extendWithFolder(path.contains(":") ? new ResourceLocation(path)
                : new ResourceLocation(modid, path));
        // Forge also registers the new id with the ExistingFileHelper as generated, so later
        // existence checks accept it; this stub skips that step.
        return generatedModels.computeIfAbsent(id, factory);
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        // Forge asserts that the referenced model exists and throws otherwise, while this stub
        // accepts any location.
        return new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
    }

    /**
     * Forge's run takes a CachedOutput, returns a future and skips unchanged files, while this
     * stub writes every model directly to disk on each call.
     */
    @Override
    public void run() { generate(); }

    /** Builds the models and writes them under the pack output (what running the provider does). */
    public void generate() {
        generatedModels.clear();
        registerModels();
        for (Map.Entry<ResourceLocation, T> entry : generatedModels.entrySet()) {
            ResourceLocation id = entry.getKey();
            Path file = output.getOutputFolder().resolve("assets").resolve(id.m_135827_()).resolve("models")
                    .resolve(id.m_135815_() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(entry.getValue().toJson()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private ResourceLocation extendWithFolder(ResourceLocation id) {
        if (id.m_135815_().contains("/")) {
            return id;
        }
        return new ResourceLocation(id.m_135827_(), folder + "/" + id.m_135815_());
    }
}
