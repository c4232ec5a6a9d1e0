// Stand-in for net.minecraftforge.client.gui.overlay.VanillaGuiOverlay (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

/** The vanilla HUD overlays, in the order they are drawn. */
public enum VanillaGuiOverlay {
    VIGNETTE,
    SPYGLASS,
    HELMET,
    FROSTBITE,
    PORTAL,
    HOTBAR,
    CROSSHAIR,
    BOSS_EVENT_PROGRESS,
    PLAYER_HEALTH,
    ARMOR_LEVEL,
    FOOD_LEVEL,
    MOUNT_HEALTH,
    AIR_LEVEL,
    JUMP_BAR,
    EXPERIENCE_BAR,
    ITEM_NAME,
    SLEEP_FADE,
    POTION_ICONS,
    DEBUG_TEXT,
    FPS_GRAPH,
    RECORD_OVERLAY,
    TITLE_TEXT,
    SUBTITLES,
    SCOREBOARD,
    CHAT_PANEL,
    PLAYER_LIST;

    private final NamedGuiOverlay type =
            new NamedGuiOverlay(new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT)));

    public NamedGuiOverlay type() {
        return type;
    }
}
