// Stand-in part of Curios (top.theillusivec4.curios): the curio slots of each living entity, kept per entity.
package top.theillusivec4.curios;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.StandInTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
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
 * Curio inventories by entity (weakly held). As in Curios 5, the slot types and which entity types get them are data:
 * data/&lt;ns&gt;/curios/slots/&lt;id&gt;.json defines slot type &lt;id&gt; ("size", default 1; "order", default 1000;
 * the largest size wins when several files define one id), and data/&lt;ns&gt;/curios/entities/*.json gives the
 * listed "slots" to the listed "entities" (entity type ids or #tags). An entity whose type was given no defined slot
 * has no curio inventory. Only the files beside the mod's mods.toml are read (Curios' own jar data is not shipped).
 * Putting a stack of another item into a slot calls onUnequip of the old stack's ICurioItem and onEquip of the new one.
 */
public final class CuriosStandIn {
    private static final Pattern SLOT_FILE = Pattern.compile("data/([^/]+)/curios/slots/(.+)\\.json");
    private static final Pattern ENTITY_FILE = Pattern.compile("data/([^/]+)/curios/entities/(.+)\\.json");
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();
    /** Slot type id -> size, in Curios' order (by "order", then id); read on first use. */
    private static Map<String, Integer> slotSizes;
    /** Entity type id -> the slot type ids given to it; read on first use. */
    private static Map<ResourceLocation, Set<String>> entitySlots;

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
        Inventory inventory = INVENTORIES.get(entity);
        if (inventory != null) {
            return inventory;
        }
        loadData();
        ResourceLocation type = BuiltInRegistries.registry(Registries.f_256939_).m_7981_(entity.m_6095_());
        Map<String, Integer> sizes = new LinkedHashMap<>();
        Set<String> given = type == null ? Set.of() : entitySlots.getOrDefault(type, Set.of());
        slotSizes.forEach((id, size) -> {
            if (given.contains(id)) {
                sizes.put(id, size);
            }
        });
        if (sizes.isEmpty()) {
            return null;
        }
        inventory = new Inventory(entity, sizes);
        INVENTORIES.put(entity, inventory);
        return inventory;
    }

    /** Reads the slot types and the entity assignments from the mod's curios data (once). */
    private static void loadData() {
        // The data is read once, on the first inventory request, and is never reset in this class,
        // whereas Curios reads its slot data again on each data reload, so later changes to the
        // files are not seen.
        if (slotSizes != null) {
            return;
        }
        Map<String, Integer> sizes = new HashMap<>();
        Map<String, Integer> orders = new HashMap<>();
        Map<ResourceLocation, Set<String>> byEntity = new HashMap<>();
        List<String> files = new ArrayList<>(net.minecraftforge.fml.loading.StandInLoader.modFiles());
        Collections.sort(files);
        for (String name : files) {
            Matcher slot = SLOT_FILE.matcher(name);
            if (slot.matches()) {
                JsonObject json = readJson(name);
                int size = json.has("size") ? json.get("size").getAsInt() : 1;
                int order = json.has("order") ? json.get("order").getAsInt() : 1000;
                sizes.merge(slot.group(2), size, Math::max);
                orders.putIfAbsent(slot.group(2), order);
            }
            Matcher entities = ENTITY_FILE.matcher(name);
            if (entities.matches()) {
                JsonObject json = readJson(name);
                List<String> slots = new ArrayList<>();
                for (JsonElement id : json.getAsJsonArray("slots")) {
                    slots.add(id.getAsString());
                }
                for (JsonElement entry : json.getAsJsonArray("entities")) {
                    for (ResourceLocation type : entityTypes(entry.getAsString())) {
                        byEntity.computeIfAbsent(type, t -> new LinkedHashSet<>()).addAll(slots);
                    }
                }
            }
        }
        Map<String, Integer> ordered = new LinkedHashMap<>();
        sizes.keySet().stream()
                .sorted(Comparator.<String>comparingInt(orders::get).thenComparing(Comparator.naturalOrder()))
                .forEach(id -> ordered.put(id, sizes.get(id)));
        entitySlots = byEntity;
        slotSizes = ordered;
    }

    /** The entity type ids an "entities" entry names: one id, or the members of a #tag. */
    private static Set<ResourceLocation> entityTypes(String entry) {
        if (entry.startsWith("#")) {
            return StandInTags.members(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(entry.substring(1))));
        }
        return Set.of(new ResourceLocation(entry));
    }

    private static JsonObject readJson(String name) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = loader.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Cannot find " + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    /** One entity's curios. */
    public static final class Inventory implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

        private Inventory(LivingEntity wearer, Map<String, Integer> sizes) {
            this.wearer = wearer;
            sizes.forEach((id, size) -> curios.put(id, new StacksHandler(wearer, id, size)));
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

        /**
         * The hooks run at once, inside the set, insert or extract call, and only when the slot's
         * item itself changes, so a count or tag change on the same item calls neither; Curios
         * instead finds changed curio slots during the wearer's tick.
         */
        private void changed(int slot, ItemStack old, ItemStack now) {
            if (old.m_41720_() == now.m_41720_()) {
                return;
            }
            SlotContext context = new SlotContext(identifier, wearer, slot, false, true);
            // Only items that implement ICurioItem get the hooks here, while Curios also calls
            // them for a curio that an item gets through its curio capability.
            if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem curio) {
                curio.onUnequip(context, now, old);
            }
            if (!now.m_41619_() && now.m_41720_() instanceof ICurioItem curio) {
                curio.onEquip(context, old, now);
            }
        }
    }
}
