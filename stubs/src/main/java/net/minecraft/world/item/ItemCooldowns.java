// Stand-in for net.minecraft.world.item.ItemCooldowns (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A player's item cooldowns: per item, the tick it started and the tick it ends, counted by tick(). */
public class ItemCooldowns {
    private final Map<Item, long[]> cooldowns = new HashMap<>();
    private long tickCount;

    /** addCooldown(item, ticks) */
    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, new long[] {tickCount, tickCount + ticks});
    }

    /** isOnCooldown(item) */
    public boolean m_41519_(Item item) {
        return m_41521_(item, 0.0F) > 0.0F;
    }

    /** getCooldownPercent(item, partialTick): the part of the cooldown still to run (0 when none) */
    public float m_41521_(Item item, float partialTick) {
        long[] span = cooldowns.get(item);
        if (span == null) {
            return 0.0F;
        }
        float total = span[1] - span[0];
        float left = span[1] - (tickCount + partialTick);
        return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /** tick(): one tick passes; ended cooldowns are dropped */
    public void tick() {
        tickCount++;
        Iterator<long[]> spans = cooldowns.values().iterator();
        while (spans.hasNext()) {
            if (spans.next()[1] <= tickCount) {
                spans.remove();
            }
        }
    }
}
