// Stand-in for software.bernie.geckolib.util.GeckoLibUtil (host API, built from the mod's calls; no host code).
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;

/** GeckoLib helpers. */
public final class GeckoLibUtil {
    private GeckoLibUtil() {
    }

    /** The instance cache for an animatable (an entity is its own single instance). */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new SingletonAnimatableInstanceCache(animatable);
    }
}
