package com.evteVo.the_keeper.client.screen;

import com.evteVo.the_keeper.jei.PossessingSmeltingCategory;
import com.evteVo.the_keeper.jei.TheKeeperJEIPlugin;
import com.evteVo.the_keeper.menu.PossessingFlameFurnaceMenu;

import java.util.List;

import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * GUI-skärm för Possessing Flame Furnace.
 * Renderar containern med slots, smält-progress och bränsleindikator.
 * 
 * Klickbar pil (x: 79-103, y: 34-51) öppnar JEI-recept.
 * 
 */
public class PossessingFlameFurnaceScreen extends AbstractContainerScreen<PossessingFlameFurnaceMenu> {
    
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/possessing_flame_furnace.png");
    
    /** Pil-område för klickbar JEI-öppnare (absolut koord innan offset) */
    private static final int RECIPE_BUTTON_X = 79;
    private static final int RECIPE_BUTTON_Y = 34;
    /**
     * The hit test treats these as half-open ranges. Inclusive bounds are x 79 to 102 and y 34 to
     * 50, relative to the panel.
     */
    private static final int RECIPE_BUTTON_WIDTH = 24;
    private static final int RECIPE_BUTTON_HEIGHT = 17;
    
    /**
     * @param container The menu/container
     * @param inventory Player inventory
     * @param title GUI title
     */
    public PossessingFlameFurnaceScreen(PossessingFlameFurnaceMenu container, Inventory inventory, Component title) {
        super(container, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = this.f_97727_ - 94;  // Inventory label Y-position
    }
    
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        
        // Draw background texture
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        
        // Draw fuel (flame) indicator
        if (this.f_97732_.isLit()) {
            // The flame grows upward from a fixed base at y + 48. At 12 it starts at y + 36, from
            // texture row 0, and is 13 high. At 0 only the bottom row is drawn.
            int flameHeight = this.f_97732_.getScaledFuelProgress();
            guiGraphics.m_280218_(TEXTURE,
                x + 56,
                y + 36 + 12 - flameHeight,
                176, 12 - flameHeight,
                14, flameHeight + 1
            );
        }
        
        // Draw smelting progress arrow (x: 79-103)
        int progressWidth = this.f_97732_.getScaledProgress();
        guiGraphics.m_280218_(TEXTURE,
            x + 79,
            y + 34,
            176, 14,
            progressWidth + 1, 16
        );
    }
    
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        
        // Show tooltip om mus över pilen
        if (isMouseOverRecipeArrow(mouseX, mouseY)) {
            guiGraphics.m_280557_(
                this.f_96547_,
                Component.m_237115_("jei.tooltip.show.recipes"),
                mouseX, mouseY
            );
        }
        
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
    
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (isMouseOverRecipeArrow(mouseX, mouseY)) {
            IJeiRuntime runtime = TheKeeperJEIPlugin.getJeiRuntime();
            if (runtime != null) {
                // Öppna JEI med den här kategorin
                runtime.getRecipesGui().showTypes(List.of(PossessingSmeltingCategory.RECIPE_TYPE));
                // The click is only consumed when a runtime exists. Otherwise it falls through to
                // the normal container handling.
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }
    
    /**
     * Kontrollerar om mus är över pilen som ska öppna recept.
     * 
     * @param mouseX Musens X (absolut skärm-koord)
     * @param mouseY Musens Y (absolut skärm-koord)
     * @return true om musen är över pilen
     */
    private boolean isMouseOverRecipeArrow(double mouseX, double mouseY) {
        // Mouse coordinates are screen-absolute. Subtracting the panel offset makes them
        // comparable with the panel-relative constants.
        double x = mouseX - this.f_97735_;  // Relativ till skärm-offset
        double y = mouseY - this.f_97736_;
        
        return x >= RECIPE_BUTTON_X && x < RECIPE_BUTTON_X + RECIPE_BUTTON_WIDTH &&
               y >= RECIPE_BUTTON_Y && y < RECIPE_BUTTON_Y + RECIPE_BUTTON_HEIGHT;
    }
    
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Rita title centrerad
        int titleWidth = this.f_96547_.m_92852_(this.f_96539_);
        int centeredX = (this.f_97726_ - titleWidth) / 2;
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, centeredX, this.f_97729_, 4210752, false);

        // The inventory label is drawn at f_97730_ and the Y set in the constructor, 166 − 94 =
        // 72.
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
        
    }
}
