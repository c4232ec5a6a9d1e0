/*
 * Builds a furnace-style menu over a block entity's three-slot item handler plus the player
 * inventory, with four values from a ContainerData that the getters read. Indices 0 to 2 are
 * input, fuel and output, 3 to 29 are the main inventory and 30 to 38 are the hotbar. The client
 * constructor supplies an empty four-value SimpleContainerData, while the server constructor
 * receives the data from its caller; both pass it to m_38884_.
 */
package com.evteVo.the_keeper.menu;

import com.evteVo.the_keeper.block.blockentity.PossessingFlameFurnaceBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class PossessingFlameFurnaceMenu extends AbstractContainerMenu
{
    private final PossessingFlameFurnaceBlockEntity blockEntity;
    private final ContainerData data;

    //客户端
    public PossessingFlameFurnaceMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData)
    {
        // The block entity comes from the player's level using the value read from extraData and
        // is cast, so the block entity there must be a PossessingFlameFurnaceBlockEntity.
        this(containerId, inventory, (PossessingFlameFurnaceBlockEntity) inventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    //服务端
    public PossessingFlameFurnaceMenu(int containerId, Inventory inventory, PossessingFlameFurnaceBlockEntity blockEntity, ContainerData data)
    {
        super(TheKeeperMenus.POSSESSING_FLAME_FURNACE_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.data = data;

        // Data index 0 is progress, 1 is maximum progress, 2 is lit time and 3 is lit duration, as
        // the getters below read them.
        this.m_38884_(data);

        IItemHandler itemHandler = blockEntity.getItemHandler();
        this.m_38897_(new SlotItemHandler(itemHandler, 0, 56, 17));
        this.m_38897_(new SlotItemHandler(itemHandler, 1, 56, 53)
        {
            @Override
            public boolean m_5857_(ItemStack stack)
            {
                // Only stacks with a positive Forge burn time for RecipeType.f_44108_ can be
                // placed in slot 1.
                return ForgeHooks.getBurnTime(stack, RecipeType.f_44108_) > 0;
            }
        });
        this.m_38897_(new SlotItemHandler(itemHandler, 2, 116, 35)
        {
            @Override
            public boolean m_5857_(ItemStack stack)
            {
                // Slot 2 refuses every placement through this menu, while its m_8010_ always
                // answers true.
                return false;
            }

            @Override
            public boolean m_8010_(Player playerIn)
            {
                return true;
            }
        });

        addPlayerInventory(inventory);
        addPlayerHotbar(inventory);
    }

    private void addPlayerInventory(Inventory inventory)
    {
        for (int row = 0; row < 3; row++)
        {
            for (int column = 0; column < 9; column++)
            {
                this.m_38897_(new Slot(inventory,column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory)
    {
        for (int column = 0; column < 9; column++)
        {
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    public boolean isLit()
    {
        // The furnace counts as lit whenever data index 2 is above zero.
        return data.m_6413_(2) > 0;
    }

    public int getScaledProgress()
    {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        int arrowSize = 24;

        // Maps progress onto an arrow size of 24; for example, progress 100 of 200 gives 100 * 24
        // / 200 = 12. Zero progress or a zero maximum returns 0, which also avoids dividing by
        // zero.
        return maxProgress == 0 || progress == 0 ? 0 : progress * arrowSize / maxProgress;
    }

    public int getScaledFuelProgress()
    {
        int litTime = data.m_6413_(2);
        int litDuration = data.m_6413_(3);
        int flameSize = 13;

        if (litDuration == 0)
        {
            // A zero duration falls back to 200 so the division cannot fail; for example, litTime
            // 100 then gives 100 * 13 / 200 = 6.
            litDuration = 200;
        }

        // Integer division rounds down; for example, litTime 150 of 300 gives 1950 / 300 = 6.
        return litTime * flameSize / litDuration;
    }

    @Override
    public ItemStack m_7648_(Player player, int index)
    {
        // 获取源槽位
        Slot sourceSlot = f_38839_.get(index);
        if (!sourceSlot.m_6657_()) return ItemStack.f_41583_; // 空槽位不处理

        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is taken before any move, so the returned stack shows what the slot held rather
        // than what remains in it.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // 尝试将物品转移到熔炉的输入槽（槽0）或燃料槽（槽1）
        if (index < 3) { // 从熔炉到玩家背包
            // 尝试转移到玩家背包或热键栏
            if (!m_38903_(sourceStack, 3, 39, true)) {
                return ItemStack.f_41583_;
            }
        } else { // 从玩家背包到熔炉
            // 尝试转移到熔炉的输入槽或燃料槽
            if (ForgeHooks.getBurnTime(sourceStack, RecipeType.f_44108_) > 0) {
                // From the player side, anything with a positive burn time goes only to fuel slot
                // 1 and never to input slot 0, even when slot 1 is full; other items go only to
                // slot 0.
                if (!m_38903_(sourceStack, 1, 2, false)) { // 燃料槽
                    return ItemStack.f_41583_;
                }
            } else {
                if (!m_38903_(sourceStack, 0, 1, false)) { // 输入槽
                    return ItemStack.f_41583_;
                }
            }
        }

        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        // m_142406_ gets the player and the remaining stack after the slot update, whichever
        // branch did the moving.
        sourceSlot.m_142406_(player, sourceStack);

        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player player)
    {
        // Validity is decided by m_38889_ from the block entity's own level and position together
        // with the furnace block.
        return m_38889_(ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_()),
                player, TheKeeperBlocks.POSSESSING_FLAME_FURNACE_BLOCK.get());
    }
}
