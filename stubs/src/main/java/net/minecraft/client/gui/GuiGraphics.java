// Stand-in for net.minecraft.client.gui.GuiGraphics (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

/**
 * The GUI drawing surface. Nothing is drawn: every blit, string and tooltip is recorded in call order
 * (with the pose matrix at the time of the call) so a test can read what a screen or HUD drew.
 */
public class GuiGraphics {
    /** A textured rectangle: screen position, texture region and texture size. */
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                       int textureWidth, int textureHeight, Matrix4f pose) {
    }

    /** A string drawn at (x, y); component is null when a plain String was drawn. */
    public record Text(String text, Component component, int x, int y, int color, boolean shadow, Matrix4f pose) {
    }

    /** A tooltip: either a component or an item stack's tooltip at the mouse position. */
    public record Tooltip(Component text, ItemStack stack, int x, int y) {
    }

    private final PoseStack pose = new PoseStack();
    private final List<Blit> blits = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();
    private final List<Tooltip> tooltips = new ArrayList<>();

    /** pose() */
    public PoseStack m_280168_() {
        return pose;
    }

    /** blit(ResourceLocation, int x, int y, int u, int v, int width, int height) on a 256×256 texture */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, u, v, width, height, 256, 256, pose.matrix()));
    }

    /** blit(ResourceLocation, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight, pose.matrix()));
    }

    /** drawString(Font, Component, int x, int y, int color, boolean shadow); returns the end x */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text.getString(), text, x, y, color, shadow, pose.matrix()));
        return x + font.m_92852_(text);
    }

    /** drawString(Font, String, int x, int y, int color, boolean shadow); returns the end x */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, null, x, y, color, shadow, pose.matrix()));
        return x + font.m_92895_(text);
    }

    /** renderTooltip(Font, Component, int mouseX, int mouseY) */
    public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
        tooltips.add(new Tooltip(text, null, mouseX, mouseY));
    }

    /** renderTooltip(Font, ItemStack, int mouseX, int mouseY): the hovered item's tooltip */
    public void m_280153_(Font font, ItemStack stack, int mouseX, int mouseY) {
        tooltips.add(new Tooltip(null, stack, mouseX, mouseY));
    }

    /** Stand-in read access: the recorded blits, in call order. */
    public List<Blit> blits() {
        return Collections.unmodifiableList(blits);
    }

    /** Stand-in read access: the recorded strings, in call order. */
    public List<Text> texts() {
        return Collections.unmodifiableList(texts);
    }

    /** Stand-in read access: the recorded tooltips, in call order. */
    public List<Tooltip> tooltips() {
        return Collections.unmodifiableList(tooltips);
    }
}
