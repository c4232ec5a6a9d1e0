// Stand-in for net.minecraft.world.entity.HumanoidArm (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity;

/** A living entity's arm: which one is the main arm. */
public enum HumanoidArm {
    LEFT,
    RIGHT
}
