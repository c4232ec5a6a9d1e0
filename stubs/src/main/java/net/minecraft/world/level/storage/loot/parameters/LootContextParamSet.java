// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParamSet (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot.parameters;

import java.util.HashSet;
import java.util.Set;

/** The parameters a kind of loot roll must have and may have. */
public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;
    private final Set<LootContextParam<?>> allowed;

    public LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> optional) {
        this.required = Set.copyOf(required);
        Set<LootContextParam<?>> all = new HashSet<>(required);
        all.addAll(optional);
        this.allowed = Set.copyOf(all);
    }

    /** getRequired() */
    public Set<LootContextParam<?>> required() { return required; }

    /** getAllowed() */
    public Set<LootContextParam<?>> allowed() { return allowed; }
}
