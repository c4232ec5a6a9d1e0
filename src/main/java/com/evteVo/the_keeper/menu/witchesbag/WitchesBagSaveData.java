/*
 * Saves every player's witches bag in the world's save data as a map from player UUID to bag
 * storage. get always loads or creates the data through the overworld's data storage. Writing
 * saves, for each player, only the non-empty slots with the slot index, the template item and a
 * separate real count. Loading rebuilds each storage and skips entries without a UUID, slots that
 * fail isValidSlot, empty items and counts that are not positive.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public class WitchesBagSaveData extends SavedData {
    private static final String NAME = "the_keeper_witches_bag";

    public static final int BAG_SIZE = 104;
    public static final int STACK_MULTIPLIER = 32;

    private final Map<UUID, WitchesBagStorage> playerStorages = new HashMap<>();

    public static WitchesBagSaveData get(ServerLevel level) {
        // The data always comes from the overworld, so a player has one bag in every dimension.
        return level.m_7654_()
                .m_129783_()
                .m_8895_()
                .m_164861_(WitchesBagSaveData::load, WitchesBagSaveData::new, NAME);
    }

    public WitchesBagStorage getStorage(UUID playerUuid) {
        // A storage is created only once per UUID, and creating one marks the data dirty so the
        // new entry gets written.
        return playerStorages.computeIfAbsent(playerUuid, ignored -> {
            this.m_77762_();
            return new WitchesBagStorage();
        });
    }

    public boolean hasStorage(UUID playerUuid) {
        return playerStorages.containsKey(playerUuid);
    }

    public void removeStorage(UUID playerUuid) {
        // The data is marked dirty only if an entry was actually removed.
        if (playerStorages.remove(playerUuid) != null) {
            this.m_77762_();
        }
    }

    public static WitchesBagSaveData load(CompoundTag tag) {
        WitchesBagSaveData data = new WitchesBagSaveData();

        // 10 = compound 태그 타입
        ListTag players = tag.m_128437_("Players", 10);
        for (int i = 0; i < players.size(); i++) {
            CompoundTag playerTag = players.m_128728_(i);
            // Player entries without a UUID are dropped.
            if (!playerTag.m_128403_("UUID")) {
                continue;
            }

            UUID playerUuid = playerTag.m_128342_("UUID");
            WitchesBagStorage storage = new WitchesBagStorage();

            ListTag items = playerTag.m_128437_("Items", 10);
            for (int j = 0; j < items.size(); j++) {
                CompoundTag itemTag = items.m_128728_(j);
                int slot = readSlotIndex(itemTag);
                if (!storage.isValidSlot(slot)) {
                    continue;
                }

                ItemStack stack = ItemStack.m_41712_(itemTag);
                if (stack.m_41619_()) {
                    continue;
                }

                // The real count can exceed the normal stack size, and it is stored in the slot as
                // it is.
                int realCount = readRealCount(itemTag, stack);
                if (realCount <= 0) {
                    continue;
                }

                storage.setSlot(slot, stack, realCount);
            }

            data.playerStorages.put(playerUuid, storage);
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag players = new ListTag();

        for (Map.Entry<UUID, WitchesBagStorage> entry : playerStorages.entrySet()) {
            UUID playerUuid = entry.getKey();
            WitchesBagStorage storage = entry.getValue();

            CompoundTag playerTag = new CompoundTag();
            playerTag.m_128362_("UUID", playerUuid);

            ListTag items = new ListTag();
            // Walks all 104 slots and writes only the filled ones.
            for (int slot = 0; slot < BAG_SIZE; slot++) {
                WitchesBagSlotData slotData = storage.getSlot(slot);
                if (slotData == null || slotData.isEmpty()) {
                    continue;
                }

                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128405_("Slot", slot);

                ItemStack template = slotData.getTemplate();
                // Writes the template's item data, including its own count, which readRealCount
                // falls back to when RealCount is absent.
                template.m_41739_(itemTag); // stack itemId/NBT 저장

                itemTag.m_128405_("RealCount", slotData.getCount()); // 저장용 실제 수량
                items.add(itemTag);
            }

            playerTag.m_128365_("Items", items);
            players.add(playerTag);
        }

        tag.m_128365_("Players", players);
        return tag;
    }

    private static int readSlotIndex(CompoundTag itemTag) {
        if (!itemTag.m_128441_("Slot")) {
            // -1 marks a missing Slot key.
            return -1;
        }
        return itemTag.m_128451_("Slot");
    }

    private static int readRealCount(CompoundTag itemTag, ItemStack stack) {
        // 3 = int 태그 타입
        if (itemTag.m_128425_("RealCount", 3)) {
            return itemTag.m_128451_("RealCount");
        }

        // Entries without an int RealCount fall back to the count in the saved item data.
        return stack.m_41613_();
    }
}
