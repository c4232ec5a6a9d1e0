// Stand-in for net.minecraftforge.common.data.ExistingFileHelper (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.data;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/** Lets data providers check that referenced resources exist; the stand-in only remembers what was tracked. */
public class ExistingFileHelper {
    private final Set<String> generated = new LinkedHashSet<>();

    public ExistingFileHelper() {
    }

    /** Marks a resource as one a provider generates, so later existence checks accept it. */
    public void trackGenerated(ResourceLocation id, PackType packType, String suffix, String prefix) {
        generated.add(packType + ":" + id.m_135827_() + ":" + prefix + "/" + id.m_135815_() + suffix);
    }
}
