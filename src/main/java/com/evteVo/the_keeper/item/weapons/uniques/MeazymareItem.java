/*
 * Defines a bow that fires MeazyArrowProjectileEntity and reads the CURSE_OF_EYE and
 * CURSE_OF_MEAZYMARE effects and the MEAZYMARE_COUNT attribute to shape its cooldown, tooltip and
 * item bar. The effects reduce to one levelValue from 0 to 5, and CURSE_OF_MEAZYMARE forces 5.
 * m_5551_ reads the effects from the releasing entity, while the tooltip and bar methods fetch the
 * player through ClientValueBridge, so their output depends on the viewing player rather than on
 * the stack.
 */
package com.evteVo.the_keeper.item.weapons.uniques;

import com.evteVo.the_keeper.entity.projectileentity.MeazyArrowProjectileEntity;
import com.evteVo.the_keeper.item.tools.tool_procedure.ClientValueBridge;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MeazymareItem extends BowItem {

    public MeazymareItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.EPIC)
                .m_41486_() // 防火
        );
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The hand is passed to player.m_6672_ without any check on the inventory, and the stack
        // is returned unchanged through m_19096_.
        ItemStack stack = player.m_21120_(hand);

        player.m_6672_(hand);

        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        // Draw ticks are the full use duration minus the ticks left. Power under 0.1 exits the
        // whole method on both sides, so no stat or cooldown is recorded.
        int useTime = this.m_8105_(stack) - timeLeft;
        float power = BowItem.m_40661_(useTime);
        if (power < 0.1f) return;

        // The arrow is made and added to the level only where level.m_5776_() is false. m_36781_
        // gets 2.0, and the speed argument scales with power: power 1.0 gives 3.0 and power 0.5
        // gives 1.5, with 1.0 as the last argument.
        if (!level.m_5776_()) {
            MeazyArrowProjectileEntity arrow = new MeazyArrowProjectileEntity(level, livingEntity);
            arrow.m_36781_(2.0);

            arrow.m_37251_(
                    livingEntity,
                    livingEntity.m_146909_(),
                    livingEntity.m_146908_(),
                    0.0f,
                    power * 3.0f,
                    1.0f
            );

            // Pickup is CREATIVE_ONLY, so the shot arrow does not go back into a survival player's
            // inventory.
            arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            level.m_7967_(arrow);
        }

        if (livingEntity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));

            // クリエイティブではクールダウンなし
            if (!player.m_7500_()) {
                // The cooldown defaults to 100 and becomes 50 when CURSE_OF_EYE has an m_19564_()
                // of 1 or more, or when CURSE_OF_MEAZYMARE is present at any strength.
                // CURSE_OF_EYE with 0 and no CURSE_OF_MEAZYMARE keeps 100.
                int ctime = 100;

                MobEffectInstance effect = player.m_21124_(TheKeeperEffects.CURSE_OF_EYE.get());
                MobEffectInstance effect2 =player.m_21124_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());

                if((effect != null && effect.m_19564_() >= 1)||(effect2 !=null)) {
                    ctime = 50;
                }

                // The cooldown is set on the item from stack.m_41720_(), not on this one stack, so
                // it covers every stack of this item the player holds.
                player.m_36335_().m_41524_(stack.m_41720_(), ctime);
            }
        }
    }

    @Override
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    @Override
    public void m_7373_(ItemStack stack,
                                Level level,
                                List<Component> tooltip,
                                TooltipFlag flag) {

        // With no client player, or with neither effect active, only the superclass tooltip is
        // shown.
        Player player = ClientValueBridge.getClientPlayer();

        // ===== NULL SAFETY =====
        if (player == null) {
            super.m_7373_(stack, level, tooltip, flag);
            return;
        }

// 状態取得
        MobEffectInstance effect = player.m_21124_(TheKeeperEffects.CURSE_OF_EYE.get());
        MobEffectInstance effect2 =player.m_21124_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());

        // 表示条件
        if (effect == null && effect2 == null) {
            super.m_7373_(stack, level, tooltip, flag);
            return;
        }

        // levelValue is the CURSE_OF_EYE m_19564_() plus one, so 0 becomes 1 and 2 becomes 3. It
        // is overwritten with 5 whenever CURSE_OF_MEAZYMARE is present, whatever CURSE_OF_EYE
        // says.
        int levelValue = 0;
        if(effect!=null) levelValue = effect.m_19564_() + 1;
        if(effect2!=null) levelValue = 5;

        // count stays 0 if the player has no MEAZYMARE_COUNT attribute instance. Otherwise it is
        // the truncated attribute value plus one, so 4.7 shows as 5, and at levelValue 5 it is
        // replaced by 666.
        int count = 0;
        if(player.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get())!=null) count = (int)player.m_21133_(TheKeeperAttributes.MEAZYMARE_COUNT.get()) +1;

        if(levelValue >= 5) count = 666;

        // The count line is the number followed by the translated count text, coloured 0x6600FF,
        // the same value m_142159_ returns for the bar.
        tooltip.add(
                Component.m_237113_(String.valueOf(count))
                        .m_7220_(Component.m_237115_("tooltip.the_keeper.meazymare.count"))
                        .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF)))
        );



        if (ClientValueBridge.isShiftDown()) {
            // 恩寵
            tooltip.add(Component.m_237115_("tooltip.the_keeper.grace"));

            // When shift is held, five grace rows follow the header, and rows up to levelValue are
            // marked filled. levelValue 3 fills rows 1 to 3 and leaves rows 4 and 5 hollow.
            addGraceTooltip(tooltip, levelValue, 1);
            addGraceTooltip(tooltip, levelValue, 2);
            addGraceTooltip(tooltip, levelValue, 3);
            addGraceTooltip(tooltip, levelValue, 4);
            addGraceTooltip(tooltip, levelValue, 5);
        } else {
            tooltip.add(Component.m_237115_("tooltip.the_keeper.shift"));
        }

        // 詩
        if(levelValue >=5){
            // At levelValue 5, a blank line separates the extra translated line, which is coloured
            // like the count line.
            tooltip.add(Component.m_237113_(""));
            tooltip.add(Component.m_237115_("tooltip.the_keeper.meazymare.hitokoto").m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x6600FF))));
        }

        // The superclass tooltip is appended last, so its lines appear below the custom ones.
        super.m_7373_(stack, level, tooltip, flag);
    }

    // ===== helper =====
    private static void addGraceTooltip(
            List<Component> tooltip,
            int levelValue,
            int requiredLevel) {

        // Keys are numbered by requiredLevel, so requiredLevel 2 reads
        // tooltip.the_keeper.meazymare.grace2. Met rows get ★ and unstyled text; unmet rows get ☆
        // and text styled with colour 0x000000.
        String key = "tooltip.the_keeper.meazymare.grace" + requiredLevel;

        if (levelValue >= requiredLevel) {
            tooltip.add(
                    Component.m_237113_("★")
                            .m_7220_(Component.m_237115_(key))
            );
        } else {
            tooltip.add(
                    Component.m_237113_("☆")
                            .m_7220_(
                                    Component.m_237115_(key)
                                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x000000)))
                            )
            );
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // The bar shows only while the client player has either curse effect, and it is hidden
        // when there is no client player.
        Player player = ClientValueBridge.getClientPlayer();
        if (player == null) return false;

        return player.m_21023_(TheKeeperEffects.CURSE_OF_EYE.get())
                || player.m_21023_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());
    }

    @Override
    public int m_142158_(ItemStack stack) {
        Player player = ClientValueBridge.getClientPlayer();
        if (player == null) return 0;
        if(player.m_21051_(TheKeeperAttributes.MEAZYMARE_COUNT.get())==null) return 0;

        // Unlike the tooltip, the bar uses the truncated attribute value without adding one. A
        // missing player or attribute instance gives 0.
        int count = (int)player.m_21133_(TheKeeperAttributes.MEAZYMARE_COUNT.get());

        var effect = player.m_21124_(TheKeeperEffects.CURSE_OF_EYE.get());
        var effect2 = player.m_21124_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());

        int levelValue = 0;
        if (effect != null) {
            levelValue = effect.m_19564_() + 1;
        }
        // MEAZYMAREが持っているかどうか
        if (effect2 != null) {
            levelValue = 5;
        }
        // At levelValue 5 the count is forced to 30. The count is then clamped into 0 to 30 and
        // scaled to 0 to 13 with rounding: 15 gives 6.5, which rounds to 7; 30 or more gives 13;
        // negatives give 0.
        if(levelValue>=5) count = 30;
        // カウントを安全側に丸める
        count = Math.max(0, Math.min(30, count));

        // === バー描画 ===
        return Math.round(13.0F * count / 30.0F);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x6600FF;
    }
}
