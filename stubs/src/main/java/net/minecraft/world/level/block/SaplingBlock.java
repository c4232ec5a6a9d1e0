// Stand-in for net.minecraft.world.level.block.SaplingBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A sapling that knows its tree grower (growing into a tree needs world generation, not simulated). */
public class SaplingBlock extends BushBlock implements BonemealableBlock {
    private final AbstractTreeGrower treeGrower;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    /** the grower that picks the tree feature */
    public AbstractTreeGrower treeGrower() {
        return treeGrower;
    }
}
