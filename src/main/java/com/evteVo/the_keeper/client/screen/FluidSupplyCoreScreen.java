/*
 * A container screen for FluidSupplyCoreMenu that is 176 by 166 pixels. It draws one background
 * texture, centred, and keeps the default slot and label drawing of AbstractContainerScreen.
 */
package com.evteVo.the_keeper.client.screen;

import com.evteVo.the_keeper.menu.FluidSupplyCoreMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the fluid supply core: its one bucket slot and the player inventory, with no bars.
 */
public class FluidSupplyCoreScreen extends AbstractContainerScreen<FluidSupplyCoreMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/fluid_supply_core.png");

    public FluidSupplyCoreScreen(FluidSupplyCoreMenu container, Inventory inventory, Component title) {
        super(container, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // The inventory label sits 94 pixels above the bottom: 166 - 94 = 72.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centring the panel: a 480-wide window gives (480 - 176) / 2 = 152 as the left edge.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The order matters. The dimmed backdrop comes first, then the panel, slots and items, and
        // last the hovered slot's tooltip, so the tooltip sits above everything.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
