// Stand-in for net.minecraft.world.level.material.FluidState (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.StandInTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

/** One canonical state of a fluid (made only by the fluid's StateDefinition). */
public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    /** getType() */
    public Fluid m_76152_() {
        return f_61112_;
    }

    /** isSource() */
    public boolean m_76170_() {
        return f_61112_.m_7444_(this);
    }

    /** getAmount() */
    public int m_76186_() {
        return f_61112_.m_7430_(this);
    }

    /** isEmpty() */
    public boolean m_76178_() {
        return f_61112_.isEmpty();
    }

    /** createLegacyBlock(): the block state showing this fluid */
    public BlockState m_76188_() {
        return f_61112_.m_5804_(this);
    }

    /** is(fluid) */
    public boolean m_192917_(Fluid fluid) {
        return f_61112_ == fluid;
    }

    /** is(tag): the fluid is a member of the fluid tag */
    public boolean m_205070_(TagKey<Fluid> tag) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.FLUID).m_7981_(f_61112_);
        return id != null && StandInTags.contains(tag, id);
    }
}
