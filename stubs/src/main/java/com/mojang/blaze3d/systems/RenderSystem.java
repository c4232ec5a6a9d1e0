// Stand-in for com.mojang.blaze3d.systems.RenderSystem (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Global render state. Nothing is drawn; the current shader and shader textures are only remembered. */
public class RenderSystem {
    private static final Map<Integer, ResourceLocation> SHADER_TEXTURES = new HashMap<>();
    private static ShaderInstance shader;

    private RenderSystem() {
    }

    public static void setShader(Supplier<ShaderInstance> supplier) {
        shader = supplier.get();
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        SHADER_TEXTURES.put(unit, texture);
    }
}
