// Stand-in for net.minecraftforge.client.settings.IKeyConflictContext (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.settings;

/** When a key mapping is active, and which other contexts it conflicts with. */
public interface IKeyConflictContext {
    boolean isActive();

    boolean conflicts(IKeyConflictContext other);
}
