// Stand-in for net.minecraft.world.level.block.BonemealableBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;


/** A block that bone meal can grow (bone meal is not simulated). */
public interface BonemealableBlock {
}
