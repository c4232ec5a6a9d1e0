// Stand-in for net.minecraftforge.common.capabilities.Capability (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.capabilities;

/** A key for one kind of capability (item handler, fluid handler...); compared by identity. */
public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
