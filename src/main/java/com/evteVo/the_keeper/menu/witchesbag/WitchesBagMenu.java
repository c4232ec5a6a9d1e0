/*
 * Runs a 104-slot per-player bag in a chest-style menu whose stored counts can exceed normal stack
 * sizes. On the server the bag is backed by the player's saved storage. A ContainerData then reads
 * each slot's real count from that storage, and the client receives it into a plain data array.
 * Shift-clicks and bag clicks received as packets are processed only on the server. After each
 * change, syncBagState marks the saved data dirty and broadcasts slot and data updates to the
 * client.
 */
package com.evteVo.the_keeper.menu.witchesbag;

import com.evteVo.the_keeper.regi.TheKeeperMenus;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WitchesBagMenu extends AbstractContainerMenu {
    // ---- 고정 슬롯 구성 ----
    public static final int BAG_SLOT_COUNT = 104;

    public static final int PLAYER_INVENTORY_SLOT_COUNT = 27;
    public static final int HOTBAR_SLOT_COUNT = 9;

    // Menu slot index ranges
    public static final int BAG_START = 0;
    /**
     * BAG_END is 104, the inventory spans 104 to 130 and the hotbar spans 131 to 139. Every end is
     * exclusive.
     */
    public static final int BAG_END = BAG_START + BAG_SLOT_COUNT; // exclusive

    public static final int PLAYER_INVENTORY_START = BAG_END;
    public static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + PLAYER_INVENTORY_SLOT_COUNT;

    public static final int HOTBAR_START = PLAYER_INVENTORY_END;
    public static final int HOTBAR_END = HOTBAR_START + HOTBAR_SLOT_COUNT;

    public static final int PLAYER_START = PLAYER_INVENTORY_START;
    public static final int PLAYER_END = HOTBAR_END;

    private final Level level;
    private final Player player;
    private final WitchesBagContainer bagContainer;
    private final ContainerData realCountData;

    /**
     * 클라/서버 공용 생성자.
     */
    public WitchesBagMenu(int containerId, Inventory playerInventory) {
        super(TheKeeperMenus.WITCHES_BAG_MENU.get(), containerId);
        this.player = playerInventory.f_35978_;
        this.level = player.m_9236_();

        // On the server the bag wraps the storage saved under the player's UUID, and the saved
        // data's setDirty runs as the dirty callback. Any change through the container therefore
        // gets persisted.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            WitchesBagSaveData saveData = WitchesBagSaveData.get(serverLevel);
            WitchesBagStorage storage = saveData.getStorage(player.m_20148_());

            this.bagContainer = WitchesBagContainer.createServer(storage, saveData::m_77762_);

            this.realCountData = new ContainerData() {
                @Override
                public int m_6413_(int index) {
                    // Out-of-range indexes read as 0 instead of reaching storage.
                    if (index < 0 || index >= BAG_SLOT_COUNT) {
                        return 0;
                    }
                    return WitchesBagMenu.this.bagContainer.getRealCount(index);
                }

                // Writes are ignored because the server value is always read live from storage.
                @Override
                public void m_8050_(int index, int value) {
                    // 서버 측 값은 storage에서 읽으므로 쓰지 않음
                }

                @Override
                public int m_6499_() {
                    return BAG_SLOT_COUNT;
                }
            };
        } else {
            // The client gets its own empty display storage and a 104-entry data array, which the
            // server's ContainerData updates fill in.
            this.bagContainer = WitchesBagContainer.createClient();
            this.realCountData = new SimpleContainerData(BAG_SLOT_COUNT);
        }

        this.m_38884_(this.realCountData);

        addBagSlots();
        addPlayerInventorySlots(playerInventory);
        addHotbarSlots(playerInventory);
    }

    private void addBagSlots() {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 13; col++) {
                // Fills 8 rows of 13. For example, row 2 col 5 is bag slot 31, drawn at x 98, y
                // 54.
                int bagSlotIndex = col + row * 13;

                int x = 8 + col * 18;
                int y = 18 + row * 18;

                this.m_38897_(new WitchesBagSlot(bagContainer, bagSlotIndex, x, y));
            }
        }
    }

    private void addPlayerInventorySlots(Inventory playerInventory) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Adding 9 skips the hotbar indexes 0 to 8.
                int playerSlotIndex = col + row * 9 + 9;

                int x = 44 + col * 18;
                int y = 174 + row * 18;

                this.m_38897_(new Slot(playerInventory, playerSlotIndex, x, y));
            }
        }
    }

    private void addHotbarSlots(Inventory playerInventory) {
        for (int col = 0; col < 9; col++) {
            int x = 44 + col * 18;
            int y = 232;

            this.m_38897_(new Slot(playerInventory, col, x, y));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu never closes by itself: no block position or distance is checked.
        return true;
    }

    public WitchesBagContainer getBagContainer() {
        return bagContainer;
    }

    /**
     * 클라에서 “현재 보고 있는 메뉴의 ContainerData”가 동기화한 실제 수량을 읽는다.
     */
    public int getSyncedRealCount(int bagSlotIndex) {
        // Bounds are taken from the data array's own size, 104, so indexes outside it read as 0.
        if (bagSlotIndex < 0 || bagSlotIndex >= this.realCountData.m_6499_()) {
            return 0;
        }
        return this.realCountData.m_6413_(bagSlotIndex);
    }

    // ---- 메뉴 슬롯 범위 판별 ----
    public boolean isBagMenuSlot(int menuSlotIndex) {
        return menuSlotIndex >= 0 && menuSlotIndex < BAG_SLOT_COUNT;
    }

    public boolean isPlayerMenuSlot(int menuSlotIndex) {
        // Covers menu slots 104 to 139, which are both the inventory and the hotbar.
        return menuSlotIndex >= PLAYER_START && menuSlotIndex < PLAYER_END;
    }

    /**
     * (서버) 클라가 보낸 bag 슬롯 클릭을 "서버에서만" 처리한다.
     * - 서버 :: 받은 containerId가 현재 menu와 일치
     * - 서버 :: sender가 현재 menu 소유자
     * - 서버 :: bagSlotIndex 범위 검증
     * - 서버 :: button/shift 조합 검증
     *
     * 이후 실제 stack 이동/삽입 로직은 이 윗단 검증을 통과한 뒤에만 수행한다.
     */
    public void handleBagClickFromPacket(ServerPlayer sender, int containerId, int bagSlotIndex, int button, boolean shiftClick) {
        // The sender's currently open menu must be this exact instance. Otherwise a stale or
        // foreign packet is dropped.
        if (sender.f_36096_ != this) {
            return;
        }
        // The packet's container id must match this menu's id.
        if (this.f_38840_ != containerId) {
            return;
        }
        // Only the player who opened this menu may act on it.
        if (sender != this.player) {
            return;
        }

        if (bagSlotIndex < 0 || bagSlotIndex >= BAG_SLOT_COUNT) {
            return;
        }

        // Only button 0, left, and button 1, right, are accepted.
        if (button != 0 && button != 1) {
            return;
        }

        // shift+left는 bag->inventory quick move
        if (shiftClick && button == 0) {
            quickMoveFromBag(sender, bagSlotIndex);
            return;
        }

        // shift+right는 무시
        if (shiftClick) {
            return;
        }

        // pickup/place/stack-merge 서버 처리
        handleBagPickupClickServer(bagSlotIndex, button);
    }

    @Override
    public ItemStack m_7648_(Player player, int menuSlotIndex) {
        // The client does nothing on shift-click. The server performs the move and the result
        // reaches the client through syncBagState.
        if (this.level.f_46443_) {
            return ItemStack.f_41583_;
        }

        if (menuSlotIndex < 0 || menuSlotIndex >= this.f_38839_.size()) {
            return ItemStack.f_41583_;
        }

        // Bag slots move into the player's inventory. Player slots move into the bag.
        if (isBagMenuSlot(menuSlotIndex)) {
            int bagSlotIndex = menuSlotIndex - BAG_START;
            return quickMoveFromBag(player, bagSlotIndex);
        }

        if (isPlayerMenuSlot(menuSlotIndex)) {
            return quickMoveIntoBag(player, menuSlotIndex);
        }

        return ItemStack.f_41583_;
    }

    /**
     * Inventory -> Bag.
     */
    private ItemStack quickMoveIntoBag(Player player, int menuSlotIndex) {
        Slot sourceSlot = this.f_38839_.get(menuSlotIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        if (sourceStack.m_41619_()) {
            return ItemStack.f_41583_;
        }

        ItemStack originalStack = sourceStack.m_41777_();

        // Offers the whole source stack to the bag on the server. The return value is how many
        // items the bag actually took.
        int inserted = bagContainer.insertIntoBag(sourceStack, sourceStack.m_41613_());
        if (inserted <= 0) {
            return ItemStack.f_41583_;
        }

        // Only the inserted part leaves the source. For example, if 40 of a 64 stack fit, 24 stay
        // in the slot.
        sourceStack.m_41774_(inserted);

        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }


        sourceSlot.m_142406_(player, sourceStack);

        syncBagState();
        // Returns the stack as it was before the move, or EMPTY when nothing moved.
        return originalStack;
    }

    /**
     * Bag -> Inventory.
     * - 1회 shift클릭으로 최대 일반 스택 크기만큼 꺼낸다.
     */
    private ItemStack quickMoveFromBag(Player player, int bagSlotIndex) {
        if (this.level.f_46443_) {
            return ItemStack.f_41583_;
        }

        WitchesBagSlotData stored = bagContainer.getSlotData(bagSlotIndex);
        if (stored == null || stored.isEmpty()) {
            return ItemStack.f_41583_;
        }

        ItemStack template = stored.getTemplate();
        // Takes at most one normal stack per shift-click. For example, 200 stored with a maximum
        // stack of 64 extracts 64.
        int amountToExtract = Math.min(stored.getCount(), template.m_41741_());

        ItemStack extracted = bagContainer.extractFromSlot(bagSlotIndex, amountToExtract);
        if (extracted.m_41619_()) {
            return ItemStack.f_41583_;
        }

        ItemStack originalExtracted = extracted.m_41777_();

        // extracted stack은 normal cap이므로 Inventory 쪽 maxStackSize는 자연스럽게 지켜진다.
        boolean moved = this.m_38903_(extracted, PLAYER_START, PLAYER_END, true);
        if (!moved) {
            // If nothing fit, every extracted item is put back into the same bag slot.
            bagContainer.insertIntoSlot(bagSlotIndex, originalExtracted, originalExtracted.m_41613_());
            syncBagState();
            return ItemStack.f_41583_;
        }

        if (!extracted.m_41619_()) {
            // After a partial move, the leftover goes back into the bag slot.
            bagContainer.insertIntoSlot(bagSlotIndex, extracted, extracted.m_41613_());
        }

        syncBagState();

        // For example, extracting 64 with 14 left over reports 50 moved, and the copy is returned
        // with count 50.
        int movedCount = originalExtracted.m_41613_() - extracted.m_41613_();
        if (movedCount <= 0) {
            return ItemStack.f_41583_;
        }

        return originalExtracted.m_255036_(movedCount);
    }

    /**
     * (서버) Bag 슬롯에 대해 pickup/place/stack-merge/swap을 서버에서 처리한다.
     */
    private void handleBagPickupClickServer(int bagSlotIndex, int button) {
        if (this.level.f_46443_) {
            return;
        }

        // A null slot entry ends the click. An empty entry is still valid for placing items.
        WitchesBagSlotData stored = bagContainer.getSlotData(bagSlotIndex);
        if (stored == null) {
            return;
        }

        ItemStack carried = this.m_142621_();
        boolean leftClick = button == 0;
        boolean rightClick = button == 1;

        // --- Case A: take from bag (cursor empty) ---
        if (carried.m_41619_()) {
            if (stored.isEmpty()) {
                return;
            }

            ItemStack template = stored.getTemplate();
            int normalMaximum = template.m_41741_();
            int available = Math.min(stored.getCount(), normalMaximum);

            int amountToExtract;
            if (leftClick) {
                amountToExtract = available;
            } else {
                // A right click takes half the amount, rounded up. For example, 5 available gives
                // 3.
                amountToExtract = (available + 1) / 2;
            }

            ItemStack extracted = bagContainer.extractFromSlot(bagSlotIndex, amountToExtract);
            if (extracted.m_41619_()) {
                return;
            }

            this.m_142503_(extracted);
            syncBagState();
            return;
        }

        // --- Case B: place into bag (cursor has stack) ---
        if (stored.isEmpty()) {
            // 빈 slot에는 arbitrary stack을 허용한다(= 최초 설정).
            int requestedAmount = leftClick ? carried.m_41613_() : 1;
            int inserted = bagContainer.insertIntoSlot(bagSlotIndex, carried, requestedAmount);
            if (inserted <= 0) {
                return;
            }

            // The cursor stack is shrunk in place. It is replaced with EMPTY only when it runs
            // out.
            carried.m_41774_(inserted);
            if (carried.m_41619_()) {
                this.m_142503_(ItemStack.f_41583_);
            }
            syncBagState();
            return;
        }

        // The stored item and the cursor item are the same, so the cursor stack is merged into the
        // slot, following the same left or right click rule.
        if (stored.matches(carried)) {
            // stack-merge
            int requestedAmount = leftClick ? carried.m_41613_() : 1;
            int inserted = bagContainer.insertIntoSlot(bagSlotIndex, carried, requestedAmount);
            if (inserted <= 0) {
                return;
            }

            carried.m_41774_(inserted);
            if (carried.m_41619_()) {
                this.m_142503_(ItemStack.f_41583_);
            }
            syncBagState();
            return;
        }

        // swap (bag stored 아이템 ↔ carried 아이템) 이다.
        if (!leftClick) {
            // A right click with a different item does nothing.
            return;
        }

        // 허용 조건:
        // - 저장된 수량이 template의 최대 스택 크기 이하일 때만 스왑을 허용한다.
        // - carried 수량은 해당 아이템의 슬롯 한도 이하여야 한다.
        ItemStack storedTemplate = stored.getTemplate();
        int storedCount = stored.getCount();

        // A slot holding more than one normal stack cannot be swapped, because the cursor could
        // not hold all of those items.
        if (storedCount > storedTemplate.m_41741_()) {
            return;
        }

        // The cursor stack must also fit within the bag's per-item limit from getLimit.
        int incomingLimit = WitchesBagSlotData.getLimit(carried);
        if (carried.m_41613_() > incomingLimit) {
            return;
        }

        // Rebuilds the stored items as one stack with the stored count before the slot is
        // overwritten.
        ItemStack previousStored = storedTemplate.m_255036_(storedCount);
        ItemStack incoming = carried.m_41777_();

        // 서버에서 bag slot을 set한다.
        bagContainer.setStoredItem(bagSlotIndex, incoming, incoming.m_41613_());
        this.m_142503_(previousStored);
        syncBagState();
    }

    private void syncBagState() {
        if (this.level.f_46443_) {
            return;
        }
        // Triggers the dirty callback so the saved data is marked for writing.
        bagContainer.m_6596_();
        // Sends changed slots and the real-count data to the client.
        this.m_182423_();
    }
}
