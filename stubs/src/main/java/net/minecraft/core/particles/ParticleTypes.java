// Stand-in for net.minecraft.core.particles.ParticleTypes (the vanilla particle kinds the mod names).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only the five vanilla kinds the mod names, while Minecraft's class registers every
 * vanilla particle type.
 */
public class ParticleTypes {
    /** SOUL_FIRE_FLAME */
    public static final SimpleParticleType f_123745_ = register("soul_fire_flame");
    /** SOUL */
    public static final SimpleParticleType f_123755_ = register("soul");
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = register("smoke");
    /** WITCH */
    public static final SimpleParticleType f_123811_ = register("witch");
    /** SMALL_FLAME */
    public static final SimpleParticleType f_175834_ = register("small_flame");

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        BuiltInRegistries.registry(Registries.f_256890_).register(new ResourceLocation(name), type);
        return type;
    }
}
