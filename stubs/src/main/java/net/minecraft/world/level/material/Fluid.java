// Stand-in for net.minecraft.world.level.material.Fluid (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

/** A fluid kind, with its states (built from createFluidStateDefinition) and default state. */
public abstract class Fluid {
    /** stateDefinition */
    protected final StateDefinition<Fluid, FluidState> f_76144_;
    private FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        this.m_7180_(builder);
        this.f_76144_ = builder.create(FluidState::new);
        this.m_76142_(this.f_76144_.m_61090_());
    }

    /** createFluidStateDefinition(builder): subclasses add their properties */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    /** registerDefaultState(state) */
    protected final void m_76142_(FluidState state) {
        this.defaultFluidState = state;
    }

    /** defaultFluidState() */
    public final FluidState m_76145_() {
        return defaultFluidState;
    }

    /** getBucket(): the filled bucket item, or AIR */
    public abstract Item m_6859_();

    /** isSame(other) */
    public boolean m_6212_(Fluid other) {
        return other == this;
    }

    /** isEmpty(): only the empty fluid */
    public boolean isEmpty() {
        return false;
    }

    /** isSource(state) */
    public abstract boolean m_7444_(FluidState state);

    /** getAmount(state): 1..8 */
    public abstract int m_7430_(FluidState state);

    /** getTickDelay(level): ticks between flow updates */
    public abstract int m_6718_(LevelReader level);

    /** createLegacyBlock(state): the block state that shows this fluid state */
    protected abstract BlockState m_5804_(FluidState state);

    /** getFluidType() (Forge) */
    public FluidType getFluidType() {
        throw new IllegalStateException("No fluid type for " + this);
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.FLUID).m_7981_(this);
        return "Fluid{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
