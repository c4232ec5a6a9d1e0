/*
 * Registers fourteen enchantments under the the_keeper namespace through one DeferredRegister,
 * each built from its class's no-argument constructor when Forge fires registration. The fields
 * are lazy handles, so an enchantment instance is available through get() only after the register
 * has been attached to the mod event bus and registration has run.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.enchantment.AbsorptionCapacityEnchantment;
import com.evteVo.the_keeper.enchantment.AbsorptionEfficiencyEnchantment;
import com.evteVo.the_keeper.enchantment.AbsorptionPowerEnchantment;
import com.evteVo.the_keeper.enchantment.EnderSlayerEnchantment;
import com.evteVo.the_keeper.enchantment.FearResistanceEnchantment;
import com.evteVo.the_keeper.enchantment.GreatVengefulGhostEnchantment;
import com.evteVo.the_keeper.enchantment.LanternCooldownCutEnchantment;
import com.evteVo.the_keeper.enchantment.LanternDurationUpEnchantment;
import com.evteVo.the_keeper.enchantment.NaturalDryingEnchantment;
import com.evteVo.the_keeper.enchantment.NobleSoulEnchantment;
import com.evteVo.the_keeper.enchantment.PotionShareEnchantment;
import com.evteVo.the_keeper.enchantment.StabilityEnchantment;
import com.evteVo.the_keeper.enchantment.StrongMentalEnchantment;
import com.evteVo.the_keeper.enchantment.SuperSilkTouchEnchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperEnchantments {
    /**
     * This register is created from the registry key Registries.f_256762_ rather than a
     * ForgeRegistries constant, and its ids still resolve as the_keeper:<name>.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENT =
            DeferredRegister.create(Registries.f_256762_, "the_keeper");

    /**
     * Calling get() on these handles before registration throws, so code that looks up an
     * enchantment should call get() when it is used rather than storing the result in a static
     * initializer.
     */
    public static final RegistryObject<Enchantment> ENDER_SLAYER =
            ENCHANTMENT.register("ender_slayer", EnderSlayerEnchantment::new);

    public static final RegistryObject<Enchantment> POTION_SHARE =
            ENCHANTMENT.register("potion_share", PotionShareEnchantment::new);

    /**
     * Each constructor reference serves as a no-argument supplier, so the rarity, category and
     * slots that every Enchantment needs are fixed inside its own class, not by this registration.
     */
    public static final RegistryObject<Enchantment> ABSORPTION_POWER =
            ENCHANTMENT.register("absorption_power", AbsorptionPowerEnchantment::new);

    public static final RegistryObject<Enchantment> ABSORPTION_CAPACITY =
            ENCHANTMENT.register("absorption_capacity", AbsorptionCapacityEnchantment::new);

    public static final RegistryObject<Enchantment> ABSORPTION_EFFICIENCY =
            ENCHANTMENT.register("absorption_efficiency", AbsorptionEfficiencyEnchantment::new);

    public static final RegistryObject<Enchantment> NATURAL_DRYING =
            ENCHANTMENT.register("natural_drying", NaturalDryingEnchantment::new);

    public static final RegistryObject<Enchantment> LANTERN_COOLDOWN_CUT =
            ENCHANTMENT.register("lantern_cooldown_cut", LanternCooldownCutEnchantment::new);

    public static final RegistryObject<Enchantment> LANTERN_DURATION_UP =
            ENCHANTMENT.register("lantern_duration_up", LanternDurationUpEnchantment::new);

    /**
     * The id is the only thing tying a saved enchanted item to this entry, so renaming the string
     * leaves existing items pointing at an id that no longer exists.
     */
    public static final RegistryObject<Enchantment> GREAT_VENGEFUL_GHOST =
            ENCHANTMENT.register("great_vengeful_ghost", GreatVengefulGhostEnchantment::new);

    public static final RegistryObject<Enchantment> STRONG_MENTAL =
            ENCHANTMENT.register("strong_mental", StrongMentalEnchantment::new);

    public static final RegistryObject<Enchantment> FEAR_RESISTANCE =
            ENCHANTMENT.register("fear_resistance", FearResistanceEnchantment::new);



    /**
     * The blank lines above separate nothing functionally, and entries are queued in field order
     * whatever the spacing.
     */
    public static final RegistryObject<Enchantment> STABILITY =
            ENCHANTMENT.register("stability", StabilityEnchantment::new);

    public static final RegistryObject<Enchantment> NOBLE_SOUL =
            ENCHANTMENT.register("noble_soul", NobleSoulEnchantment::new);

    /**
     * The super_silk_touch id lives in the the_keeper namespace, so it is a separate enchantment
     * from the vanilla silk_touch in the minecraft namespace.
     */
    public static final RegistryObject<Enchantment> SUPER_SILK_TOUCH =
            ENCHANTMENT.register("super_silk_touch", SuperSilkTouchEnchantment::new);
}
