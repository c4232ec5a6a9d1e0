// Stand-in for net.minecraftforge.client.event.RenderHandEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Fired before a first-person hand is drawn; cancelling hides that hand. */
@Cancelable
public class RenderHandEvent extends Event {
    private final InteractionHand hand;

    public RenderHandEvent(InteractionHand hand, ItemStack stack) {
        this.hand = hand;
    }

    public InteractionHand getHand() {
        return hand;
    }
}
