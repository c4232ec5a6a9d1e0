/*
 * Draws the local player's mental stamina as ten heart icons plus a numeric readout on top of the
 * client GUI. onRenderGui decides whether anything is shown and where the row goes. It then passes
 * the current and maximum attribute values to renderMentalHearts, which picks the colour, shake
 * and fill. If either attribute is missing from the player, nothing is drawn.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper", value = Dist.CLIENT)
public class MentalStaminaHud {

    /**
     * One 27x9 sheet holding three 9x9 frames side by side: the empty container at u=0, the half
     * fill at u=9 and the full fill at u=18.
     */
    private static final ResourceLocation ICONS =
            new ResourceLocation("the_keeper", "textures/gui/mental_stamina_heart.png");

    private static final ResourceLocation MIXED_NIGHTMARE =
            new ResourceLocation("the_keeper", "mixed_nightmare");

    /**
     * True only when the level's dimension key is the_keeper:mixed_nightmare; that is the one
     * place where a full bar is still shown.
     */
    private static boolean isMixedNightmare(Level level) {
        return level.m_46472_().m_135782_().equals(MIXED_NIGHTMARE);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // With no local player, for example before a world is joined, there is nothing to draw.
        if (mc.f_91074_ == null) return;

        Player player = mc.f_91074_;
        // Creative and spectator players, and a hidden GUI, get no hearts.
        if (player.m_7500_() || player.m_5833_()) return;
        if (mc.f_91066_.f_92062_) return;

        AttributeInstance mental = player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get());
        AttributeInstance maxMental = player.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get());
        if (mental == null || maxMental == null) return;

        // 混合梦魇维度中：即使满精神也要显示
        if (!isMixedNightmare(player.m_9236_()) && mental.m_22135_() >= maxMental.m_22135_()) return;

        double cur = mental.m_22135_();
        double max = maxMental.m_22135_();
        // Guards the cur / max division in renderMentalHearts against an infinite or NaN ratio.
        if (max <= 0) return;

        GuiGraphics gui = event.getGuiGraphics();
        int screenWidth = event.getWindow().m_85445_();
        int screenHeight = event.getWindow().m_85446_();

        // The row starts 10 px right of the screen centre and 49 px above the bottom; ten hearts
        // spaced 8 px apart span 80 px.
        int startX = screenWidth / 2 + 10;
        int baseY = screenHeight - 49;

        // 氧气条显示时向上移动10像素
        if (player.m_20146_() < player.m_6062_()) {
            baseY -= 10;
        }

        // 统一使用心形图标渲染
        renderMentalHearts(gui, startX, baseY, cur, max, player);
    }

    /**
     * Example: cur 7 and max 20 give a ratio of 0.35 and halfHearts = round(7.0) = 7. Hearts 0 to
     * 2 are full, heart 3 is half and hearts 4 to 9 show only the container; the text reads 7/20
     * in white.
     */
    private static void renderMentalHearts(GuiGraphics gui, int startX, int y, double cur, double max, Player player) {
        int totalHearts = 10;
        int textColor = 0xFFFFFF;

        double ratio = cur / max;
        // The red check runs first, so a ratio at or below 0.10 gets red. A ratio above that up to
        // 0.25 is yellow, and anything higher stays white.
        if (ratio <= 0.10) textColor = 0xFF0000;      // 红
        else if (ratio <= 0.25) textColor = 0xFFFF55; // 黄

        boolean shaking = ratio <= 0.20;

        int halfHearts = (int) Math.round(ratio * totalHearts * 2.0);
        // A tiny positive value, such as 0.2 of 20, rounds to zero half-hearts; forcing one keeps
        // remaining stamina visible.
        if (cur > 0 && halfHearts == 0) halfHearts = 1;

        // Seeding from the tick count makes every frame within one tick repeat the same offsets,
        // so the jitter changes once per tick rather than every frame.
        RandomSource random = RandomSource.m_216335_(player.f_19797_ * 312871L);

        final int u_container = 0;  // 容器
        final int u_half = 9;       // 半填充
        final int u_full = 18;      // 全填充

        for (int i = 0; i < totalHearts; i++) {
            int x = startX + i * 8;
            int shakeY = y;

            if (shaking) {
                // Each heart gets its own offset of -1, 0 or 1 px.
                shakeY += random.m_188503_(3) - 1;
            }

            gui.m_280163_(ICONS, x, shakeY, u_container, 0, 9, 9, 27, 9);

            int heartIdx = i * 2;
            // Heart i covers half-hearts 2i+1 and 2i+2. It is full once both are reached and half
            // when only the first is; the container drawn above shows through otherwise.
            if (halfHearts >= heartIdx + 2) {
                gui.m_280163_(ICONS, x, shakeY, u_full, 0, 9, 9, 27, 9);
            } else if (halfHearts == heartIdx + 1) {
                gui.m_280163_(ICONS, x, shakeY, u_half, 0, 9, 9, 27, 9);
            }
        }

        // Values are rounded, not truncated, so 6.5 shows as 7. The text is drawn with a shadow, 4
        // px after the last heart and 1 px lower.
        String text = (int) Math.round(cur) + "/" + (int) Math.round(max);
        gui.m_280056_(Minecraft.m_91087_().f_91062_, text,
                startX + totalHearts * 8 + 4, y + 1, textColor, true);
    }
}
