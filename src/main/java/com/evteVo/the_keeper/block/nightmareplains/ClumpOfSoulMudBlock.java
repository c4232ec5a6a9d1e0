/*
 * Builds the item list for this block from the given loot parameters. If the context entity is a
 * Player whose m_21205_() stack passes the m_150930_ check against Items.f_271356_, the items come
 * from the the_keeper:blocks/clump_of_soul_mud loot table, evaluated with freshly built
 * parameters. In every other case the result is a single stack of m_5456_().
 */
package com.evteVo.the_keeper.block.nightmareplains;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class ClumpOfSoulMudBlock extends Block {
    public ClumpOfSoulMudBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_220864_));
    }

    /**
     * Only the level, origin and entity are read from the incoming builder; the tool stack passed
     * on to the loot table is read from the player again.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        ServerLevel level = builder.m_287258_();

        BlockPos pos = BlockPos.m_274446_(builder.m_287261_(LootContextParams.f_81460_)); // ORIGIN 是一个 Vec3 → 转 BlockPos

        Entity entity = builder.m_287159_(LootContextParams.f_81455_); // 实体

        boolean canUseLootTable = false;

        if (entity instanceof Player player) {
            if (player.m_21205_().m_150930_(Items.f_271356_)) {
                canUseLootTable = true;
            }
        }

        // The cast to Player below is sound because canUseLootTable is set only inside the Player
        // branch.
        if (canUseLootTable) {
            LootTable lootTable = level.m_7654_()
                    .m_278653_()
                    .m_278676_(new ResourceLocation("the_keeper", "blocks/clump_of_soul_mud"));

            // ⚡这里一定要确保这些字段非null
            Player lootPlayer = (Player) entity;

            // m_82512_ turns the rounded BlockPos back into a Vec3. The new params carry origin,
            // block state, the player's m_21205_() stack and the player, and are checked against
            // the f_81421_ set, so leaving out a key that set requires would make the build throw.
            LootParams lootParams = new LootParams.Builder(level)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                    .m_287286_(LootContextParams.f_81461_, state)
                    .m_287286_(LootContextParams.f_81463_, lootPlayer.m_21205_())
                    .m_287286_(LootContextParams.f_81455_, lootPlayer)
                    .m_287235_(LootContextParamSets.f_81421_);

            return lootTable.m_287195_(lootParams);
        } else {
            // Covers a missing entity, a non-player entity and a player holding any other stack,
            // and ignores the loot table entirely.
            return List.of(new ItemStack(this.m_5456_()));
        }
    }
}
