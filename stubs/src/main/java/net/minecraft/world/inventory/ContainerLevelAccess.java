// Stand-in for net.minecraft.world.inventory.ContainerLevelAccess (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** The level and block position a menu belongs to (or none). */
public interface ContainerLevelAccess {
    /** create(level, pos) */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(level, pos));
            }
        };
    }

    /** evaluate(function): the function applied to the level and position, empty without them */
    <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function);

    /** evaluate(function, fallback) */
    default <T> T evaluate(BiFunction<Level, BlockPos, T> function, T fallback) {
        return evaluate(function).orElse(fallback);
    }
}
