// Stand-in for net.minecraft.world.level.block.DispenserBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** The dispenser: FACING, and the shared table of what it does with each item. */
public class DispenserBlock extends BaseEntityBlock {
    /** FACING (all six directions) */
    public static final DirectionProperty f_52659_ = BlockStateProperties.FACING;
    /** DISPENSER_REGISTRY: behaviour per item */
    public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new ConcurrentHashMap<>();

    public DispenserBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(f_52659_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52659_);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_52659_, rotation.m_55954_(state.m_61143_(f_52659_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_52659_)));
    }

    /** registerBehavior(item, behavior) */
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        DISPENSER_REGISTRY.put(item.m_5456_(), behavior);
    }

    /** getDispenseMethod(stack): the item's registered behaviour, else the default (drops the item in front) */
    protected DispenseItemBehavior m_7216_(ItemStack stack) {
        DispenseItemBehavior behavior = DISPENSER_REGISTRY.get(stack.m_41720_());
        return behavior != null ? behavior : new DefaultDispenseItemBehavior();
    }

    /** dispenseFrom(level, pos) with the stack fired given (no block entity holds it): returns what is left */
    public ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        return m_7216_(stack).m_6115_(new BlockSourceImpl(level, pos), stack);
    }

    /** newBlockEntity: the stand-in has no dispenser block entity */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
