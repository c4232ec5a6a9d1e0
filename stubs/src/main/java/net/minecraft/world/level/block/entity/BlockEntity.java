// Stand-in for net.minecraft.world.level.block.entity.BlockEntity (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Extra data kept at a block position. The level sets its level when it is placed (m_142339_),
 * calls Forge's onLoad, ticks it through the block's ticker and marks it removed (m_7651_) when the
 * block goes.
 */
public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> type;
    /** level */
    @Nullable
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** getLevel() */
    @Nullable
    public Level m_58904_() {
        return f_58857_;
    }

    /** setLevel(level) */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos() */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState() */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setBlockState(state): the level keeps this in step with the block at the position */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    /** getType() */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** setChanged(): marks the data as changed */
    public void m_6596_() {
        if (f_58857_ != null) {
            m_155232_(f_58857_, f_58858_, blockState);
        }
    }

    /** setChanged(level, pos, state): the stand-in keeps no chunk save flags, so nothing more happens */
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
    }

    /** saveAdditional(tag): subclasses write their data */
    protected void m_183515_(CompoundTag tag) {
    }

    /** load(tag): subclasses read their data */
    public void m_142466_(CompoundTag tag) {
    }

    /** saveWithoutMetadata(): the data written by saveAdditional */
    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    /** saveWithFullMetadata(): the data plus "id" and "x"/"y"/"z" */
    public final CompoundTag m_187480_() {
        CompoundTag tag = m_187482_();
        ResourceLocation id = BlockEntityType.m_58954_(m_58903_());
        if (id != null) {
            tag.m_128359_("id", id.toString());
        }
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    /** setRemoved(): the block is gone; Forge then invalidates the capabilities */
    public void m_7651_() {
        this.invalidateCaps();
    }

    /** clearRemoved() */
    public void m_6339_() {
    }

    /** onLoad() (Forge): called once the block entity is in a level */
    public void onLoad() {
    }

    /** invalidateCaps() (Forge) */
    public void invalidateCaps() {
    }

    /** getCapability(cap, side) (Forge): none by default */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        return LazyOptional.empty();
    }
}
