// Stand-in for net.minecraft.world.inventory.ContainerData (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

/** A few ints a menu shares with its screen (progress, counts). */
public interface ContainerData {
    /** get(index) */
    int m_6413_(int index);

    /** set(index, value) */
    void m_8050_(int index, int value);

    /** getCount() */
    int m_6499_();
}
