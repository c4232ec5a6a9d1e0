/*
 * Places a dispenser facing east at a fixed spot and fires the mod's boat items from it, checking
 * where a boat ends up, or that the item drops when there is no water. The second half breaks an
 * amethyst block with different tools and compares the drop lists as text. Spawned entities are
 * looked for in a box round the block in front of the dispenser. The level comes from the host and
 * the dispenser is placed again before each test.
 */
package com.evteVo.the_keeper.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.entity.boatentity.NightmareBoatEntity;
import com.evteVo.the_keeper.entity.boatentity.NightmareChestBoatEntity;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A dispenser firing the nightmare boats, and the amethyst pickaxe's global loot modifier. */
class DispenserAndLootTest {
    private static final BlockPos DISPENSER = new BlockPos(0, 64, 0);
    /**
     * The block the dispenser faces, one east of it at (1, 64, 0).
     */
    private static final BlockPos FRONT = DISPENSER.m_121945_(Direction.EAST);
    private ServerLevel level;

    @BeforeEach
    void start() {
        level = TestHost.server().m_129783_();
        level.m_46597_(DISPENSER, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
    }

    /** Fires a one-item stack; returns what is left of it. */
    private ItemStack fire(Item item) {
        // The returned stack is empty once the single item is used up, whether it became a boat or
        // a dropped item.
        return ((DispenserBlock) Blocks.f_50061_).dispenseFrom(level, DISPENSER, new ItemStack(item));
    }

    private <T extends Entity> List<T> around(Class<T> type) {
        // The front block's box, from (1, 64, 0) to (2, 65, 1), grows by 2 in each direction to
        // (-1, 62, -2) to (4, 67, 3).
        return level.m_45976_(type, new AABB(FRONT).m_82400_(2));
    }

    @Test
    void boatFiredIntoWaterFloatsOnItFacingOut() {
        level.m_46597_(FRONT, Blocks.f_49990_.m_49966_());
        assertTrue(fire(TheKeeperItems.NIGHTMARE_BOAT_ITEM.get()).m_41619_());
        Boat boat = around(NightmareBoatEntity.class).get(0);
        // The boat is centred on the water block, at x 1 + 0.5 and z 0 + 0.5, and sits at y 65,
        // the top of the water at y 64.
        assertEquals(1.5, boat.m_20185_());
        assertEquals(65.0, boat.m_20186_());
        assertEquals(0.5, boat.m_20189_());
        // The boat's yaw matches east, the direction the dispenser faces.
        assertEquals(Direction.EAST.m_122435_(), boat.m_146908_());
    }

    @Test
    void chestBoatFiredIntoAirOverWaterSitsOnTheWaterBelow() {
        // Water goes one block below the front, at (1, 63, 0), and the boat comes to rest at y 64,
        // the top of that water.
        level.m_46597_(FRONT.m_7495_(), Blocks.f_49990_.m_49966_());
        assertTrue(fire(TheKeeperItems.NIGHTMARE_CHEST_BOAT_ITEM.get()).m_41619_());
        assertEquals(64.0, around(NightmareChestBoatEntity.class).get(0).m_20186_());
    }

    @Test
    void boatWithNoWaterInFrontIsDroppedAsAnItem() {
        assertTrue(fire(TheKeeperItems.NIGHTMARE_BOAT_ITEM.get()).m_41619_());
        assertTrue(around(Boat.class).isEmpty());
        // The one item becomes a dropped entity of the boat item instead of a boat.
        assertEquals(TheKeeperItems.NIGHTMARE_BOAT_ITEM.get(), around(ItemEntity.class).get(0).m_32055_().m_41720_());
    }

    private List<ItemStack> breakWith(BlockState state, Item tool) {
        ServerPlayer player = TestHost.player(level, 0, 64, 2);
        BlockPos pos = new BlockPos(5, 64, 5);
        level.m_46597_(pos, state);
        // Drops are worked out for the placed state with no block entity, the player as the
        // breaker and a fresh stack of the tool.
        return Block.m_49874_(state, level, pos, null, player, new ItemStack(tool));
    }

    private static String describe(List<ItemStack> drops) {
        // Drops are compared as text of count and item, because ItemStack equality does not
        // compare contents.
        return drops.stream().map(s -> s.m_41613_() + " " + s.m_41720_()).toList().toString();
    }

    @Test
    void amethystPickaxeTurnsAnAmethystBlockIntoOnePurifiedAmethyst() {
        List<ItemStack> drops = breakWith(Blocks.f_152490_.m_49966_(), TheKeeperItems.AMETHYST_PICKAXE.get());
        // With the amethyst pickaxe, the block drops exactly one purified amethyst.
        assertEquals(describe(List.of(new ItemStack(TheKeeperItems.PURIFIED_AMETHYST.get()))), describe(drops));
    }

    @Test
    void anotherToolOnAnAmethystBlockKeepsItsDrops() {
        List<ItemStack> drops = breakWith(Blocks.f_152490_.m_49966_(), Items.f_42385_);
        // Another tool gets the block's own drop, one of the block itself.
        assertEquals(describe(List.of(new ItemStack(Blocks.f_152490_))), describe(drops));
    }
}
