/*
 * Draws the container screen for FlameOfWillMenu from a single texture and fills a progress bar
 * from the menu's scaled ash progress. It shows an ash-count tooltip over that bar and a recipe
 * hint over an 18×18 arrow area. Clicking that area with button 0 opens JEI on
 * AshesCopyCategory.RECIPE_TYPE, but only when TheKeeperJEIPlugin has a runtime; otherwise the
 * click goes to the default handling.
 */
package com.evteVo.the_keeper.client.screen;

import com.evteVo.the_keeper.block.blockentity.FlameOfWillBlockEntity;
import com.evteVo.the_keeper.jei.AshesCopyCategory;
import com.evteVo.the_keeper.jei.TheKeeperJEIPlugin;
import com.evteVo.the_keeper.menu.FlameOfWillMenu;

import java.util.List;

import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FlameOfWillScreen extends AbstractContainerScreen<FlameOfWillMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_keeper", "textures/gui/ashes_copying.png");

    public FlameOfWillScreen(FlameOfWillMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The label y is derived from the height: 166 - 94 = 72.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        int ashesProgress = f_97732_.getScaledAshesProgress();
        if (ashesProgress > 0) {
            // The bar is drawn from texture u=176, v=0 at (65, 34), 16 pixels tall and
            // ashesProgress + 1 wide. A progress of 0 draws nothing because of the check above.
            guiGraphics.m_280218_(TEXTURE, x + 65, y + 34, 176, 0, ashesProgress + 1, 16);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY);

        // This 36×16 hover box matches the bar position used in m_7286_. m_6774_ takes coordinates
        // relative to the screen's origin, so f_97735_/f_97736_ are subtracted back out, giving
        // (65, 34).
        int left = this.f_97735_ + 65;
        int top = this.f_97736_ + 34;
        int width = 36;
        int height = 16;
        if (m_6774_(left - this.f_97735_, top - this.f_97736_, width, height, mouseX, mouseY)) {
            guiGraphics.m_280557_(
                this.f_96547_,
                Component.m_237110_("tooltip.the_keeper.flame_of_will.ashes", f_97732_.getAshesCount(), FlameOfWillBlockEntity.MAX_ASHES_COUNT),
                mouseX,
                mouseY
            );
        }

        // Show JEI tooltip for recipe display arrow
        if (isRecipeArrowHovered(mouseX, mouseY)) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("jei.tooltip.show.recipes"), mouseX, mouseY);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Open JEI recipe category when user clicks the recipe display arrow
        if (button == 0 && isRecipeArrowHovered(mouseX, mouseY)) {
            // When there is no JEI runtime, the click falls through to super.m_6375_ instead of
            // being consumed.
            IJeiRuntime runtime = TheKeeperJEIPlugin.getJeiRuntime();
            if (runtime != null) {
                // 使用我们自定义的灰烬复制配方类别
                runtime.getRecipesGui().showTypes(List.of(
                    AshesCopyCategory.RECIPE_TYPE
                ));
                // Returning true consumes the click, so the default handling does not also see it.
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    private boolean isRecipeArrowHovered(double mouseX, double mouseY) {
        // The hit test is half-open: with the origin at 0, mouseX 112..129 hits and 130 does not.
        int arrowX = this.f_97735_ + 112;
        int arrowY = this.f_97736_ + 56;
        int arrowWidth = 18;
        int arrowHeight = 18;
        return mouseX >= arrowX && mouseX < arrowX + arrowWidth &&
               mouseY >= arrowY && mouseY < arrowY + arrowHeight;
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int titleWidth = this.f_96547_.m_92852_(this.f_96539_);
        // Centres the title in the 176-wide image: a title 60 pixels wide starts at (176 - 60) / 2
        // = 58.
        int centeredX = (this.f_97726_ - titleWidth) / 2;
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, centeredX, this.f_97729_, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }
}
