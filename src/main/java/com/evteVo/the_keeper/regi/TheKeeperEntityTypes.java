/*
 * Declares a deferred register of entity types in the the_keeper namespace and adds five types to
 * it: four boats and one fishing hook. Each entry is a supplier, so its builder chain runs only
 * when the register is attached to an event bus and registration fires, not when this class loads.
 * Each type's builder ends with m_20712_, called with the same string as the registry name.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.entity.boatentity.NightmareBoatEntity;
import com.evteVo.the_keeper.entity.boatentity.NightmareChestBoatEntity;
import com.evteVo.the_keeper.entity.boatentity.RottenBoatEntity;
import com.evteVo.the_keeper.entity.boatentity.RottenChestBoatEntity;
import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheKeeperEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_keeper");

    /**
     * The factory gives the boat a supplier of TheKeeperItems.NIGHTMARE_BOAT_ITEM rather than the
     * item itself. The item registry object is therefore read only when the boat calls that
     * supplier, not when the entity type is built. All four boat types pass identical builder
     * arguments (1.375f, 0.5625f, 10, 3) and differ only in their class, item supplier and name.
     */
    public static final RegistryObject<EntityType<NightmareBoatEntity>> NIGHTMARE_BOAT = ENTITY_TYPES.register("nightmare_boat", () -> EntityType.Builder.<NightmareBoatEntity>m_20704_((type, level) -> new NightmareBoatEntity(type, level, () -> TheKeeperItems.NIGHTMARE_BOAT_ITEM.get()),
            MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20702_(10).m_20717_(3).m_20712_("nightmare_boat"));

    /**
     * The chest variant follows the plain boat's pattern exactly but pairs with
     * NIGHTMARE_CHEST_BOAT_ITEM, so each boat class stays tied to its own item.
     */
    public static final RegistryObject<EntityType<NightmareChestBoatEntity>> NIGHTMARE_CHEST_BOAT = ENTITY_TYPES.register("nightmare_chest_boat", () -> EntityType.Builder.<NightmareChestBoatEntity>m_20704_((type, level) -> new NightmareChestBoatEntity(type, level, () -> TheKeeperItems.NIGHTMARE_CHEST_BOAT_ITEM.get()),
            MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20702_(10).m_20717_(3).m_20712_("nightmare_chest_boat"));

    public static final RegistryObject<EntityType<RottenBoatEntity>> ROTTEN_BOAT = ENTITY_TYPES.register("rotten_boat", () -> EntityType.Builder.<RottenBoatEntity>m_20704_((type, level) -> new RottenBoatEntity(type, level, () -> TheKeeperItems.ROTTEN_BOAT_ITEM.get()),
            MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20702_(10).m_20717_(3).m_20712_("rotten_boat"));

    public static final RegistryObject<EntityType<RottenChestBoatEntity>> ROTTEN_CHEST_BOAT = ENTITY_TYPES.register("rotten_chest_boat", () -> EntityType.Builder.<RottenChestBoatEntity>m_20704_((type, level) -> new RottenChestBoatEntity(type, level, () -> TheKeeperItems.ROTTEN_CHEST_BOAT_ITEM.get()),
            MobCategory.MISC).m_20699_(1.375f, 0.5625f).m_20702_(10).m_20717_(3).m_20712_("rotten_chest_boat"));


    /**
     * SoulMudFishingHook::new fits the factory only because it takes the same (type, level)
     * arguments as the boat lambdas. This type uses smaller values than the boats: 0.25F by 0.25F,
     * then 4 and 5.
     */
    public static final RegistryObject<EntityType<SoulMudFishingHook>> SOUL_MUD_FISHING_HOOK = ENTITY_TYPES.register("soul_mud_fishing_hook", () -> EntityType.Builder.<SoulMudFishingHook>m_20704_(SoulMudFishingHook::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(5).m_20712_("soul_mud_fishing_hook"));
}
