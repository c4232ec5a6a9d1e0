// Stand-in for net.minecraftforge.client.model.generators.ItemModelBuilder (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Builds an item model JSON, with its overrides (predicate values → model). */
public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    protected final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation, existingFileHelper);
    }

    /** Starts a new override (added in call order). */
    public OverrideBuilder override() {
        OverrideBuilder override = new OverrideBuilder();
        overrides.add(override);
        return override;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!overrides.isEmpty()) {
            JsonArray array = new JsonArray();
            for (OverrideBuilder override : overrides) {
                array.add(override.toJson());
            }
            json.add("overrides", array);
        }
        return json;
    }

    /** One override: the predicate values it needs and the model it switches to. */
    public class OverrideBuilder {
        private ModelFile model;
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();

        public OverrideBuilder model(ModelFile model) {
            this.model = model;
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            predicates.put(key, value);
            return this;
        }

        public ItemModelBuilder end() {
            return ItemModelBuilder.this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonObject predicateJson = new JsonObject();
            predicates.forEach((key, value) -> predicateJson.addProperty(key.toString(), value));
            json.add("predicate", predicateJson);
            if (model != null) {
                json.addProperty("model", model.getLocation().toString());
            }
            return json;
        }
    }
}
