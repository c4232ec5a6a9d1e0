/*
 * Carries the ghost lantern in a player's Curios lantern slot across death when the game rule
 * checked at death is false. On death the stack in slot 0 is saved as a tag in persistent data,
 * and any ghost lantern is then removed from the drops. On respawn the tag is copied to the new
 * player and a restore flag is set. The next server end-of-tick puts a copy back into slot 0 and
 * deletes the tag. The handlers depend on that order: drops are filtered only if the death handler
 * saved first, and the restore needs the clone handler's flag.
 */
package com.evteVo.the_keeper.item.tools.tool_procedure;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class EquippedLanternDiedKeep {

    private static final String SAVED_LANTERN_TAG = "the_keeper_saved_lantern_of_ghost";

    @SubscribeEvent
public static void onLivingDeath(LivingDeathEvent event) {
    if (!(event.getEntity() instanceof Player player)) return;
    // If the rule is true nothing is saved, so the drop and restore handlers below do nothing for
    // this death.
    if (player.m_9236_().m_46469_().m_46207_(GameRules.f_46133_)) return;

    CuriosApi.getCuriosInventory(player).ifPresent(curios -> {
        curios.getStacksHandler("lantern").ifPresent(handler -> {
            // Only the first stack of the lantern slot group is checked.
            ItemStack lantern = handler.getStacks().getStackInSlot(0);

            if (lantern.m_150930_(TheKeeperItems.LANTERN_OF_GHOST.get())) {
                CompoundTag tag = new CompoundTag();
                // The lantern stack is written into a new tag, and that tag is stored under the
                // saved key.
                lantern.m_41739_(tag);
                player.getPersistentData().m_128365_(SAVED_LANTERN_TAG, tag);
            }
        });
    });
}


    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Drops are filtered only when a lantern was saved at death.
        if (!player.getPersistentData().m_128441_(SAVED_LANTERN_TAG)) return;

        // Removes every ghost lantern drop, including any carried in the regular inventory, not
        // only the equipped one.
        event.getDrops().removeIf((itemEntity) -> {
            return itemEntity.m_32055_().m_150930_(TheKeeperItems.LANTERN_OF_GHOST.get());
        });
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Clones that are not deaths are ignored.
        if (!event.isWasDeath()) return;

        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();

        if (!oldPlayer.getPersistentData().m_128441_(SAVED_LANTERN_TAG)) return;

        newPlayer.getPersistentData().m_128365_(
            SAVED_LANTERN_TAG,
            oldPlayer.getPersistentData().m_128469_(SAVED_LANTERN_TAG).m_6426_()
        );
        // The restore is put off until the new player's first server tick, signalled by this flag.
        newPlayer.getPersistentData().m_128379_("the_keeper_restore_lantern_next_tick", true);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;

        Player player = event.player;

        if (!player.getPersistentData().m_128471_("the_keeper_restore_lantern_next_tick")) return;

        // The flag is cleared first, so the restore runs only once.
        player.getPersistentData().m_128473_("the_keeper_restore_lantern_next_tick");

        if (!player.getPersistentData().m_128441_(SAVED_LANTERN_TAG)) return;

        ItemStack savedLantern = ItemStack.m_41712_(
            player.getPersistentData().m_128469_(SAVED_LANTERN_TAG)
        );

        // If the saved tag yields an empty stack, the save is dropped and nothing is restored.
        if (savedLantern.m_41619_()) {
            player.getPersistentData().m_128473_(SAVED_LANTERN_TAG);
            return;
        }

        CuriosApi.getCuriosInventory(player).ifPresent(curios -> {
            curios.getStacksHandler("lantern").ifPresent(handler -> {
                // A copy overwrites whatever sits in slot 0; the saved tag is removed below
                // whether or not the Curios inventory and slot group were present.
                handler.getStacks().setStackInSlot(0, savedLantern.m_41777_());
            });
        });

        player.getPersistentData().m_128473_(SAVED_LANTERN_TAG);
    }
}
