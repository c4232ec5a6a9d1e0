// Stand-in for net.minecraft.client.gui.components.AbstractButton (host API, built from the mod's calls; no host code).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A widget that is pressed when clicked. */
public abstract class AbstractButton extends AbstractWidget {
    protected AbstractButton(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** onPress() */
    public abstract void onPress();

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress();
    }
}
