// Stand-in for net.minecraft.world.level.LevelReader (host API, built from the mod's calls; no host code).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
