// Stand-in for com.mojang.math.Axis (host API, built from the mod's calls; no host code).
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis giving quaternions for an angle. */
public interface Axis {
    /** XP: positive X axis */
    Axis f_252529_ = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));
    /** YP: positive Y axis */
    Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
    /** ZP: positive Z axis */
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    /** rotationDegrees(float) */
    Quaternionf m_252977_(float degrees);
}
