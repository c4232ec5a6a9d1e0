// Stand-in for net.minecraft.world.item.TooltipFlag (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** Whether tooltips are shown in advanced mode (F3+H). */
public interface TooltipFlag {
    /** isAdvanced() */
    boolean m_7050_();
}
