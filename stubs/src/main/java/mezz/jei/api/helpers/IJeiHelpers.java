// Stand-in for mezz.jei.api.helpers.IJeiHelpers (host API, built from the mod's calls; no host code).
package mezz.jei.api.helpers;

/** JEI's helpers given to plugins. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
