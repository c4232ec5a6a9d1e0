// Stand-in for net.minecraftforge.fml.loading.FMLEnvironment (the physical side the game runs on).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The side; the stand-in loader sets it at each load (settable, unlike Forge's). */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
