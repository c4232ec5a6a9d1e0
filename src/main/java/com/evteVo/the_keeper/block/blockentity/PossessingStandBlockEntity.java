/*
 * Keeps a five-slot item store plus a progress counter and a fuel count for the stand, and on each
 * server tick turns echo shards into fuel and advances crafting. tick refills fuel through
 * tryConsumeFuel only when fuel is at or below zero. It then asks canWork, which needs fuel, a
 * non-empty base slot and a recipe from getCurrentRecipe. When progress reaches maxProgress, tick
 * spends one fuel and calls craftItem, which looks the recipe up again, replaces the base slot
 * with the assembled result and takes one item from each ingredient slot. The data object exposes
 * progress and fuel to the menu by index, and save and load use the same three keys.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.menu.PossessingStandMenu;
import com.evteVo.the_keeper.recipe.PossessingStandRecipe;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Possessing Stand Block Entity（附魂台）<br>
 * 负责：<br>
 * - 保存附魂台的 5 个物品槽位状态<br>
 * - 保存制作进度（progress）与燃支数（fuel）<br>
 * - 每 tick 尝试使用幽骸之回响补充燃支<br>
 * - 根据 {@link PossessingStandRecipe} 进行合成<br>
 * - 提供与 UI / Menu 数据同步的 {@link ContainerData}
 */
public class PossessingStandBlockEntity extends BlockEntity
        implements MenuProvider {

    /** 槽位索引：物品槽（底座上被附魂的物品） */
    public static final int SLOT_ASHES = 0;
    /** 槽位索引：左侧输入槽 */
    public static final int SLOT_INGREDIENT_LEFT = 1;
    /** 槽位索引：中间输入槽 */
    public static final int SLOT_INGREDIENT_CENTER = 2;
    /** 槽位索引：右侧输入槽 */
    public static final int SLOT_INGREDIENT_RIGHT = 3;
    /** 槽位索引：燃支输入槽 */
    public static final int SLOT_FUEL = 4;

    /** 每个幽骸之回响（Echo Shard）提供的燃支数量 */
    public static final int FUEL_PER_ECHO_SHARD = 18;

    /** 组合处理器：5 个槽位的物品存储实现 */
    private final ItemStackHandler itemHandler = new ItemStackHandler(5) {
        // The three ingredient slots report a limit of one item; the base and fuel slots report
        // 64.
        @Override
        public int getSlotLimit(int slot) {
            // 1–3 号槽位一格一个，其余槽位按默认堆叠上限
            if (slot >= SLOT_INGREDIENT_LEFT && slot <= SLOT_INGREDIENT_RIGHT) {
                return 1;
            }
            return 64;
        }

        // Enforces the same one-item cap when stacks are inserted through the handler. Other slots
        // fall back to the parent rule, which also respects the item's own maximum stack size.
        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            if (slot >= SLOT_INGREDIENT_LEFT && slot <= SLOT_INGREDIENT_RIGHT) {
                return 1;
            }
            return super.getStackLimit(slot, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            // 任意槽位内容变化后标记方块实体发生修改
            PossessingStandBlockEntity.this.m_6596_();
        }
    };

    /** 当前制作进度（服务器端逻辑使用） */
    public int progress = 0;
    /** 最大制作时间（tick） */
    public int maxProgress = 200; // 10 秒
    /** 当前燃支数量（每次合成消耗 1） */
    public int fuel = 0;

    /** 与 UI 同步用的数据容器：索引 0 为进度，索引 1 为燃支 */
    public final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Any index other than 0 or 1 reads as 0 instead of throwing.
            return switch (index) {
                case 0 -> PossessingStandBlockEntity.this.progress;
                case 1 -> PossessingStandBlockEntity.this.fuel;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            // Writes to unknown indices are silently ignored, mirroring the getter.
            switch (index) {
                case 0 -> PossessingStandBlockEntity.this.progress = value;
                case 1 -> PossessingStandBlockEntity.this.fuel = value;
            }
        }

        @Override
        public int m_6499_() {
            // Must stay equal to the number of indices handled above, since the menu only syncs
            // this many values.
            return 2;
        }
    };

    public PossessingStandBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(TheKeeperBlockEntities.POSSESSING_STAND_BE.get(), pPos, pBlockState);
    }

    /** 供菜单等系统访问内部物品处理器（例如同步给 GUI）。 */
    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /** 方块实体在 GUI 标题中的显示名称（由语言文件中的翻译键提供）。 */
    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.the_keeper.possessing_stand");
    }

    /**
     * MenuProvider 接口方法：创建对应的 {@link PossessingStandMenu} 实例。
     *
     * @param containerId 容器 ID
     * @param inventory   玩家物品栏
     * @param player      操作的玩家
     * @return 新建的菜单实例
     */
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // The menu receives this entity itself, so it can reach the item handler and the data
        // object.
        return new PossessingStandMenu(containerId, inventory, this);
    }

    /** 保存 BlockEntity 状态到 NBT（物品栏 + 进度与燃支）。 */
    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // These three keys must match the ones read back in load. maxProgress is not saved and is
        // 200 again after a reload.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("progress", this.progress);
        pTag.m_128405_("fuel", this.fuel);
    }

    /** 从 NBT 读取 BlockEntity 状态并恢复物品栏与进度数据。 */
    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Reads back exactly the keys written in save.
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress = pTag.m_128451_("progress");
        fuel = pTag.m_128451_("fuel");
    }

    /** 在方块被破坏时，将内部所有物品掉落到世界中。 */
    public void drops() {
        // The stacks are copied into a temporary SimpleContainer because the world drop helper
        // works on a Container rather than an item handler.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    /**
     * 服务端 BlockEntityTicker 实现：<br>
     * - 每 tick 尝试从燃支槽消耗幽骸之回响补充燃支<br>
     * - 根据合成条件推进进度条 / 进行合成<br>
     *
     * 逻辑说明：<br>
     * 1. 如果燃支 &le; 0，会尝试消耗一颗幽骸之回响，每颗补充 {@link #FUEL_PER_ECHO_SHARD} 点燃支<br>
     * 2. 当 {@link #canWork()} 返回 true 时，进度条累加；达到上限后消耗 1 点燃支并调用 {@link #craftItem()}<br>
     * 3. 若输入不足或配方不成立，进度会被重置为 0<br>
     * 4. 仅在服务端执行逻辑，并在状态发生变化时标记方块实体已修改
     */
    public static void tick(Level level, BlockPos pos, BlockState state, PossessingStandBlockEntity entity) {
        if (level.m_5776_()) return;

        boolean shouldSync = false;

        // 燃支为 0 时优先尝试从幽骸之回响补充
        if (entity.fuel <= 0) {
            // Refilling happens only once fuel is used up, so no shard is spent while fuel
            // remains. One shard covers 18 crafts, and with an empty fuel slot fuel stays at zero
            // and canWork fails.
            shouldSync = entity.tryConsumeFuel();
        }

        if (entity.canWork()) {
            // With maxProgress 200, progress counts 1 through 200 and the craft fires on the 200th
            // working tick.
            entity.progress++;
            if (entity.progress >= entity.maxProgress) {
                // 一次成品消耗 1 点燃支
                entity.fuel--;
                entity.craftItem();
                entity.progress = 0;
                shouldSync = true;
            }
        } else {
            // Any tick where work is impossible, such as an ingredient taken out mid-craft, throws
            // away all accumulated progress. The sync flag is set only when progress actually
            // changed.
            if (entity.progress != 0) {
                entity.progress = 0;
                shouldSync = true;
            }
        }

        if (shouldSync) {
            // 标记方块实体数据已修改（进度 / 燃支等）
            BlockEntity.m_155232_(level, pos, state);
        }
    }

    /**
     * 执行实际的合成逻辑：<br>
     * - 根据当前槽位内容查询 {@link PossessingStandRecipe}<br>
     * - 如果配方不存在则直接返回<br>
     * - 将 SLOT_ASHES 槽的输入物品替换为“被附魂的物品”结果，并消耗左中右三个输入槽的 1 个物品<br>
     * - 标记 BlockEntity 已发生修改，并在服务器端播放完成音效
     */
    private void craftItem() {
        // The recipe is looked up again rather than reused from canWork, because slot contents are
        // read fresh here.
        Optional<PossessingStandRecipe> recipeOptional = getCurrentRecipe();
        if (recipeOptional.isEmpty()) {
            return;
        }

        PossessingStandRecipe recipe = recipeOptional.get();
        
        // 1. 获取中心槽位（SLOT_ASHES）的当前物品作为基底
        ItemStack base = itemHandler.getStackInSlot(SLOT_ASHES);
        
        // 2. 使用配方组装结果物品
        ItemStack result = recipe.assembleResult(base);
        
        // 3. 更新槽位：将原物品替换为结果物品
        itemHandler.setStackInSlot(SLOT_ASHES, result);

        // 4. 消耗三个输入槽各 1 个材料
        for (int i = SLOT_INGREDIENT_LEFT; i <= SLOT_INGREDIENT_RIGHT; i++) {
            // Stacks returned by getStackInSlot are shrunk in place. With the one-item cap, this
            // empties each filled ingredient slot. Empty slots are skipped.
            ItemStack ing = itemHandler.getStackInSlot(i);
            if (!ing.m_41619_()) {
                ing.m_41774_(1); // 消耗 1 个材料
            }
        }

        // In-place shrinking does not trigger the handler's change callback, so the entity has to
        // be marked changed here to persist the consumed ingredients.
        this.m_6596_();
        // Level can be null before the entity is placed. The sound plays at volume 1.0 and pitch
        // 0.5.
        if (this.f_58857_ != null) {
            // 简单音效反馈
            this.f_58857_.m_5594_(null, this.f_58858_, 
                SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, 0.5F);
        }
    }
    
    /**
     * 从燃支槽尝试消耗一颗幽骸之回响换算为燃支。
     *
     * @return 如果成功消耗了一颗回响并更新了 {@link #fuel}，返回 true；否则返回 false
     */
    private boolean tryConsumeFuel() {
        ItemStack fuelStack = itemHandler.getStackInSlot(SLOT_FUEL);
        // Only an echo shard in the fuel slot counts; any other item there is never consumed.
        if (fuelStack.m_150930_(Items.f_220224_)) {
            fuelStack.m_41774_(1);
            // Fuel is set to 18, not added to, which is correct only because tick calls this when
            // fuel is at or below zero. The in-place shrink is persisted by tick marking the
            // entity changed when this returns true.
            fuel = FUEL_PER_ECHO_SHARD;
            return true;
        }
        return false;
    }

    /**
     * 判断当前是否满足合成条件：<br>
     * - 燃支大于 0<br>
     * - 中心槽位 SLOT_ASHES 有物品<br>
     * - 输入槽位上能匹配到一条有效的附魂台配方
     *
     * @return 如果可以持续推进合成进度，返回 true；否则返回 false
     */
    private boolean canWork() {
        // Checks run from cheapest to most expensive, so the recipe search runs only when fuel and
        // a base item are present.
        if (fuel <= 0) return false;
        
        ItemStack base = itemHandler.getStackInSlot(SLOT_ASHES);
        if (base.m_41619_()) return false;

        return getCurrentRecipe().isPresent();
    }

    /**
     * 使用当前槽位内容在服务端配方管理器中查找匹配的 {@link PossessingStandRecipe}。
     *
     * @return 若存在匹配配方则返回 {@link Optional} 包裹的配方，否则返回空 Optional
     */
    private Optional<PossessingStandRecipe> getCurrentRecipe() {
        // Without a level there is no recipe manager, so no recipe can match.
        if (this.f_58857_ == null) return Optional.empty();
        
        // All five slots are copied by index, so recipes see the base at 0, the ingredients at 1
        // to 3 and fuel at 4.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        // Returns the first recipe of the stand's recipe type that matches the copied container.
        return this.f_58857_.m_7465_().m_44015_(TheKeeperRecipes.POSSESSING_STAND_TYPE.get(), inventory, this.f_58857_);
    }
}
