// Stand-in for NeoForge's ItemStackHandler: item slots that report each change, saved as Size and Items.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = empty(size);
    }

    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    protected void onContentsChanged(int slot) {
    }

    /**
     * Items are saved as a compound keyed by slot number, unlike NeoForge, which writes a list of
     * stacks each tagged with its Slot.
     */
    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < stacks.length; i++)
            if (!stacks[i].isEmpty()) items.put(String.valueOf(i), stacks[i].save(registries));
        CompoundTag tag = new CompoundTag();
        tag.putInt("Size", stacks.length);
        tag.put("Items", items);
        return tag;
    }

    /** Loading replaces every slot without reporting changes. */
    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        int size = tag.getInt("Size");
        stacks = empty(size > 0 ? size : stacks.length);
        CompoundTag items = tag.getCompound("Items");
        for (int i = 0; i < stacks.length; i++)
            stacks[i] = ItemStack.parseOptional(registries, items.getCompound(String.valueOf(i)));
    }

    private static ItemStack[] empty(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
        return stacks;
    }
}
