// Stand-in for net.minecraft.client.renderer.ShaderInstance (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

/** A named shader program; nothing is compiled. */
public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ShaderInstance[" + name + "]";
    }
}
