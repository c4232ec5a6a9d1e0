/*
 * Screen for the witches bag menu: it draws a 248 by 256 background and, for bag slots, overlays
 * the real item count when it exceeds 1. Left and right clicks on a WitchesBagSlot bypass normal
 * slot handling and are sent to the server as a WitchesBagClickPacket. A press flag then swallows
 * repeat presses and drags until the button is released.
 */
package com.evteVo.the_keeper.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.evteVo.the_keeper.menu.witchesbag.WitchesBagMenu;
import com.evteVo.the_keeper.menu.witchesbag.WitchesBagSlot;
import com.evteVo.the_keeper.network.TheKeeperMessages;
import com.evteVo.the_keeper.network.witchesbags.WitchesBagClickPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class WitchesBagScreen extends AbstractContainerScreen<WitchesBagMenu> {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/witches_bag.png");
	/**
	 * Set when a bag-slot click is sent and cleared on release of button 0 or 1. While it is set,
	 * further presses and drags with those buttons are consumed.
	 */
	private boolean bagMouseDown = false;

	public WitchesBagScreen(WitchesBagMenu container, Inventory inventory, Component title) {
		super(container, inventory, title);
		this.f_97726_ = 248;
		this.f_97727_ = 256; 
		this.f_97730_ = 44;
		this.f_97731_ = 163;	
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.setShaderTexture(0, TEXTURE);
		int x = f_97735_;
		int y = f_97736_;
		guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		super.m_280003_(guiGraphics, mouseX, mouseY);

		// The loop indexes f_38839_ by bag index, so bag slots must occupy the first
		// BAG_SLOT_COUNT entries of the slot list.
		for (int bagIndex = 0; bagIndex < WitchesBagMenu.BAG_SLOT_COUNT; bagIndex++) {
			int realCount = f_97732_.getSyncedRealCount(bagIndex);

			// Counts of 0 or 1 draw nothing here.
			if (realCount > 1) {
				Slot slot = f_97732_.f_38839_.get(bagIndex);
				String text = Integer.toString(realCount);
				int textWidth = f_96547_.m_92895_(text);

				float maxWidth = 16.0F;
				// Shrinks only wide text. A 24 px count gives 16 / 24 ≈ 0.67, while text up to 16
				// px stays at 1.
				float scale = Math.min(1.0F, maxWidth / textWidth);

				guiGraphics.m_280168_().m_85836_();
				// The anchor is the slot's right edge plus one, 9 px down. A z of 300 lifts the
				// text forward in depth.
				guiGraphics.m_280168_().m_252880_(slot.f_40220_ + 17.0F, slot.f_40221_ + 9.0F, 300.0F);
				guiGraphics.m_280168_().m_85841_(scale, scale, 1.0F);
				// Drawing at -textWidth puts the text's right end on the anchor, so after scaling
				// it stays right-aligned.
				guiGraphics.m_280056_(f_96547_, text, -textWidth, 0, 0xFFFFFF, true);
				guiGraphics.m_280168_().m_85849_();
			}
		}
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Only buttons 0 and 1 over a WitchesBagSlot are intercepted; all other clicks use normal
		// handling.
		if ((button == 0 || button == 1) && this.f_97734_ instanceof WitchesBagSlot bagSlot) {
			if (bagMouseDown) {
				return true;
			}

			bagMouseDown = true;
			// The packet carries f_38840_, the slot's bag index, the button and the m_96638_()
			// result.
			TheKeeperMessages.INSTANCE.sendToServer(new WitchesBagClickPacket(this.f_97732_.f_38840_, bagSlot.getBagSlotIndex(), button, this.m_96638_()));
			return true;
		}

		return super.m_6375_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		// Release clears the flag wherever the mouse is, so a drag that ends off the slot still
		// unlocks.
		if (this.bagMouseDown && (button == 0 || button == 1)) {
			this.bagMouseDown = false;
			return true;
		} 
		return super.m_6348_(mouseX, mouseY, button);
	}

	@Override 
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Drags are swallowed so normal drag handling does not act after a bag click.
		if (this.bagMouseDown && (button == 0 || button == 1)) {
			return true;
		}
		return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
	}

}
