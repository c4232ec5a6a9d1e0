// Stand-in for software.bernie.geckolib.core.object.PlayState (host API, built from the mod's calls; no host code).
package software.bernie.geckolib.core.object;

/** Whether a controller keeps playing. */
public enum PlayState {
    CONTINUE,
    STOP
}
