// Stand-in for net.minecraft.util.Mth (the float math helpers the mod calls).
package net.minecraft.util;

public class Mth {
    /** cos(radians) */
    public static float m_14089_(float radians) {
        return (float) Math.cos(radians);
    }

    /** atan2(y, x) */
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /** wrapDegrees(angle): the same angle in [-180, 180) */
    public static float m_14177_(float angle) {
        float wrapped = angle % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }

    /** lerp(delta, start, end) */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
