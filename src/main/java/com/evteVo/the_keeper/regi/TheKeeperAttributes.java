/*
 * Declares a Forge deferred register of attribute entries under the "the_keeper" namespace and ten
 * RangedAttribute entries, each built by its supplier only when that register's registry event
 * fires. Each RangedAttribute takes a translation key, a default, a minimum and a maximum, and
 * values outside that range are clamped back into it. The fields hold only RegistryObject handles,
 * so get() on them works only after registration has run.
 */
package com.evteVo.the_keeper.regi;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

//注册属性
@SuppressWarnings("all")
public class TheKeeperAttributes {
    //属性注册器
    public static final DeferredRegister<Attribute> ATTRIBUTES=DeferredRegister.create(Registries.f_256728_,"the_keeper");

    /**
     * Current and maximum mental stamina share the same default of 20 and the same 0 to 100 range.
     */
    public static final RegistryObject<Attribute> MENTAL_STAMINA=ATTRIBUTES.register("mental_stamina",
            ()-> new RangedAttribute("attribute.the_keeper.mental_stamina",20,0,100).m_22084_(true));

    public static final RegistryObject<Attribute> MAX_MENTAL_STAMINA=ATTRIBUTES.register("max_mental_stamina",
            ()-> new RangedAttribute("attribute.the_keeper.max_mental_stamina",20,0,100).m_22084_(true));

    /**
     * Defence is bounded to [0, 1] and starts at 0.01.
     */
    public static final RegistryObject<Attribute> MENTAL_DEFENCE=ATTRIBUTES.register("mental_defence",
            ()-> new RangedAttribute("attribute.the_keeper.mental_defence",0.01,0,1).m_22084_(true));

    /**
     * Burn time starts at 600 and, like every lantern value here, is clamped to 0 to 36000.
     */
    public static final RegistryObject<Attribute> LANTERN_BURN_TIME=ATTRIBUTES.register("lantern_burn_time",
            ()-> new RangedAttribute("attribute.the_keeper.lantern_burn_time",600,0,36000).m_22084_(true));
    public static final RegistryObject<Attribute> LANTERN_BURN_COOLTIME=ATTRIBUTES.register("lantern_burn_cooltime",
            ()-> new RangedAttribute("attribute.the_keeper.lantern_burn_cooltime",0,0,36000).m_22084_(true));
    /**
     * The max cooldown defaults to its own upper bound of 36000, while the running cooldown above
     * starts at 0.
     */
    public static final RegistryObject<Attribute> LANTERN_BURN_MAXCOOLTIME=ATTRIBUTES.register("lantern_burn_maxcooltime",
            ()-> new RangedAttribute("attribute.the_keeper.lantern_burn_maxcooltime",36000,0,36000).m_22084_(true));

    public static final RegistryObject<Attribute> MEAZYMARE_COUNT=ATTRIBUTES.register("meazymare_count",
            ()-> new RangedAttribute("attribute.the_keeper.mezymare_count",0,0,30).m_22084_(true));

    public static final RegistryObject<Attribute> LURK_IN_DARK=ATTRIBUTES.register("lurk_in_dark",
            ()-> new RangedAttribute("attribute.the_keeper.lurk_in_dark",0,0,1).m_22084_(true));

    /**
     * This bound is Double.MAX_VALUE, so the clamp never caps any finite value; the next entry
     * caps at 1e12 instead.
     */
    public static final RegistryObject<Attribute> SPECTATOR_GHOST_NEXT_USE_TIME=ATTRIBUTES.register("spectator_ghost_next_use_time",
            ()-> new RangedAttribute("attribute.the_keeper.spectator_ghost_next_use_time",0,0, Double.MAX_VALUE)
                    .m_22084_(true));
    public static final RegistryObject<Attribute> WITCHES_CONTRACT_REUSE_TIME=ATTRIBUTES.register("witches_contract_reuse_time",
            ()-> new RangedAttribute("attribute.the_keeper.witches_contract_reuse_time",0,0, 1e12)
                    .m_22084_(true));
}
