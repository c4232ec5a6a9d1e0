// Stand-in for net.minecraft.client.Camera (host API, built from the mod's calls; no host code).
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

/** The view point: a position and the kind of fluid it is in (set by the host, or by a test). */
public class Camera {
    private Vec3 position;
    private FogType fluidInCamera = FogType.NONE;
    private final Quaternionf rotation = new Quaternionf();

    public Camera() {
        this.position = new Vec3(0.0D, 0.0D, 0.0D);
    }

    /** getPosition() */
    public Vec3 m_90583_() {
        return position;
    }

    /** rotation(): which way the camera looks (the stand-in's does not turn) */
    public Quaternionf m_253121_() {
        return rotation;
    }

    /** getFluidInCamera() */
    public FogType m_167685_() {
        return fluidInCamera;
    }

    /** Stand-in: moves the camera (the host does this each frame from the viewing entity). */
    public void setPosition(Vec3 position) {
        this.position = position;
    }
}
