// Stand-in for top.theillusivec4.curios.api.SlotContext (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api;

import java.util.Objects;

import net.minecraft.world.entity.LivingEntity;

/** Where a curio is worn: slot id, wearer, index in the slot, and whether it is a cosmetic / visible slot. */
public class SlotContext {
    private final String identifier;
    private final LivingEntity entity;
    private final int index;
    private final boolean cosmetic;
    private final boolean visible;

    public SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {
        this.identifier = identifier;
        this.entity = entity;
        this.index = index;
        this.cosmetic = cosmetic;
        this.visible = visible;
    }

    public String identifier() {
        return identifier;
    }

    public LivingEntity entity() {
        return entity;
    }

    public int index() {
        return index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SlotContext other && other.identifier.equals(identifier) && other.entity == entity
                && other.index == index && other.cosmetic == cosmetic && other.visible == visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, System.identityHashCode(entity), index, cosmetic, visible);
    }

    @Override
    public String toString() {
        return "SlotContext[" + identifier + "#" + index + "]";
    }
}
