// Stand-in for net.minecraft.client.gui.screens.Screen (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/** A screen: a title, a size set when it opens, and widgets that are drawn and receive clicks. */
public abstract class Screen {
    private static boolean shiftDown;

    /** title */
    protected final Component f_96539_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** minecraft */
    protected Minecraft f_96541_;
    /** font */
    protected Font f_96547_;

    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init(Minecraft, int width, int height): what opening the screen does */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    /** init(): adds the widgets */
    protected void m_7856_() {
    }

    /** addRenderableWidget(T) */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** render(GuiGraphics, int mouseX, int mouseY, float partialTick): draws the widgets */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) {
            widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    /** renderBackground(GuiGraphics): the darkened backdrop (nothing is drawn) */
    public void m_280273_(GuiGraphics guiGraphics) {
    }

    /** mouseClicked(double, double, int): the first widget taking the click handles it */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** mouseReleased(double, double, int) */
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return false;
    }

    /** mouseDragged(double, double, int, double dragX, double dragY) */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    /** removed(): the screen was closed */
    public void m_7861_() {
    }

    /** hasShiftDown() */
    public static boolean m_96638_() {
        return shiftDown;
    }
}
