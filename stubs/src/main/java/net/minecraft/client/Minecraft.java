// Stand-in for net.minecraft.client.Minecraft (host API, built from the mod's calls; no host code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;

/**
 * The client: one instance holding the local player and level (null until the host or a test sets them), the
 * options, font, renderers, model layers, window and the open screen.
 */
public class Minecraft {
    private static Minecraft instance;

    /** player */
    public LocalPlayer f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** gameRenderer */
    public final GameRenderer f_91063_ = new GameRenderer();
    /** options */
    public final Options f_91066_ = new Options();
    /** font */
    public final Font f_91062_ = new Font();
    /** screen: the open screen, or null */
    public Screen f_91080_;

    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final Window window = new Window(427, 240);

    private Minecraft() {
    }

    /** getInstance() */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /** getItemRenderer() */
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getEntityModels() */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getWindow() */
    public Window m_91268_() {
        return window;
    }

    /** setScreen(Screen): closes the open screen and opens (initialises) the new one, or none for null */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) {
            f_91080_.m_7861_();
        }
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    /** Stand-in: forgets the client (a fresh one is made on the next getInstance). */
    public static synchronized void reset() {
        instance = null;
    }
}
