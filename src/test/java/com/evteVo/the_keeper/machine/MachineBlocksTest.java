/*
 * Shares one server, its level and one player across all tests, and places each block at a fresh x
 * so the tests do not disturb each other. Helpers open a block's menu by right-clicking and
 * rebuilding the client menu from the sent data, advance whole server ticks, round-trip a block
 * entity's saved tag into a fresh block in the other level, and break a block to collect what it
 * pops. Each test fills slots through a menu or directly through the item handler, ticks a counted
 * number of times, and checks slot contents, saved state and drops.
 */
package com.evteVo.the_keeper.machine;

import static com.evteVo.the_keeper.regi.TheKeeperBlocks.*;
import static com.evteVo.the_keeper.regi.TheKeeperItems.*;
import static com.evteVo.the_keeper.regi.TheKeeperMenus.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.block.blockentity.*;
import com.evteVo.the_keeper.block.functional.FluidSupplyCoreBlock;
import com.evteVo.the_keeper.block.functional.PossessingFlameFurnaceBlock;
import com.evteVo.the_keeper.item.tools.AbsorptionSpongeItem;
import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;
import com.evteVo.the_keeper.menu.FlameOfWillMenu;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.*;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The four machine blocks: opened by a player, ticked by the level, saved, loaded and broken. */
class MachineBlocksTest {
    static MinecraftServer server;
    static ServerLevel level;
    static ServerPlayer player;
    static Inventory inv;
    /**
     * Raised by 3 before each placement, so the first block stands at x = 3 and the next at x = 6.
     */
    static int nextX;

    @BeforeAll
    static void start() {
        server = TestHost.server();
        level = server.m_129783_();
        player = TestHost.player(level, 0, 64, 0);
        inv = player.m_150109_();
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T place(Block block) {
        BlockPos pos = new BlockPos(nextX += 3, 64, 2);
        level.m_7731_(pos, block.m_49966_(), 3);
        // Unchecked cast: the caller's target type must match the block entity the placed block
        // creates, or use of the result throws.
        return (T) level.m_7702_(pos);
    }

    /** Right-click as the host does; returns the client menu built from the sent extra data. */
    static AbstractContainerMenu use(BlockEntity be, MenuType<?> type) {
        BlockPos pos = be.m_58899_();
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        NetworkHooks.OpenedScreen opened = NetworkHooks.lastOpened();
        assertSame(type, opened.menu().getType());
        // Builds the menu with container id 1 from the extra data buffer, as a client would, so
        // tests can compare it with the server's block entity.
        return type.create(1, inv, opened.extraDataBuffer());
    }

    static void ticks(int n) {
        // Each call advances the server by one tick, which ticks the placed blocks.
        for (int i = 0; i < n; i++) server.tick();
    }

    /** Saved, then loaded into a fresh one of the same block in the other level. */
    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T reload(T be) {
        // The copy goes into the other level at the same position, so the original stays in place
        // for `breakAndCollect`.
        ServerLevel other = server.m_129880_(TestHost.NIGHTMARE);
        other.m_7731_(be.m_58899_(), be.m_58900_(), 3);
        T copy = (T) other.m_7702_(be.m_58899_());
        copy.m_142466_(be.m_187480_());
        return copy;
    }

    /** The items popped when the block is broken (without its own drops). */
    static List<Item> breakAndCollect(BlockEntity be) {
        BlockPos pos = be.m_58899_();
        level.m_46961_(pos, false);
        // Gathers every item entity in the block's box grown by one on each side; callers compare
        // the order of the returned list.
        return level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).stream()
                .map(e -> e.m_32055_().m_41720_()).toList();
    }

    static ItemStackHandler h(BlockEntity be) {
        // Any block entity not matched by the first three types is cast to
        // `FluidSupplyCoreBlockEntity`, so any other type throws ClassCastException.
        return (ItemStackHandler) (be instanceof PossessingFlameFurnaceBlockEntity f ? f.getItemHandler()
                : be instanceof PossessingStandBlockEntity s ? s.getItemHandler()
                : be instanceof FlameOfWillBlockEntity w ? w.getItemHandler() : ((FluidSupplyCoreBlockEntity) be).getItemHandler());
    }

    static ItemStack at(BlockEntity be, int i) {
        return h(be).getStackInSlot(i);
    }

    static void put(BlockEntity be, int i, Item item, int n) {
        h(be).setStackInSlot(i, new ItemStack(item, n));
    }

    static String embers(ItemStack s) {
        // The stack must carry a tag.
        return s.m_41783_().m_128461_("AshesEmbers");
    }

    @Test
    void furnaceSmeltsByRecipeBurningFuelAndLightingWhileItWorks() {
        PossessingFlameFurnaceBlockEntity be = place(POSSESSING_FLAME_FURNACE_BLOCK.get());
        AbstractContainerMenu client = use(be, POSSESSING_FLAME_FURNACE_MENU.get());
        assertSame(h(be), ((SlotItemHandler) client.getSlot(0)).getItemHandler());
        inv.m_6836_(0, new ItemStack(Items.f_42448_));
        inv.m_6836_(1, new ItemStack(SOULFISH.get(), 2));
        // Menu slots 30 and 31 hold inventory slots 0 and 1 here; the quick-move sends the fuel to
        // furnace slot 1 and the two soulfish to slot 0.
        player.f_36096_.m_150399_(30, 0, ClickType.QUICK_MOVE, player);
        player.f_36096_.m_150399_(31, 0, ClickType.QUICK_MOVE, player);
        assertTrue(at(be, 1).m_150930_(Items.f_42448_));
        assertEquals(2, at(be, 0).m_41613_());

        // Smelting takes 200 ticks: after 199 the block is lit, the fuel slot already holds
        // `Items.f_42446_` and the output is still empty, and tick 200 moves one cooked fish out
        // of the input of two.
        ticks(199);
        assertTrue(level.m_8055_(be.m_58899_()).m_61143_(PossessingFlameFurnaceBlock.LIT));
        assertTrue(at(be, 1).m_150930_(Items.f_42446_));
        assertTrue(at(be, 2).m_41619_());
        ticks(1);
        assertTrue(at(be, 2).m_150930_(COOKED_SOULFISH.get()));
        assertEquals(1, at(be, 0).m_41613_());

        PossessingFlameFurnaceBlockEntity copy = reload(be);
        // Data index 2 must survive the save and load.
        assertEquals(be.getData().m_6413_(2), copy.getData().m_6413_(2));
        assertTrue(at(copy, 2).m_150930_(COOKED_SOULFISH.get()));
        // Drops are expected in slot order: the one fish left in the input, then the fuel slot's
        // item, then the output.
        assertEquals(List.of(SOULFISH.get(), Items.f_42446_, COOKED_SOULFISH.get()), breakAndCollect(be));
    }

    @Test
    void furnaceWithFuelButNoRecipeInputStaysUnlit() {
        PossessingFlameFurnaceBlockEntity be = place(POSSESSING_FLAME_FURNACE_BLOCK.get());
        // `Items.f_42517_` has no possessing-smelting recipe, so after 5 ticks the block is unlit
        // and the fuel is not used.
        put(be, 0, Items.f_42517_, 1);
        put(be, 1, Items.f_42448_, 1);
        ticks(5);
        assertFalse(level.m_8055_(be.m_58899_()).m_61143_(PossessingFlameFurnaceBlock.LIT));
        assertTrue(at(be, 1).m_150930_(Items.f_42448_));
    }

    @Test
    void dryingEmptiesAWetSpongeAndRefusesADryOne() {
        PossessingFlameFurnaceBlockEntity be = place(POSSESSING_FLAME_FURNACE_BLOCK.get());
        ItemStack wet = new ItemStack(ABSORPTION_SPONGE.get());
        // A sponge holding 5 water is the input; after 200 ticks it comes out with 0 stored.
        AbsorptionSpongeItem.setStoredWaterStatic(wet, 5);
        h(be).setStackInSlot(0, wet);
        put(be, 1, Items.f_42448_, 1);
        ticks(200);
        assertTrue(at(be, 2).m_150930_(ABSORPTION_SPONGE.get()));
        assertEquals(0, AbsorptionSpongeItem.getStoredWaterStatic(at(be, 2)));

        put(be, 0, ABSORPTION_SPONGE.get(), 1);
        // The output is cleared so that an empty output after another 200 ticks shows the dry
        // sponge was refused.
        h(be).setStackInSlot(2, ItemStack.f_41583_);
        ticks(200);
        assertTrue(at(be, 2).m_41619_());
    }

    @Test
    void standTurnsAshesIntoTheRecipesEmberUsingOneFuelAndEachCore() {
        PossessingStandBlockEntity be = place(POSSESSING_STAND_BLOCK.get());
        AbstractContainerMenu client = use(be, POSSESSING_STAND_MENU.get());
        // The client menu's first data slot is the very `data` object of the block entity.
        assertSame(be.data, client.getDataSlots().get(0));
        put(be, 0, ASHES_OF_DEAD.get(), 1);
        put(be, 1, MATCH.get(), 1);
        // Only slot 4 gets fuel items, two of them; without them the stand stays idle, as the next
        // test shows.
        put(be, 4, Items.f_220224_, 2);
        ticks(199);
        // Fuel reads 18 before the recipe finishes and 17 after, so completing one recipe costs
        // one unit; one of the two fuel items has been consumed.
        assertEquals(18, be.fuel);
        assertEquals(1, at(be, 4).m_41613_());
        assertFalse(at(be, 0).m_41782_());
        ticks(1);
        assertEquals("Flame", embers(at(be, 0)));
        assertEquals(17, be.fuel);
        assertTrue(at(be, 1).m_41619_());

        PossessingStandBlockEntity copy = reload(be);
        assertEquals(17, copy.fuel);
        assertEquals("Flame", embers(at(copy, 0)));
        // The match is used up, so only the ashes and the remaining fuel item drop.
        assertEquals(List.of(ASHES_OF_DEAD.get(), Items.f_220224_), breakAndCollect(be));
    }

    @Test
    void standWithoutFuelDoesNotWork() {
        PossessingStandBlockEntity be = place(POSSESSING_STAND_BLOCK.get());
        put(be, 0, ASHES_OF_DEAD.get(), 1);
        put(be, 1, MATCH.get(), 1);
        // 201 ticks is past the 200 a recipe takes, yet with no fuel the progress stays 0 and the
        // ashes get no tag.
        ticks(201);
        assertEquals(0, be.progress);
        assertFalse(at(be, 0).m_41782_());
    }

    @Test
    void flameOfWillEats36AshesThenCopiesTheTemplate() {
        FlameOfWillBlockEntity be = place(FLAME_OF_WILL_BLOCK.get());
        FlameOfWillMenu client = (FlameOfWillMenu) use(be, FLAME_OF_WILL_MENU.get());
        assertSame(be, client.blockEntity);
        ItemStack template = new ItemStack(ASHES_OF_DEAD.get());
        template.m_41784_().m_128359_("AshesEmbers", "Snow");
        put(be, 0, ASHES_OF_DEAD.get(), 40);
        // One ash is eaten per tick: after 35 ticks the count is 35 and the stack is down from 40
        // to 5.
        ticks(35);
        assertEquals(35, be.getAshesCount());
        h(be).setStackInSlot(1, template);
        // On this tick the 36th ash is eaten, one copy carrying the template's ember is made and
        // the count resets to 0, leaving 40 - 36 = 4 ashes.
        ticks(1);
        assertEquals(0, be.getAshesCount());
        assertEquals(4, at(be, 0).m_41613_());
        assertEquals(1, at(be, 2).m_41613_());
        assertEquals("Snow", embers(at(be, 2)));

        FlameOfWillBlockEntity copy = reload(be);
        assertEquals("Snow", embers(at(copy, 2)));
        // Three item entities are expected: the 4 ashes, the template and the copy.
        assertEquals(3, breakAndCollect(be).size());
    }

    @Test
    void flameOfWillWithoutTemplateStopsAt36() {
        FlameOfWillBlockEntity be = place(FLAME_OF_WILL_BLOCK.get());
        put(be, 0, ASHES_OF_DEAD.get(), 40);
        ticks(40);
        // With no template the count stops at 36, so 4 of the 40 ashes stay in the slot, and the
        // count is kept through a reload.
        assertEquals(36, be.getAshesCount());
        assertEquals(4, at(be, 0).m_41613_());
        assertEquals(36, reload(be).getAshesCount());
    }

    /** A neighbour with a fluid handler (as another mod's tank): keeps what it is filled with. */
    static class TankEntity extends BlockEntity implements IFluidHandler {
        /**
         * `fill` accepts every offer in full and adds its amount whatever the action, keeping the
         * fluid of the latest offer.
         */
        FluidStack held = FluidStack.EMPTY;

        TankEntity(BlockPos pos) {
            // The block entity type is null; the state is whatever block the level holds at that
            // position.
            super(null, pos, level.m_8055_(pos));
        }

        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Only the fluid handler capability resolves to this tank; every other capability goes
            // to the superclass.
            return cap == ForgeCapabilities.FLUID_HANDLER ? LazyOptional.of(() -> this).cast() : super.getCapability(cap, side);
        }

        public int fill(FluidStack in, FluidAction action) {
            held = new FluidStack(in.getFluid(), held.getAmount() + in.getAmount());
            return in.getAmount();
        }

        public int getTanks() { return 1; }
        public FluidStack getFluidInTank(int t) { return held; }
        public int getTankCapacity(int t) { return Integer.MAX_VALUE; }
        public boolean isFluidValid(int t, FluidStack s) { return true; }
        public FluidStack drain(FluidStack r, FluidAction a) { return FluidStack.EMPTY; }
        public FluidStack drain(int m, FluidAction a) { return FluidStack.EMPTY; }
    }

    @Test
    void fluidSupplyCoreOffers1000mBEveryFifthTickAndDrainsWithoutEnd() {
        FluidSupplyCoreBlockEntity be = place(FLUID_SUPPLY_CORE_BLOCK.get());
        use(be, FLUID_SUPPLY_CORE_MENU.get());
        ItemStack bucket = new ItemStack(BOTTOMLESS_FLUID_BUCKET.get());
        BottomlessFluidBucketItem.setStoredFluid(bucket, Fluids.f_76193_);
        inv.m_6836_(2, bucket);
        // Menu slot 30 holds inventory slot 2 here, and the quick-move puts the bucket into the
        // core's slot 0.
        player.f_36096_.m_150399_(30, 0, ClickType.QUICK_MOVE, player);
        assertTrue(at(be, 0).m_150930_(BOTTOMLESS_FLUID_BUCKET.get()));

        TankEntity tank = new TankEntity(be.m_58899_().m_7494_());
        level.m_151523_(tank);
        // Nothing is offered in the first four ticks after the tank is added; the fifth tick
        // pushes 1000 of the bucket's fluid into it.
        ticks(4);
        assertEquals(0, tank.held.getAmount());
        ticks(1);
        assertEquals(1000, tank.held.getAmount());
        assertEquals(Fluids.f_76193_, tank.held.getFluid());
        // On a client level the block returns no ticker, so the offering runs only on the server.
        assertNull(((FluidSupplyCoreBlock) FLUID_SUPPLY_CORE_BLOCK.get()).m_142354_(new ClientLevel(Level.f_46428_, server),
                be.m_58900_(), be.m_58903_()), "the client level gets no ticker");

        var own = be.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).orElse(null);
        var execute = IFluidHandler.FluidAction.EXECUTE;
        // Three drains of 5000 each return the full 5000, more than the 1000 offered per pulse, so
        // draining does not run out.
        for (int i = 0; i < 3; i++) assertEquals(5000, own.drain(5000, execute).getAmount());
        // Filling the core is refused: it reports 0 accepted.
        assertEquals(0, own.fill(new FluidStack(Fluids.f_76193_, 1000), execute));

        assertTrue(at(reload(be), 0).m_150930_(BOTTOMLESS_FLUID_BUCKET.get()));
        assertEquals(List.of(BOTTOMLESS_FLUID_BUCKET.get()), breakAndCollect(be));
    }
}
