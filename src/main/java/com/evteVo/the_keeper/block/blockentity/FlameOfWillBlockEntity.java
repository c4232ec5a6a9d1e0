/*
 * Runs a block that feeds ordinary ashes into a counter and, once the counter is full, copies a
 * template item into the output. Each server-side call to tick takes at most one ASHES_OF_DEAD
 * item from the input slot into ashesCount, capped at MAX_ASHES_COUNT. When the counter is full
 * and the output is empty, tick places a one-count copy of the template there, plays a sound and
 * resets the counter. The three-slot handler and the counter are saved to and loaded from NBT. The
 * counter also reaches FlameOfWillMenu through a one-value ContainerData, so the screen can draw
 * progress.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.menu.FlameOfWillMenu;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * 意志之火方块实体。
 * 管理 3 格物品栏（灰烬、模板、产物），以及灰烬精华复制逻辑。
 */
public class FlameOfWillBlockEntity extends BlockEntity implements MenuProvider {

    /** 输入槽：放入普通死人灰烬 */
    public static final int INPUT_SLOT = 0;
    /** 模板槽：放入精华灰烬（复制模板源） */
    public static final int TEMPLATE_SLOT = 1;
    /** 输出槽：收集复制出来的精华灰烬 */
    public static final int OUTPUT_SLOT = 2;

    /** 灰烬累计上限 */
    public static final int MAX_ASHES_COUNT = 36;
    /**
     * The three slots are indexed by the constants above. Each content change calls m_6596_, as
     * every other state change in this class does.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // The input slot accepts any ASHES_OF_DEAD stack, with or without m_41782_, so a
            // template-type stack placed here is eaten like ordinary ashes. The output slot
            // rejects everything, so only tick fills it, through setStackInSlot.
            if (slot == INPUT_SLOT) {
                return isNormalAshes(stack);
            } else if (slot == TEMPLATE_SLOT) {
                return isEffectAshes(stack);
            }
            return false;
        }
    };

    @Override
    public Component m_5446_() {
        return Component.m_237115_("gui.the_keeper.flame_of_will");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this entity and the same data object, so it reads ashesCount live rather
        // than a snapshot.
        return new FlameOfWillMenu(containerId, playerInventory, this, getData());
    }

    // 同步数据容器（ashesCount 通过 ContainerData 同步到客户端）
    private int ashesCount = 0;
    // 方块实体构造与基础访问
    public FlameOfWillBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(TheKeeperBlockEntities.FLAME_OF_WILL_BE.get(), pPos, pBlockState);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public int getAshesCount() {
        return ashesCount;
    }

    public void setAshesCount(int ashesCount) {
        // Clamps into 0..36: for example 40 becomes 36 and -5 becomes 0.
        this.ashesCount = Math.max(0, Math.min(MAX_ASHES_COUNT, ashesCount));
        m_6596_();
    }

    // tick 计时与精华灰烬输出
    public static void tick(Level level, BlockPos pos, BlockState state, FlameOfWillBlockEntity blockEntity) {
        // Returns at once when level.f_46443_ is set, so counting and output happen only where it
        // is false.
        if (level.f_46443_) return;

        ItemStack inputStack = blockEntity.itemHandler.getStackInSlot(INPUT_SLOT);
        ItemStack templateStack = blockEntity.itemHandler.getStackInSlot(TEMPLATE_SLOT);
        ItemStack outputStack = blockEntity.itemHandler.getStackInSlot(OUTPUT_SLOT);

        // 1) 若输入槽有普通灰烬，且累计未到上限，则吞入并累计 +1 灰烬（不立即输出）
        if (blockEntity.ashesCount < MAX_ASHES_COUNT && isNormalAshes(inputStack)) {
            // At most one item is taken per call, so filling from 0 takes 36 calls and 36 ashes.
            // On the call that moves the count from 35 to 36, step 2 below can fire in the same
            // call.
            inputStack.m_41774_(1);
            blockEntity.ashesCount++;
            blockEntity.m_6596_();
        }

        // 2) 完成一轮累计后，若模板槽有精华灰烬且输出槽为空 → 输出 1 个复制物，并重置累计进度
        if (blockEntity.ashesCount >= MAX_ASHES_COUNT && isEffectAshes(templateStack) && outputStack.m_41619_()) {
            // If the output is still occupied, the count stays at 36, so step 1 takes no more
            // input until the output is emptied. Nothing here reduces templateStack, so one
            // template serves any number of rounds.
            ItemStack duplicated = templateStack.m_41777_();
            duplicated.m_41764_(1);
            blockEntity.itemHandler.setStackInSlot(OUTPUT_SLOT, duplicated);
            // 播放音效
            level.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 0.8f, 0.5f);
            // 重置累计灰烬
            blockEntity.ashesCount = 0;
            // With the counter back at 0, the next call starts a new round of 36.
            blockEntity.m_6596_();
        }
    }

    // 工具方法（物品校验与效果判定）
    private static boolean isNormalAshes(ItemStack stack) {
        return !stack.m_41619_() && stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get());
    }

    private static boolean isEffectAshes(ItemStack stack) {
        // Same test as isNormalAshes plus m_41782_, so every template stack also passes
        // isNormalAshes.
        return !stack.m_41619_() && stack.m_150930_(TheKeeperItems.ASHES_OF_DEAD.get()) && stack.m_41782_();
    }

    // 数据持久化（保存/读取方块实体内部状态）
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // These key names must match the ones read in m_142466_.
        tag.m_128405_("AshesCount", ashesCount);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ashesCount = tag.m_128451_("AshesCount");
        // A tag without "Inventory" leaves the handler as it is, while a missing "AshesCount"
        // reads back as 0.
        if (tag.m_128441_("Inventory")) {
            itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        }
    }

    // 容器数据同步（供菜单与屏幕绑定）
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Index 0 is the only entry (m_6499_ returns 1). Any other index reads 0, and writes
            // to it are ignored.
            if (index == 0) return ashesCount;
            return 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            // The write goes straight to the field, without the 0..36 clamp that setAshesCount
            // applies.
            if (index == 0) ashesCount = value;
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    public ContainerData getData() {
        return data;
    }
}
