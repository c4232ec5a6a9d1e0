// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.entity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A kind of block entity: its factory and the blocks that may hold it. */
public class BlockEntityType<T extends BlockEntity> {
    /** SIGN (vanilla standing and wall signs) */
    public static final BlockEntityType<SignBlockEntity> SIGN = register("sign",
            Builder.m_155273_(SignBlockEntity::new, Blocks.f_50095_, Blocks.f_50158_).m_58966_(null));
    /** HANGING_SIGN (vanilla hanging signs) */
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = register("hanging_sign",
            Builder.m_155273_(HangingSignBlockEntity::new, Blocks.f_244319_, Blocks.f_244093_).m_58966_(null));

    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.validBlocks = Collections.unmodifiableSet(new LinkedHashSet<>(validBlocks));
    }

    /** getKey(type): its registry id, or null */
    @Nullable
    public static ResourceLocation m_58954_(BlockEntityType<?> type) {
        return BuiltInRegistries.registry(Registries.BLOCK_ENTITY_TYPE).m_7981_(type);
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String id, BlockEntityType<T> type) {
        MappedRegistry<BlockEntityType<?>> registry = BuiltInRegistries.registry(Registries.BLOCK_ENTITY_TYPE);
        registry.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    @Override
    public String toString() {
        ResourceLocation id = m_58954_(this);
        return "BlockEntityType{" + (id == null ? "unregistered" : id.toString()) + "}";
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of(factory, validBlocks...) */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            Set<Block> blocks = new LinkedHashSet<>();
            Collections.addAll(blocks, validBlocks);
            return new Builder<>(factory, blocks);
        }

        /**
         * build(dataFixerType): the type. The argument is DataFixerUpper's Type, which the stand-in
         * has no use for (the mod passes null).
         */
        public BlockEntityType<T> m_58966_(@Nullable Object dataFixerType) {
            return new BlockEntityType<>(factory, validBlocks);
        }
    }

    /** Makes a block entity for a position and state (the block entity's constructor). */
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        /** create(pos, state) */
        T m_155267_(BlockPos pos, BlockState state);
    }
}
