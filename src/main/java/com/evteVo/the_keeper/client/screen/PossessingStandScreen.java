/*
 * Container screen for the possessing stand that draws the background, a vertical progress bar and
 * a horizontal fuel bar from the menu's scaled values. The arrow rectangle constants do two jobs:
 * they set where the progress bar is drawn, and they define the hover and click region. Hovering
 * that region shows a recipes tooltip, and clicking it opens JEI on the soul possessing recipe
 * type when a JEI runtime is available. Without a runtime, the click falls through to normal
 * container handling.
 */
package com.evteVo.the_keeper.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.evteVo.the_keeper.jei.SoulPossessingCategory;
import com.evteVo.the_keeper.jei.TheKeeperJEIPlugin;
import com.evteVo.the_keeper.menu.PossessingStandMenu;

import java.util.List;

import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * GUI-skärm för Possessing Stand.
 * Progress-pil och bränsleindikator.
 */
public class PossessingStandScreen extends AbstractContainerScreen<PossessingStandMenu> {
    
    /**
     * Layout of the sheet: background at (0,0), progress sprite at (176,0), fuel sprite at
     * (176,29).
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/possessing_stand.png");
    
    /** Arrow-utrymme för klickbar JEI-öppnare (justerad per texture). */
    private static final int RECIPE_BUTTON_X = 99;      // Justera baserat på bakgrundstexture
    private static final int RECIPE_BUTTON_Y = 49;
    private static final int RECIPE_BUTTON_WIDTH = 8;
    private static final int RECIPE_BUTTON_HEIGHT = 28;
    
    public PossessingStandScreen(PossessingStandMenu container, Inventory playerInventory, Component title) {
        super(container, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // The inventory label is drawn at this y in m_280003_.
        this.f_97731_ = 73;
    }
    
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Sätt shader för renderering
        RenderSystem.setShader(GameRenderer::m_172817_);
        
        // The shader and texture are set before drawing. The blit below also receives TEXTURE
        // directly.
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        int x = f_97735_;
        int y = f_97736_;
        // Draws the full panel at the screen offset; the two bars are then drawn on top of it.
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Rita progress-pil
        renderProgressArrow(guiGraphics, x, y);
        
        // Rita fuel-indicator
        renderFuel(guiGraphics, x, y);
    }
    
    /**
     * Ritar progress-pilen.
     */
    private void renderProgressArrow(GuiGraphics guiGraphics, int x, int y) {
        // Hämta skalad progress
        int progress = f_97732_.getProgressScaled();
        
        // Rita om progress > 0 (pilen fylls upp)
        if (progress > 0) {
            // The bar grows downward from the arrow's top edge with a fixed width of 8. For
            // example, progress 14 fills rows 49 to 62 of the 28-row area.
            guiGraphics.m_280218_(TEXTURE, 
                x + RECIPE_BUTTON_X, 
                y + RECIPE_BUTTON_Y,
                176, 0,  // texturposition
                8, progress  // bredd 8, höjd progress
            );
        }
    }
    
    /**
     * Ritar fuel-indicator.
     */
    private void renderFuel(GuiGraphics guiGraphics, int x, int y) {
        // Hämta skalad fuel-bredd
        int fuelWidth = f_97732_.getFuelScaled();
        
        // Rita fuel-indikatorn om > 0
        if (f_97732_.getFuel() > 0) {
            // The check uses the raw fuel, but the width uses the scaled value. A small positive
            // fuel that scales to 0 therefore draws a zero-width bar. Fuel scaled to 20 covers x
            // 60 to 79.
            guiGraphics.m_280218_(TEXTURE,
                x + 60,
                y + 44,
                176, 29,  // Texture-position
                fuelWidth, 5  // Bredd och höjd
            );
        }
    }
    
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // The tooltip is drawn after the normal item tooltips, so it appears on top of them.
        this.m_280072_(guiGraphics, mouseX, mouseY);
        
        // Visa tooltip på recepts-pil
        if (isMouseOverRecipeArrow(mouseX, mouseY)) {
            guiGraphics.m_280557_(
                this.f_96547_,
                Component.m_237115_("jei.tooltip.show.recipes"),
                mouseX, mouseY
            );
        }
    }
    
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A click in the arrow region is consumed only when JEI has a runtime.
        if (isMouseOverRecipeArrow(mouseX, mouseY)) {
            IJeiRuntime runtime = TheKeeperJEIPlugin.getJeiRuntime();
            if (runtime != null) {
                // Öppna JEI med soul possessing-kategorin
                runtime.getRecipesGui().showTypes(List.of(SoulPossessingCategory.RECIPE_TYPE));
                // Returning true stops the click from reaching slot handling underneath the arrow.
                return true;
            }
        }
        // Clicks outside the arrow, and arrow clicks without a JEI runtime, go to normal container
        // handling.
        return super.m_6375_(mouseX, mouseY, button);
    }
    
    /**
     * Kontrollera om mus är över recepts-pilen.
     */
    private boolean isMouseOverRecipeArrow(double mouseX, double mouseY) {
        // Converts screen coordinates to panel-relative ones so they can be compared with the
        // constants.
        double x = mouseX - this.f_97735_;
        double y = mouseY - this.f_97736_;
        
        // The bounds are half-open. With x 99 and width 8, relative x 99.0 to 106.99 matches and
        // 107 does not.
        return x >= RECIPE_BUTTON_X && x < RECIPE_BUTTON_X + RECIPE_BUTTON_WIDTH &&
               y >= RECIPE_BUTTON_Y && y < RECIPE_BUTTON_Y + RECIPE_BUTTON_HEIGHT;
    }
    
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Rita title
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_,
            (this.f_97726_ - this.f_96547_.m_92852_(this.f_96539_)) / 2,
            this.f_97729_, 4210752, false);

        // The inventory label is drawn at f_97730_ and the y of 73 set in the constructor.
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);


    }
}
