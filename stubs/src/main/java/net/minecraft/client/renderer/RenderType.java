// Stand-in for net.minecraft.client.renderer.RenderType (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

/** A named way of drawing (with a texture for the entity kinds); equal when name and texture are equal. */
public class RenderType {
    private static final RenderType SOLID = new RenderType("solid", null);
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
    private static final RenderType LINE_STRIP = new RenderType("line_strip", null);

    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** solid() */
    public static RenderType m_110451_() {
        return SOLID;
    }

    /** cutout() */
    public static RenderType m_110463_() {
        return CUTOUT;
    }

    /** cutoutMipped() */
    public static RenderType m_110457_() {
        return CUTOUT_MIPPED;
    }

    /** entityCutout(ResourceLocation) */
    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    /** lineStrip() */
    public static RenderType m_173247_() {
        return LINE_STRIP;
    }

    /** entityTranslucent(ResourceLocation) */
    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    /** eyes(ResourceLocation) */
    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    /** entityCutoutNoCull(ResourceLocation): the default for entity models */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** The texture, or null for the block layers and lines. */
    public ResourceLocation texture() {
        return texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && other.name.equals(name) && Objects.equals(other.texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
