// Stand-in for com.mojang.blaze3d.platform.InputConstants (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.platform;

/** Key codes and input kinds (GLFW numbering for the key codes). */
public class InputConstants {
    /** KEY_0: the "0" key */
    public static final int KEY_0 = 48;

    /** The kind of input a key mapping listens to. */
    public enum Type {
        KEYSYM,
        SCANCODE,
        MOUSE
    }
}
