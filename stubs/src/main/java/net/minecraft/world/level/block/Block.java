// Stand-in for net.minecraft.world.level.block.Block (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block type: its states (built from createBlockStateDefinition), default state and behaviour. */
public class Block extends BlockBehaviour implements ItemLike {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.create(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    /** createBlockStateDefinition(builder): subclasses add their properties */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** registerDefaultState(state) */
    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    /** defaultBlockState() */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** getStateForPlacement(context): the default state; null would cancel the placement */
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** setPlacedBy(level, pos, state, placer, stack): after a BlockItem placed this block */
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    /** playerWillDestroy(level, pos, state, player): before a player breaks the block */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    /** animateTick(state, level, pos, random): client-side looks; the stand-in world never calls it */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    /** asItem(): the item registered for this block, or AIR */
    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
    }

    /** defaultMapColor() */
    public MapColor m_284356_() {
        return m_49966_().getMapColor();
    }

    /** getCloneItemStack(state, target, level, pos, player) (Forge): the pick-block stack */
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this);
    }

    /** getPistonPushReaction(state) (Forge) */
    @Nullable
    public PushReaction getPistonPushReaction(BlockState state) {
        return f_60439_.pushReaction();
    }

    /** popResource(level, pos, stack): drops the stack as an item entity near the block centre (server only) */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) {
            return;
        }
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.5;
        double z = pos.m_123343_() + 0.5;
        level.m_7967_(new ItemEntity(level, x, y, z, stack));
    }

    /** getDrops(state, level, pos, blockEntity, entity, tool): the drops for breaking the block with the tool */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos,
                                           @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        LootParams.Builder params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81461_, state)
                .m_287286_(LootContextParams.f_81463_, tool)
                .withOptionalParameter(LootContextParams.f_81455_, entity)
                .withOptionalParameter(LootContextParams.f_81462_, blockEntity);
        return state.m_60734_().m_49635_(state, params);
    }

    /** box(x1, y1, z1, x2, y2, z2): a shape in 1/16 block units */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256747_).m_7981_(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
