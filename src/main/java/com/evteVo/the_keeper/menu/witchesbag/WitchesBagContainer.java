package com.evteVo.the_keeper.menu.witchesbag;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Container view over a WitchesBagStorage. The client instance holds only a local display copy.
 * Mutating methods check clientSide, so real changes happen only on the server instance, and each
 * one there runs dirtyCallback.
 */
public class WitchesBagContainer implements Container {
    private final WitchesBagStorage storage;
    private final boolean clientSide;
    private final Runnable dirtyCallback;

    public WitchesBagContainer(WitchesBagStorage storage, boolean clientSide, Runnable dirtyCallback) {
        this.storage = storage;
        this.clientSide = clientSide;

        // 서버에서 저장 트리거를 붙이기 위함.
        this.dirtyCallback = dirtyCallback != null ? dirtyCallback : () -> {};
    }

    public static WitchesBagContainer createClient() {
        return new WitchesBagContainer(new WitchesBagStorage(), true, () -> {});
    }

    public static WitchesBagContainer createServer(WitchesBagStorage storage, Runnable dirtyCallback) {
        return new WitchesBagContainer(storage, false, dirtyCallback);
    }

    @Override
    public int m_6643_() {
        // Must stay equal to WitchesBagMenu.BAG_SLOT_COUNT and WitchesBagSaveData.BAG_SIZE. All
        // three are 104.
        return 104;
    }

    @Override
    public boolean m_7983_() {
        return storage.isEmpty();
    }

    /**
     * m_8020_(int slot)
     * - bag 영역에서 화면에 보여줄 아이템을 반환한다.
     */
    @Override
    public ItemStack m_8020_(int slot) {
        if (!storage.isValidSlot(slot)) {
            return ItemStack.f_41583_;
        }

        return storage.getDisplayStack(slot);
    }

    /**
     * m_7407_(int slot, int amount)
     * - Container 인터페이스의 "슬롯에서 amount만큼 빼기" 기본 구현이다.
     * - 서버에서는 빈 스택을 돌려주고, 클라에서는 표시용 storage에서 뺀다.
     */
    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // On the server, the generic removal calls always return empty, so generic container code
        // can't take bag items. Server removals go through extractFromSlot, which marks the data
        // dirty.
        if (!clientSide) {
            return ItemStack.f_41583_;
        }
        if (!storage.isValidSlot(slot) || amount <= 0) {
            return ItemStack.f_41583_;
        }

        ItemStack removed = storage.extractFromSlot(slot, amount);
        if (!removed.m_41619_()) {
            // This is a no-op on the client, because m_6596_ runs the callback only when
            // clientSide is false.
            this.m_6596_();
        }
        return removed;

    }

    /**
     * m_8016_(int slot)
     * - 슬롯에서 최대 일반 스택 크기만큼 빼서 돌려주는 기본 구현.
     * - 서버에서는 빈 스택을 돌려준다.
     */
    @Override
    public ItemStack m_8016_(int slot) {
        if (!clientSide) {
            return ItemStack.f_41583_;
        }
        if (!storage.isValidSlot(slot)) {
            return ItemStack.f_41583_;
        }

        WitchesBagSlotData slotData = storage.getSlot(slot);
        if (slotData == null || slotData.isEmpty()) {
            return ItemStack.f_41583_;
        }
        ItemStack template = slotData.getTemplate();
        // A single removal is capped at the template's normal max stack size, even if the slot
        // holds more.
        return storage.extractFromSlot(slot, template.m_41741_());
    }

    /**
     * m_6836_(int slot, ItemStack stack)
     * - 슬롯에 스택을 강제로 set하는 기본 구현.
     * - 클라에서만 표시용으로 반영하고, 서버에서는 아무것도 하지 않는다.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // 클라에서는 임시 표시용 갱신만 허용한다.
        if (clientSide && storage.isValidSlot(slot)) {
            if (stack != null && !stack.m_41619_()) {
                // Client slots always store a count of 1. The menu reads real counts from its
                // synced data through getSyncedRealCount.
                storage.setSlot(slot, stack, 1); // 표시용
            } else {
                storage.clearSlot(slot);
            }
            m_6596_();
        }
    }

    /**
     * setChanged()
     * - 서버에서만 dirtyCallback을 호출한다.
     */
    @Override
    public void m_6596_() {
        if (!clientSide) {
            dirtyCallback.run();
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    /**
     * m_6211_()
     * - 서버에서는 무시하고, 클라에서만 표시용 storage를 비운다.
     */
    @Override
    public void m_6211_() {
        if (!clientSide) {
            return;
        }
        storage.clear();
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public WitchesBagStorage getStorage() {
        return storage;
    }

    // -----------------------------
    // 슬롯 API(포장 메서드)
    // - 변경 메서드는 서버 전용이며, 변경 시 setChanged() -> dirtyCallback이 호출된다.
    // -----------------------------

    public WitchesBagSlotData getSlotData(int slot) {
        return storage.getSlot(slot);
    }

    public int getRealCount(int slot) {
        return storage.getCount(slot);
    }

    public ItemStack getTemplate(int slot) {
        return storage.getTemplate(slot);
    }

    public int insertIntoSlot(int slot, ItemStack stack, int amount) {
        if (clientSide) {
            return 0;
        }
        int inserted = storage.insertIntoSlot(slot, stack, amount);
        if (inserted > 0) {
            this.m_6596_();
        }
        return inserted;
    }

    public ItemStack extractFromSlot(int slot, int amount) {
        if (clientSide) {
            return ItemStack.f_41583_;
        }
        ItemStack removed = storage.extractFromSlot(slot, amount);
        if (!removed.m_41619_()) {
            this.m_6596_();
        }
        return removed;
    }

    /**
     * 서버 전용: 슬롯에 아이템과 실제 수량을 설정한다.
     * - clientSide면 아무것도 하지 않는다.
     */
    public void setStoredItem(int slot, ItemStack stack, int amount) {
        if (clientSide) {
            return;
        }
        if (!storage.isValidSlot(slot)) {
            return;
        }

        storage.setSlot(slot, stack, amount);
        this.m_6596_();
    }

    /**
     * 서버 전용: 해당 슬롯 비우기.
     */
    public void clearStoredSlot(int slot) {
        if (clientSide) {
            return;
        }
        if (!storage.isValidSlot(slot)) {
            return;
        }

        storage.clearSlot(slot);
        this.m_6596_();
    }

    /**
     * 서버 전용: 가방 전체 슬롯에서 삽입 가능한 곳을 찾아 삽입한다.
     * - clientSide면 0을 반환한다.
     */
    public int insertIntoBag(ItemStack stack, int amount) {
        if (clientSide) {
            return 0;
        }
        int inserted = storage.insert(stack, amount);
        if (inserted > 0) {
            this.m_6596_();
        }
        return inserted;
    }

    /**
     * 클라 전용: 표시용 아이템(수량 1)을 로컬 storage에 반영한다.
     */
    public void setClientDisplayItem(int slot, ItemStack stack) {
        if (!clientSide) {
            return;
        }
        if (!storage.isValidSlot(slot)) {
            return;
        }

        if (stack != null && !stack.m_41619_()) {
            // Same display-only rule as m_6836_, but this path doesn't call m_6596_.
            storage.setSlot(slot, stack, 1);
        } else {
            storage.clearSlot(slot);
        }
    }
}
