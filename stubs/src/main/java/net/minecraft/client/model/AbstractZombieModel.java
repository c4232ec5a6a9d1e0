// Stand-in for net.minecraft.client.model.AbstractZombieModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Monster;

/** Humanoid model of the zombie family. */
public abstract class AbstractZombieModel<T extends Monster> extends HumanoidModel<T> {
    protected AbstractZombieModel(ModelPart root) {
        super(root);
    }
}
