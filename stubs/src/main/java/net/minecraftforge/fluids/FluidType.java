// Stand-in for net.minecraftforge.fluids.FluidType (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraftforge.common.SoundAction;

/** Forge's shared description of a fluid (source and flowing forms point at one type). */
public class FluidType {
    /** BUCKET_VOLUME: millibuckets in a bucket */
    public static final int BUCKET_VOLUME = 1000;

    private final String descriptionId;
    private final boolean canSwim;
    private final boolean canDrown;
    private final int density;
    private final int viscosity;
    private final int temperature;
    private final int lightLevel;
    private final double motionScale;
    private final Map<SoundAction, SoundEvent> sounds;

    public FluidType(Properties properties) {
        this.descriptionId = properties.descriptionId;
        this.canSwim = properties.canSwim;
        this.canDrown = properties.canDrown;
        this.density = properties.density;
        this.viscosity = properties.viscosity;
        this.temperature = properties.temperature;
        this.lightLevel = properties.lightLevel;
        this.motionScale = properties.motionScale;
        this.sounds = new HashMap<>(properties.sounds);
    }

    /** getDescriptionId() */
    public String getDescriptionId() {
        return descriptionId;
    }

    /** canSwim(entity): an entity in this fluid can swim */
    public boolean canSwim(Entity entity) {
        return canSwim;
    }

    /** canDrownIn(entity): an entity with its head in this fluid loses air */
    public boolean canDrownIn(LivingEntity entity) {
        return canDrown;
    }

    /** getDensity() */
    public int getDensity() {
        return density;
    }

    /** getViscosity() */
    public int getViscosity() {
        return viscosity;
    }

    /** getTemperature() */
    public int getTemperature() {
        return temperature;
    }

    /** getLightLevel() */
    public int getLightLevel() {
        return lightLevel;
    }

    /** motionScale(entity): how much the fluid pushes an entity */
    public double motionScale(Entity entity) {
        return motionScale;
    }

    /** isLighterThanAir(): density of zero or less */
    public boolean isLighterThanAir() {
        return density <= 0;
    }

    /** getSound(action): the sound set for the action, or null */
    @Nullable
    public SoundEvent getSound(SoundAction action) {
        return sounds.get(action);
    }

    /** getSound(player, level, pos, action): the sound set for the action, or null */
    @Nullable
    public SoundEvent getSound(@Nullable Player player, BlockGetter level, BlockPos pos, SoundAction action) {
        return getSound(action);
    }

    @Override
    public String toString() {
        return "FluidType{" + descriptionId + "}";
    }

    /** The settings of a fluid type; each setter records its value and returns this. */
    public static final class Properties {
        private String descriptionId;
        private boolean canSwim = true;
        private boolean canDrown = true;
        private int density = 1000;
        private int viscosity = 1000;
        private int temperature = 300;
        private int lightLevel;
        private double motionScale = 0.014D;
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

        private Properties() {
        }

        /** create() */
        public static Properties create() {
            return new Properties();
        }

        /** descriptionId(id) */
        public Properties descriptionId(String descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }

        /** canSwim(value) */
        public Properties canSwim(boolean canSwim) {
            this.canSwim = canSwim;
            return this;
        }

        /** canDrown(value) */
        public Properties canDrown(boolean canDrown) {
            this.canDrown = canDrown;
            return this;
        }

        /** density(value) */
        public Properties density(int density) {
            this.density = density;
            return this;
        }

        /** viscosity(value) */
        public Properties viscosity(int viscosity) {
            this.viscosity = viscosity;
            return this;
        }

        /** temperature(value) */
        public Properties temperature(int temperature) {
            this.temperature = temperature;
            return this;
        }

        /** lightLevel(value) */
        public Properties lightLevel(int lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        /** motionScale(value) */
        public Properties motionScale(double motionScale) {
            this.motionScale = motionScale;
            return this;
        }

        /** sound(action, sound) */
        public Properties sound(SoundAction action, SoundEvent sound) {
            this.sounds.put(action, sound);
            return this;
        }
    }
}
