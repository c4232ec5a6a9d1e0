// Stand-in for net.minecraftforge.client.model.generators.ItemModelProvider (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Generates item model JSONs. */
public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, ITEM_FOLDER, location -> new ItemModelBuilder(location, existingFileHelper),
                existingFileHelper);
    }
}
