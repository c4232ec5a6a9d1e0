/*
 * Builds one Forge config specification of item, block, entity and other toggles, grouped into
 * four named sections. Every value handle is assigned inside the static block, and SPEC is built
 * last. Other code reads each setting through its handle once the spec is loaded.
 */
package com.evteVo.the_keeper.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TheKeeperCommonConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    static {
        // Each push opens a named section and its matching pop closes it, so a define placed
        // between them lands in that section; a missing pop would nest every later section inside
        // this one.
        BUILDER.push("Items Settings");

        INFINITY_SPONGE = BUILDER.comment("Absorption Sponge : Infinite capacity").define("InfinitySponge", false);
        INFINITY_LAVASPONGE = BUILDER.comment("Absorption Lava Sponge : Infinite capacity").define("InfinityLavaSponge", false);
        // The 20D literal makes the bounds double, so this overload returns a DoubleValue; the
        // default of 600 lies inside the range 0 to 36000 (1800*20).
        CHANGED_LANTERN_BURN_TIME = BUILDER.comment("Lantern of Ghost : Duration of effect").defineInRange("lanternBurnTime", 600, 0, 1800*20D);
        // The default here equals the upper bound, 36000, so this value can be lowered but not
        // raised.
        CHANGED_LANTERN_BURN_MAXCOOLTIME = BUILDER.comment("Lantern of Ghost : Cool time").defineInRange("lanternBurnMaxCooltime", 1800*20D, 0, 1800*20D);
        MEAZYMARE_CURSEKILL_COOLTIME = BUILDER.comment("Meazymare : Long cooldown after using an instant-kill attack (Cursed kill)").define("UsedCurseKillNoBigCooltime", true);

        BUILDER.pop();

        BUILDER.push("Blocks Settings");

        ALLWAYS_NIGHTMARE_BEDTIME = BUILDER.comment("Nightmare Bed : Available anytime").define("NightmareBedAvailableAnytime", false);

        BUILDER.pop();

        BUILDER.push("Entities Settings");

        OBAKE_EFFECT = BUILDER.comment("Prankster Obake : Applying debuffs").define("GhostlyMischief", true);

        BUILDER.pop();

        BUILDER.push("Other Settings");
        ITEM_DESPAWN_IN_SOUL_MUD = BUILDER.comment("Soul_mud : Despawn items that do not have the item tag (the_keeper:not_despawn_in_soul_mud)").define("ItemDespawnInSoulMud", true);
        NIGHT_VISION_DELETE = BUILDER.comment("Mixed Nightmare : Night Vision Disable").define("NightVisionDisableinMixedNightmare",true);

        BUILDER.pop();

        // Building must come after every define, because a value defined after this call would not
        // be part of SPEC.
        SPEC = BUILDER.build();
    }

    public static final ForgeConfigSpec.DoubleValue CHANGED_LANTERN_BURN_TIME;
    public static final ForgeConfigSpec.DoubleValue CHANGED_LANTERN_BURN_MAXCOOLTIME;
    public static final ForgeConfigSpec.BooleanValue INFINITY_SPONGE;
    public static final ForgeConfigSpec.BooleanValue INFINITY_LAVASPONGE;

    public static final ForgeConfigSpec.BooleanValue MEAZYMARE_CURSEKILL_COOLTIME;
    public static final ForgeConfigSpec.BooleanValue ALLWAYS_NIGHTMARE_BEDTIME;
    public static final ForgeConfigSpec.BooleanValue OBAKE_EFFECT;
    public static final ForgeConfigSpec.BooleanValue ITEM_DESPAWN_IN_SOUL_MUD;

    public static final ForgeConfigSpec.BooleanValue NIGHT_VISION_DELETE;

    public static final ForgeConfigSpec SPEC;

}
