/*
 * Adds an extra ASHES_OF_DEAD item to the drops of certain mobs as they die, handled through the
 * Forge event bus. When the damage source's m_7639_ is a Player, an ObakesBossMobEntity,
 * RotBeastMobEntity or FronzarnaMobEntity drops ashes. Those ashes carry an "AshesEmbers" variant
 * tag only if the player has a ghost lantern and the SOUL_FLAME effect. When that value is instead
 * a TrappedGravekeeperMobEntity and the dying mob is the boss, the ashes always get the
 * "StirringSoul" tag. Each drop is placed at the dying mob's position and added to the event's
 * drop list.
 */
package com.evteVo.the_keeper.entity.entity_procedure;

import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;
import com.evteVo.the_keeper.entity.mobentity.ObakesBossMobEntity;
import com.evteVo.the_keeper.entity.mobentity.RotBeastMobEntity;
import com.evteVo.the_keeper.entity.mobentity.TrappedGravekeeperMobEntity;
import com.evteVo.the_keeper.item.tools.tool_procedure.getLanternEquippingUtil;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class AshesOfDeadDrops {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event)
    {
        if(event.getSource().m_7639_() instanceof Player player)
        {
            // Computed once per death and shared by every mob-type branch below.
            boolean hasLantern = getLanternEquippingUtil.hasLanternOfGhost(player);
            // Built before any type check, so a stack is created even when the dying entity
            // matches no branch, and it is then never used.
            ItemStack ashes = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());
            if(event.getEntity() instanceof ObakesBossMobEntity lord)
            {
                // Both conditions are needed: for example, a lantern without SOUL_FLAME still
                // drops the ashes, just with no variant tag.
                if(hasLantern&&player.m_21023_(TheKeeperEffects.SOUL_FLAME.get()))
                {
                    // All branches write the same key, so only the string value tells the variants
                    // apart.
                    ashes.m_41784_().m_128359_("AshesEmbers","Shadow");
                }
                ItemEntity ent = new ItemEntity(lord.m_9236_(), lord.m_20185_(), lord.m_20186_(), lord.m_20189_(),ashes);
                // Adding to the event's drop list, rather than spawning into the level, lets the
                // ashes go through the same drop handling as the rest of the loot.
                event.getDrops().add(ent);
            }
            if(event.getEntity() instanceof RotBeastMobEntity beast)
            {
                if(hasLantern&&player.m_21023_(TheKeeperEffects.SOUL_FLAME.get()))
                {
                    ashes.m_41784_().m_128359_("AshesEmbers","Rot");
                }
                ItemEntity ent = new ItemEntity(beast.m_9236_(), beast.m_20185_(), beast.m_20186_(), beast.m_20189_(),ashes);
                event.getDrops().add(ent);
            }
            if(event.getEntity() instanceof FronzarnaMobEntity frozen)
             {
                 if(hasLantern&&player.m_21023_(TheKeeperEffects.SOUL_FLAME.get()))
                 {
                     ashes.m_41784_().m_128359_("AshesEmbers","PurplyCurse");
                 }
                 ItemEntity ent = new ItemEntity(frozen.m_9236_(), frozen.m_20185_(), frozen.m_20186_(), frozen.m_20189_(),ashes);
                 event.getDrops().add(ent);
             }
        }
        else if(event.getSource().m_7639_() instanceof TrappedGravekeeperMobEntity && event.getEntity() instanceof ObakesBossMobEntity lord)
            {
                ItemStack ashes = new ItemStack(TheKeeperItems.ASHES_OF_DEAD.get());ashes.m_41784_().m_128359_("AshesEmbers","StirringSoul");
                    ItemEntity ent = new ItemEntity(lord.m_9236_(), lord.m_20185_(), lord.m_20186_(), lord.m_20189_(),ashes);
                    event.getDrops().add(ent);
            }
    }
}
