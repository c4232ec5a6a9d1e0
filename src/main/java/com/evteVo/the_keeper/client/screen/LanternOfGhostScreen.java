/*
 * Container screen for the lantern menu that draws a 176 by 177 background, a centred title, an
 * inventory label and three small image buttons. Each button sends a SetLanternSlotNumPacket
 * carrying 1, 2 or 3 to the server. The texture is shared: the background comes from its top-left
 * corner, and the button sprites sit at u 176.
 */
package com.evteVo.the_keeper.client.screen;

import com.evteVo.the_keeper.menu.LanternOfGhostMenu;
import com.evteVo.the_keeper.network.TheKeeperMessages;
import com.evteVo.the_keeper.network.lanterns.SetLanternSlotNumPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LanternOfGhostScreen extends AbstractContainerScreen<LanternOfGhostMenu> {
    /**
     * Holds both the background (from 0,0) and the 8 by 8 button sprites at u 176, in a 256 by 256
     * sheet.
     */
    private static final ResourceLocation BG = new ResourceLocation("the_keeper", "textures/gui/lantern_of_ghost.png");

    public LanternOfGhostScreen(LanternOfGhostMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 177;
        // The title's y offset, read again in m_280003_ when the centred title is drawn.
        this.f_97729_ = 6;

    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.m_280218_(BG, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The inventory label uses the fixed position (8, 83) rather than the label position
        // fields.
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, 8, 83, 0x404040, false);

        int titleWidth = this.f_96547_.m_92852_(this.f_96539_);
        // Centres the title in the panel width; for example, a 60 px title gives (176 - 60) / 2 =
        // 58.
        int titleX = (this.f_97726_ - titleWidth) / 2;
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, titleX, this.f_97729_, 0x404040, false);

    }

    @Override
    protected void m_7856_() {
        // The buttons are added after this call, and createSlotButton reads f_97735_ and f_97736_
        // at creation time, so button positions are fixed when they are made.
        super.m_7856_();

        this.m_142416_(createSlotButton(11, 24, 1));

        this.m_142416_(createSlotButton(11, 45, 2));

        this.m_142416_(createSlotButton(11, 66, 3));
    }

    /**
     * The 8 after the texture coordinates is the vertical step to the hovered image, so the
     * hovered sprite is read from v 8.
     */
    private ImageButton createSlotButton(int x, int y, int slotnum) {
        return new ImageButton(
                this.f_97735_ + x, this.f_97736_ + y,
                8, 8,
                176, 0,
                8,
                BG,
                256, 256,
                button -> {
                    // slotnum is captured per button, so each button always sends the number it
                    // was created with.
                    TheKeeperMessages.INSTANCE.sendToServer(new SetLanternSlotNumPacket(slotnum));
                });
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gui); // Bakgrund
        super.m_88315_(gui, mouseX, mouseY, partialTicks); // Renderar alla widgetar inklusive spelarinventoryt
        // Tooltips are drawn last so they appear above the background and the widgets.
        this.m_280072_(gui, mouseX, mouseY); // Tooltips
    }

}
