// Stand-in for net.minecraftforge.common.ForgeMod (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge's own content the mod names: the attributes Forge adds to living entities (swim speed) and players
 * (reach). The loader registers {@link #ATTRIBUTES} on the mod bus, as Forge does.
 */
public class ForgeMod {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.f_256728_, "forge");

    /** Swim speed multiplier of every living entity (base 1). */
    public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed",
            () -> new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));

    /** Entity reach distance of a player (base 3). */
    public static final RegistryObject<Attribute> ENTITY_REACH = ATTRIBUTES.register("entity_reach",
            () -> new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D));

    private ForgeMod() {
    }
}
