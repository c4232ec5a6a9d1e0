// Stand-in part of Curios (top.theillusivec4.curios): the curio slots of each living entity, kept per entity.
package top.theillusivec4.curios;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.api.type.util.CurioTriple;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/**
 * Curio inventories by entity (weakly held). Players get every defined slot type ("lantern" and "head", one slot
 * each); other entities have none. Putting a stack
 * of another item into a slot calls onUnequip of the old stack's ICurioItem and onEquip of the new one.
 */
public final class CuriosStandIn {
    private static final Map<String, Integer> SLOT_SIZES = new LinkedHashMap<>();
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    static {
        SLOT_SIZES.put("lantern", 1);
        SLOT_SIZES.put("head", 1);
    }

    /** The helper behind CuriosApi.getCuriosHelper(). */
    public static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public Optional<CurioTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
            return findEquippedCurio(stack -> stack.m_41720_() == item, entity);
        }

        @Override
        public Optional<CurioTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter,
                                                                                  LivingEntity entity) {
            Inventory inventory = inventory(entity);
            if (inventory == null) {
                return Optional.empty();
            }
            return inventory.findFirstCurio(filter).map(result -> new CurioTriple<>(
                    result.slotContext().identifier(), result.slotContext().index(), result.stack()));
        }
    };

    private CuriosStandIn() {
    }

    /** The entity's curio inventory (made on first use), or null for an entity without curio slots. */
    public static synchronized Inventory inventory(LivingEntity entity) {
        if (!(entity instanceof Player)) {
            return null;
        }
        return INVENTORIES.computeIfAbsent(entity, Inventory::new);
    }

    /** One entity's curios. */
    public static final class Inventory implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

        private Inventory(LivingEntity wearer) {
            this.wearer = wearer;
            SLOT_SIZES.forEach((id, size) -> curios.put(id, new StacksHandler(wearer, id, size)));
        }

        @Override
        public Map<String, ICurioStacksHandler> getCurios() {
            return Collections.unmodifiableMap(curios);
        }

        @Override
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
            return Optional.ofNullable(curios.get(identifier));
        }

        @Override
        public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
            for (ICurioStacksHandler handler : curios.values()) {
                IDynamicStackHandler stacks = handler.getStacks();
                for (int i = 0; i < stacks.getSlots(); i++) {
                    ItemStack stack = stacks.getStackInSlot(i);
                    if (!stack.m_41619_() && filter.test(stack)) {
                        return Optional.of(new SlotResult(
                                new SlotContext(handler.getIdentifier(), wearer, i, false, true), stack));
                    }
                }
            }
            return Optional.empty();
        }
    }

    private static final class StacksHandler implements ICurioStacksHandler {
        private final String identifier;
        private final DynamicStacks stacks;

        private StacksHandler(LivingEntity wearer, String identifier, int size) {
            this.identifier = identifier;
            this.stacks = new DynamicStacks(wearer, identifier, size);
        }

        @Override
        public IDynamicStackHandler getStacks() {
            return stacks;
        }

        @Override
        public int getSlots() {
            return stacks.getSlots();
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }
    }

    private static final class DynamicStacks extends ItemStackHandler implements IDynamicStackHandler {
        private final LivingEntity wearer;
        private final String identifier;

        private DynamicStacks(LivingEntity wearer, String identifier, int size) {
            super(size);
            this.wearer = wearer;
            this.identifier = identifier;
        }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) {
            ItemStack old = getStackInSlot(slot).m_41777_();
            super.setStackInSlot(slot, stack);
            changed(slot, old, getStackInSlot(slot));
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            ItemStack old = getStackInSlot(slot).m_41777_();
            ItemStack rest = super.insertItem(slot, stack, simulate);
            if (!simulate) {
                changed(slot, old, getStackInSlot(slot));
            }
            return rest;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            ItemStack old = getStackInSlot(slot).m_41777_();
            ItemStack taken = super.extractItem(slot, amount, simulate);
            if (!simulate) {
                changed(slot, old, getStackInSlot(slot));
            }
            return taken;
        }

        private void changed(int slot, ItemStack old, ItemStack now) {
            if (old.m_41720_() == now.m_41720_()) {
                return;
            }
            SlotContext context = new SlotContext(identifier, wearer, slot, false, true);
            if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem curio) {
                curio.onUnequip(context, now, old);
            }
            if (!now.m_41619_() && now.m_41720_() instanceof ICurioItem curio) {
                curio.onEquip(context, old, now);
            }
        }
    }
}
