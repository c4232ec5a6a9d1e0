/*
 * Builds the container menu for a fluid supply core block entity. The core slot, which holds a
 * bottomless fluid bucket, sits at menu index 0. It is followed by the 27 main inventory slots at
 * indices 1 to 27 and the 9 hotbar slots at 28 to 36. Transfers in m_7648_ rely on that order, and
 * m_6875_ ties the menu's validity to the block entity's position and the core block.
 */
package com.evteVo.the_keeper.menu;

import com.evteVo.the_keeper.block.blockentity.FluidSupplyCoreBlockEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.SlotItemHandler;

public class FluidSupplyCoreMenu extends AbstractContainerMenu
{

    private final FluidSupplyCoreBlockEntity blockEntity;
    private final Level level;

    public FluidSupplyCoreMenu(int id, Inventory playerInventory, FriendlyByteBuf extraData)
    {
        // This constructor looks up the block entity in the player's level using the value read
        // from extraData and casts the result, so whatever sits there must be a
        // FluidSupplyCoreBlockEntity.
        this(id, playerInventory, (FluidSupplyCoreBlockEntity) playerInventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public FluidSupplyCoreMenu(int id, Inventory playerInventory, FluidSupplyCoreBlockEntity blockEntity)
    {
        super(TheKeeperMenus.FLUID_SUPPLY_CORE_MENU.get(), id);
        this.blockEntity = blockEntity;
        this.level = playerInventory.f_35978_.m_9236_();

        // Slot 0 of the block entity's item handler is added first, so it becomes menu index 0,
        // which m_7648_ treats as the core slot.
        this.m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), 0, 80, 35)
        {
            @Override
            public boolean m_5857_(ItemStack stack)
            {
                // Only the bottomless fluid bucket is accepted here, and m_6641_ below returns 1
                // for this slot.
                return stack.m_150930_(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get());
            }

            @Override
            public int m_6641_()
            {
                return 1;
            }
        });

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    @Override
    public boolean m_6875_(Player player)
    {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player, TheKeeperBlocks.FLUID_SUPPLY_CORE_BLOCK.get());
    }

    private void addPlayerInventory(Inventory inventory)
    {
        for (int row = 0; row < 3; row++)
        {
            for (int column = 0; column < 9; column++)
            {
                // Player inventory index column + row * 9 + 9 covers 9 to 35; for example, row 1,
                // column 2 gives index 20, drawn at x 44, y 102.
                this.m_38897_(new Slot(inventory,column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory)
    {
        for (int column = 0; column < 9; column++)
        {
            // Hotbar indices 0 to 8 share the row at y 142, below the three inventory rows whose
            // last row is at y 120.
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index)
    {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_())
        {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();

            // From the core slot, the stack goes to m_38903_ over menu indices 1 up to the slot
            // count, with the final flag true.
            if (index == 0)
            {
                if (!this.m_38903_(stack, 1, this.f_38839_.size(), true))
                {
                    return ItemStack.f_41583_;
                }
            }
            else
            {
                // From a player slot, only the bottomless fluid bucket is offered to the core
                // range 0 to 1; any other item returns ItemStack.f_41583_ and stays where it is.
                if (stack.m_150930_(TheKeeperItems.BOTTOMLESS_FLUID_BUCKET.get()))
                {
                    if (!this.m_38903_(stack, 0, 1, false))
                    {
                        return ItemStack.f_41583_;
                    }
                }
                else
                {
                    return ItemStack.f_41583_;
                }
            }

            // An emptied source is set to ItemStack.f_41583_, otherwise m_6654_ is called on the
            // slot; result still holds the copy taken before the move.
            if (stack.m_41619_())
            {
                slot.m_5852_(ItemStack.f_41583_);
            }
            else
            {
                slot.m_6654_();
            }
        }
        return result;
    }
}
