// Stand-in for the host's AbstractContainerMenu: slots, the carried stack and a click on a slot.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    /** Client and server share one level here, so the values are read where they live and need no syncing. */
    protected void addDataSlots(ContainerData data) {
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }

    /** A left click: the carried stack goes into an empty slot that takes it, or an empty hand picks the slot's stack up. */
    public void clicked(int slotId, Player player) {
        Slot slot = slots.get(slotId);
        if (carried.isEmpty()) {
            if (slot.hasItem()) {
                carried = slot.getItem();
                slot.set(ItemStack.EMPTY);
            }
        } else if (!slot.hasItem() && slot.mayPlace(carried)) {
            slot.set(carried);
            carried = ItemStack.EMPTY;
        }
    }
}
