// Stand-in for net.minecraft.world.level.block.CropBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.HitResult;

/**
 * A crop with AGE 0..7. Each random tick grows it one stage until the last (light, farmland moisture
 * and growth chance are not simulated).
 */
public class CropBlock extends BushBlock implements BonemealableBlock {
    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    /** getBaseSeedId(): the item that plants this crop (the stand-in has no vanilla seeds; subclasses name theirs) */
    protected ItemLike m_6404_() {
        return this;
    }

    /** getAge(state) */
    public int getAge(BlockState state) {
        return state.m_61143_(AGE);
    }

    /** getMaxAge() */
    public int getMaxAge() {
        return MAX_AGE;
    }

    /** isMaxAge(state) */
    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= getMaxAge();
    }

    /** getStateForAge(age) */
    public BlockState getStateForAge(int age) {
        return this.m_49966_().m_61124_(AGE, Math.max(0, Math.min(getMaxAge(), age)));
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!isMaxAge(state)) {
            level.m_7731_(pos, getStateForAge(getAge(state) + 1), 2);
        }
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this.m_6404_());
    }
}
