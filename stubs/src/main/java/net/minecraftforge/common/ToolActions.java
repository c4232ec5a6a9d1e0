// Stand-in for net.minecraftforge.common.ToolActions (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

/** The tool actions Forge defines that the mod names. */
public class ToolActions {
    /** An axe stripping a log or wood. */
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");

    private ToolActions() {
    }
}
