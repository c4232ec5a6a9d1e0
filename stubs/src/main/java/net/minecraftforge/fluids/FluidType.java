// Stand-in for net.minecraftforge.fluids.FluidType (host API, built from the mod's calls; no host code).
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraftforge.common.SoundAction;

/** Forge's shared description of a fluid (source and flowing forms point at one type). */
public class FluidType {
    /** BUCKET_VOLUME: millibuckets in a bucket */
    public static final int BUCKET_VOLUME = 1000;

    private final String descriptionId;
    private final boolean canDrown;
    private final int density;
    private final Map<SoundAction, SoundEvent> sounds;

    public FluidType(Properties properties) {
        this.descriptionId = properties.descriptionId;
        this.canDrown = properties.canDrown;
        this.density = properties.density;
        this.sounds = new HashMap<>(properties.sounds);
    }

    /** canDrownIn(entity): an entity with its head in this fluid loses air */
    public boolean canDrownIn(LivingEntity entity) {
        return canDrown;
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
        private boolean canDrown = true;
        private int density = 1000;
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
            return this;
        }
    }
}
