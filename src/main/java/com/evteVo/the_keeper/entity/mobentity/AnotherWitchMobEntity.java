/*
 * Implements a merchant mob that players trade with through the standard merchant menu, paying
 * mostly in PURIFIED_AMETHYST. A trade pattern number, chosen in m_6518_ when none is set and kept
 * in NBT, decides which offer list m_6616_ builds the first time offers are needed. That list is
 * then cached and saved, so each random extra offer is rolled once per built list. While m_7962_
 * returns a player, the stroll goal is blocked and m_8107_ holds the witch still, facing that
 * player. The witch removes itself when its TIME_OF_TRADE effect is gone, or whenever m_6469_ runs
 * with the f_46443_ flag false.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;
import java.util.OptionalInt;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class AnotherWitchMobEntity extends PathfinderMob implements Npc, Merchant {
    /**
     * Null until m_6616_ first builds it, or until NBT or m_6255_ supplies a list; once set, later
     * changes to tradeNum don't alter it.
     */
    private MerchantOffers offers;
    /**
     * Set only through m_7189_, and read by the stroll goal, m_8107_ and m_6071_ to tell whether a
     * trade is under way.
     */
    @Nullable
    private Player tradingPlayer;
    /**
     * 0 means no pattern has been chosen yet; addOffers handles 1, 2, 3 and 50, and any other
     * value gives an empty offer list.
     */
    private int tradeNum = 0;
    private boolean highGradeTrade = false;

    public AnotherWitchMobEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from PathfinderMob.m_21552_() and sets three attribute values on top of it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22277_, 16.0);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // The parent's result is returned unchanged, and the check keeps an already chosen
        // tradeNum from being re-rolled.
        SpawnGroupData data = super.m_6518_(level, difficulty, reason, spawnData, tag);

        if (!hasTradePattern()) {
            randomizeTradePattern(level.m_213780_());
        }

        // 取引可能時間の効果を付与する
        this.m_7292_(new MobEffectInstance(TheKeeperEffects.TIME_OF_TRADE.get(), 72000, 0, true, true));

        return data;
    }

    public boolean hasTradePattern() {
        return this.tradeNum > 0;
    }

    public void randomizeTradePattern(RandomSource random) {
        this.tradeNum = 1 + random.m_188503_(3);
    }

    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Both overrides put the no-trading-player check in front of the parent's check, so this
        // goal is blocked for as long as m_7962_ returns a player.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8) {
            @Override
            public boolean m_8036_() {
                return AnotherWitchMobEntity.this.m_7962_() == null && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                return AnotherWitchMobEntity.this.m_7962_() == null && super.m_8045_();
            }
        });
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }
    // トレード中に逃げないように

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Only when the f_46443_ flag is false: navigation is stopped, the first and third
        // movement components are zeroed while the middle one is kept, and the witch looks at the
        // trader.
        if (!this.m_9236_().f_46443_ && this.m_7962_() != null) {
            Player player = this.m_7962_();
            this.m_21573_().m_26573_();
            this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
            this.m_21563_().m_24960_(player, 30.0F, 30.0F);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

        // A witch already trading with someone is left to that player.
        if (!m_6084_() || m_7962_() != null) return InteractionResult.PASS;

        // With the f_46443_ flag set, the method returns early; the menu is opened only on the
        // other branch, where a ServerPlayer is available.
        if (m_9236_().f_46443_) return InteractionResult.m_19078_(true);

        if (player instanceof ServerPlayer serverPlayer) {
            // The trader is set before the menu opens, and m_7189_ also forces the offers to be
            // built, so m_6616_ below returns the cached list.
            m_7189_(serverPlayer);

            MerchantOffers offers = m_6616_();
            OptionalInt optionalId = serverPlayer.m_5893_(
                    new SimpleMenuProvider(
                    (id, inventory, p) -> new MerchantMenu(id, inventory, this), m_5446_()
                    )
            );
            // Offers are sent only if m_5893_ returned a menu id; the values that follow them are
            // 0, m_7809_ (0), m_7826_ (false) and false.
            optionalId.ifPresent(id -> serverPlayer.m_7662_(id, offers, 0, this.m_7809_(), this.m_7826_(), false));

            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    // Merchantインターフェース

    @Override
    public net.minecraft.network.chat.Component m_5446_() {
        return net.minecraft.network.chat.Component.m_237115_("entity.the_keeper.another_witch");
    }

    @Override
    public void m_7189_(@Nullable Player player) {
        // Passing null clears the trader, which lets the stroll goal run again and ends the hold
        // in m_8107_; the offers are kept.
        this.tradingPlayer = player;
        if (player != null) {
            m_6616_(); // 初期化トリガー
        }
    }

    @Override
    @Nullable
    public Player m_7962_() {
        return this.tradingPlayer;
    }

    @Override
    public MerchantOffers m_6616_() {
        // The first call fills the list through addOffers, and every later call returns that same
        // list until m_6255_ replaces it.
        if (this.offers == null) {
            this.offers = new MerchantOffers();
            addOffers();
        }
        return this.offers;
    }

    /**
     * Only appends to this.offers, so the field must already hold a list, as m_6616_ ensures.
     * Example: tradeNum 2 adds four fixed offers, plus the enchanted book offer when its roll
     * hits.
     */
    private void addOffers() {
        Item currency = TheKeeperItems.PURIFIED_AMETHYST.get();

        // 変数をコピーする
        int tNum = this.tradeNum;

        // Each offer takes a first cost, a second cost, the result, max uses, xp and a price
        // multiplier; Integer.MAX_VALUE max uses makes a trade practically unlimited.
        if (tNum == 50) {
            this.offers.add(new MerchantOffer(new ItemStack(currency, 1), ItemStack.f_41583_, new ItemStack(TheKeeperItems.WITCHES_CONTRACT.get(), 1), Integer.MAX_VALUE, 0, 0.0f));
        } else if (tNum == 1) {
            this.offers.add(new MerchantOffer(new ItemStack(currency, 8), ItemStack.f_41583_, new ItemStack(TheKeeperItems.APPLE_OF_NIGHTMARE.get(), 1), Integer.MAX_VALUE, 0, 0.0f));
            this.offers.add(new MerchantOffer(new ItemStack(currency, 3), ItemStack.f_41583_, new ItemStack(TheKeeperItems.OBAKE_COOKIE.get(), 6), Integer.MAX_VALUE, 0, 0.0f));
            this.offers.add(new MerchantOffer(new ItemStack(currency, 3), ItemStack.f_41583_, new ItemStack(TheKeeperItems.CANDY.get(), 1), Integer.MAX_VALUE, 0, 0.0f));
            this.offers.add(new MerchantOffer(new ItemStack(currency, 4), ItemStack.f_41583_, new ItemStack(TheKeeperItems.CHOCOLATE.get(), 2), Integer.MAX_VALUE, 0, 0.0f));
            this.offers.add(new MerchantOffer(new ItemStack(currency, 5), ItemStack.f_41583_, new ItemStack(TheKeeperItems.EGG_TART.get(), 1), Integer.MAX_VALUE, 0, 0.0f));
            this.offers.add(new MerchantOffer(new ItemStack(currency, 6), ItemStack.f_41583_, new ItemStack(TheKeeperItems.ROT_FRUIT.get(), 1),7, 0, 0.0f));
            Random rand = new Random();
            // nextInt(5) + 1 gives 1 to 5, so num == 1 is a 1 in 5 chance. A fresh
            // java.util.Random is used here, not the entity's RandomSource, and the roll is fixed
            // once the list is cached.
            int num = rand.nextInt(5) + 1;
            //20%
            if (num == 1) {
                this.offers.add(new MerchantOffer(new ItemStack(currency, 64), new ItemStack(currency, 64), new ItemStack(Items.f_42437_, 1),10, 0, 0.0f));
            }
        }
        else if (tNum == 2) {
            // ピッケルを売る
            this.offers.add(new MerchantOffer(new ItemStack(TheKeeperItems.POSSESSED_IRON_PICKAXE.get(), 1), new ItemStack(currency, 12), new ItemStack(TheKeeperItems.AMETHYST_PICKAXE.get(), 1), 7, 0, 0.0f));

            this.offers.add(new MerchantOffer(new ItemStack(TheKeeperItems.LANTERN_OF_KEEPER.get(), 1), new ItemStack(currency, 10), new ItemStack(TheKeeperItems.LANTERN_OF_GHOST.get(), 1), 6, 0, 0.0f));

            this.offers.add(new MerchantOffer(new ItemStack(Items.f_42108_, 1), new ItemStack(currency, 26), new ItemStack(TheKeeperItems.WITCHES_BAG.get(), 1), 3, 0, 0.0f));

            this.offers.add(new MerchantOffer(new ItemStack(Items.f_42407_, 1), new ItemStack(currency, 50), new ItemStack(TheKeeperItems.ANOTHER_WITCHES_HAT.get(), 1), 1, 0, 0.0f));

            Random rand = new Random();
            int num = rand.nextInt(5) + 1;
            //20%
            if (num == 1) {
                // The book holds GREAT_VENGEFUL_GHOST at level 1, and its offer allows a single
                // use.
                ItemStack GVG = EnchantedBookItem.m_41161_(new EnchantmentInstance(TheKeeperEnchantments.GREAT_VENGEFUL_GHOST.get(), 1));

                this.offers.add(new MerchantOffer(new ItemStack(Items.f_42517_, 1), new ItemStack(Items.f_42686_, 5), GVG, 1, 0, 0.0f));
            }
        }
        else if (tNum == 3) {
            this.offers.add(new MerchantOffer(new ItemStack(currency, 32), ItemStack.f_41583_, new ItemStack(Items.f_42716_, 1),4, 0, 0.0f));

            this.offers.add(new MerchantOffer(new ItemStack(currency, 7), ItemStack.f_41583_, new ItemStack(TheKeeperItems.RAINBOW_DYE.get(), 16), Integer.MAX_VALUE, 0, 0.0f));

            this.offers.add(new MerchantOffer(new ItemStack(currency, 9), ItemStack.f_41583_, new ItemStack(TheKeeperItems.LARGE_GLASS_BOTTLE.get(), 8),10, 0, 0.0f));

            // The potion type is picked with the entity's own random while the list is being
            // built, so the offer then stays fixed for that list.
            this.offers.add(new MerchantOffer(new ItemStack(currency, 55), new ItemStack(Items.f_42259_, 2), randomLargePotion(this.f_19796_), 3, 0, 0.0f));

            Random rand = new Random();
            int num = rand.nextInt(5) + 1;
            //20%
            if (num == 1) {
                ItemStack stack = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
                // The result differs from the plain ASHES_OF_DEAD taken as first cost only by its
                // "AshesEmbers" string entry, set to "Phoenix".
                stack.m_41784_().m_128359_("AshesEmbers", "Phoenix");
                this.offers.add(new MerchantOffer(new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get(), 1), new ItemStack(currency, 64), stack, 1, 0, 0.0f));
            }
        }
    }

    /**
     * Every registered potion except Potions.f_43598_ is equally likely. The filtered list is
     * rebuilt on each call, and the chosen potion is applied to a LARGE_POTION stack through
     * PotionUtils.m_43549_.
     */
    private static ItemStack randomLargePotion(RandomSource random) {
        // 特定のポーションを除外したリストから選択
        List<Potion> potions = BuiltInRegistries.f_256980_.m_123024_()
                .filter(potion -> potion != Potions.f_43598_)
                .toList();

        Potion potion = potions.get(random.m_188503_(potions.size()));

        ItemStack stack = new ItemStack(TheKeeperItems.LARGE_POTION.get());
        PotionUtils.m_43549_(stack, potion);
        return stack;
    }


    @Override
    public void m_6255_(@Nullable MerchantOffers offers) {
        // Passing null here makes the next m_6616_ call rebuild the offers, with fresh random
        // rolls.
        this.offers = offers;
    }

    @Override
    public void m_6996_(MerchantOffer offer) {
        // Calling m_45374_ on the offer is all that happens here; no xp or other state of the
        // witch changes.
        offer.m_45374_();
    }

    @Override
    public void m_7713_(ItemStack stack) {
    }

    @Override
    public int m_7809_() {
        // This value and the one from m_7826_ are the ones m_6071_ sends alongside the offers.
        return 0;
    }

    @Override
    public void m_6621_(int xp) {

    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    public SoundEvent m_7596_() {
        return SoundEvents.f_12509_;
    }

    @Override
    public boolean m_183595_() {
        // Returns the same f_46443_ flag the other methods test before doing their work.
        return this.m_9236_().f_46443_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public boolean m_8023_() {
        return true;
    }

    // 拡張

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // tradeNum is always written, but Offers only once the list has been built, so a witch
        // saved before any trade rolls its extras after reloading.
        tag.m_128405_("tradeNum", this.tradeNum);
        if (this.offers != null) {
            tag.m_128365_("Offers", this.offers.m_45388_());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without these keys leaves the current values in place, for example tradeNum 0 and
        // offers null.
        if (tag.m_128441_("tradeNum")) {
            this.tradeNum = tag.m_128451_("tradeNum");
        }
        // The list is read only when "Offers" is stored with type 10, matching what m_7380_
        // writes.
        if (tag.m_128425_("Offers", 10)) {
            this.offers = new MerchantOffers(tag.m_128469_("Offers"));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // With the f_46443_ flag set, the expiry check is skipped.
        if (this.m_9236_().f_46443_) return;

        // 効果が切れたかチェック
        if (!this.m_21023_(TheKeeperEffects.TIME_OF_TRADE.get())) {
            // 効果切れで退散
            if (this.m_9236_() instanceof ServerLevel serverLevel) {

                // Every player returned by this chain gets the despawn message, not only those
                // near the witch; the removal below runs whether or not the level is a
                // ServerLevel.
                serverLevel.m_7654_().m_6846_().m_11314_().forEach(player -> {
                    player.m_213846_(net.minecraft.network.chat.Component.m_237115_("message.the_keeper.another_witch.despawn")
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x9900FF))));

                });
            }
            this.m_146870_();
        }
    }

    // 攻撃禁止
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any damage call made while f_46443_ is false spawns 30 particles, sends two messages to
        // each player from m_6907_ and removes the witch. super is never called, so no health is
        // lost, and true is returned on both branches.
        if (!m_9236_().f_46443_) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 30, 0.5, 0.5, 0.5, 0.02);

                serverLevel.m_6907_().forEach(player -> {
                    player.m_213846_(net.minecraft.network.chat.Component.m_237115_("message.the_keeper.another_witch.hurt")
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x9900FF))));
                    player.m_213846_(net.minecraft.network.chat.Component.m_237115_("message.the_keeper.another_witch.hurt_despawn"));
                });
            }

            this.m_146870_();
        }
        return true;
    }
}
