// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

/**
 * A screen for a container menu: a panel of imageWidth × imageHeight centred on the screen, the menu's slots
 * (a slot is 16 × 16 at its x, y inside the panel) and the title and inventory labels.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** titleLabelX */
    protected int f_97728_;
    /** titleLabelY */
    protected int f_97729_;
    /** inventoryLabelX */
    protected int f_97730_;
    /** inventoryLabelY */
    protected int f_97731_;
    /** menu */
    protected final T f_97732_;
    /** hoveredSlot: the slot under the mouse at the last render */
    protected Slot f_97734_;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;
    /** playerInventoryTitle */
    protected final Component f_169604_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        this.f_97731_ = f_97727_ - 94;
    }

    /** init(): centres the panel */
    @Override
    protected void m_7856_() {
        this.f_97735_ = (f_96543_ - f_97726_) / 2;
        this.f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** renderBg(GuiGraphics, float partialTick, int mouseX, int mouseY) */
    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    /** render: background, widgets, then (inside the panel) the hovered slot and the labels */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(f_97735_, f_97736_, 0.0F);
        f_97734_ = findSlot(mouseX, mouseY);
        m_280003_(guiGraphics, mouseX, mouseY);
        guiGraphics.m_280168_().m_85849_();
    }

    /** renderLabels(GuiGraphics, int, int): the title and the inventory label */
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
        guiGraphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 4210752, false);
    }

    /** renderTooltip(GuiGraphics, int, int): the hovered slot's item tooltip */
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (f_97734_ != null && !f_97734_.m_7993_().m_41619_()) {
            guiGraphics.m_280153_(f_96547_, f_97734_.m_7993_(), mouseX, mouseY);
        }
    }

    /** isHovering(int x, int y, int width, int height, double mouseX, double mouseY): inside the panel-relative box */
    protected boolean m_6774_(int x, int y, int width, int height, double mouseX, double mouseY) {
        double relX = mouseX - f_97735_;
        double relY = mouseY - f_97736_;
        return relX >= x && relX < x + width && relY >= y && relY < y + height;
    }

    /** mouseClicked: widgets first, then a click on a slot (shift-click quick-moves) */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (super.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        Slot slot = findSlot(mouseX, mouseY);
        if (slot != null) {
            ClickType type = m_96638_() ? ClickType.QUICK_MOVE : ClickType.PICKUP;
            m_6597_(slot, f_97732_.f_38839_.indexOf(slot), button, type);
            return true;
        }
        return false;
    }

    /** slotClicked(Slot, int slotId, int button, ClickType): the menu handles the click for the local player */
    protected void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        f_97732_.m_150399_(slotId, button, type, f_96541_.f_91074_);
    }

    /** mouseReleased */
    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return super.m_6348_(mouseX, mouseY, button);
    }

    /** mouseDragged */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    private Slot findSlot(double mouseX, double mouseY) {
        for (Slot slot : f_97732_.f_38839_) {
            if (m_6774_(slot.f_40220_, slot.f_40221_, 16, 16, mouseX, mouseY)) {
                return slot;
            }
        }
        return null;
    }
}
