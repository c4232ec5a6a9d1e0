// Stand-in for net.minecraft.client.renderer.GameRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

/** Holds the main camera and the shaders; renders nothing. */
public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");

    private final Camera mainCamera = new Camera();

    /** getMainCamera() */
    public Camera m_109153_() {
        return mainCamera;
    }

    /** getPositionTexShader() */
    public static ShaderInstance m_172817_() {
        return POSITION_TEX;
    }
}
