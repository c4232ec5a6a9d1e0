// Stand-in for software.bernie.geckolib.animatable.GeoEntity (host API, built from the mod's calls; no host code).
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** A GeckoLib-animated entity. */
public interface GeoEntity extends GeoAnimatable {
    /** Starts a triggerable animation on the named controller (one process: no packet is needed). */
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_())
                .tryTriggerAnimation(controllerName, animName);
    }
}
