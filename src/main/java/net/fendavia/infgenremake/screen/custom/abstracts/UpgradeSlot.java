/*
 * Upgrade slot that accepts any of five upgrade items by registry id. The same class serves every
 * upgrade index the menu creates, and the check never looks at what is installed in the other
 * upgrade slots.
 */
package net.fendavia.infgenremake.screen.custom.abstracts;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

public class UpgradeSlot extends SlotItemHandler {

    private static final ResourceLocation[] UPGRADES = {
            ResourceLocation.fromNamespaceAndPath("infgenremake", "speed_upgrade"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "luck_upgrade"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "block_upgrade"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "usage_upgrade"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "drill_upgrade")
    };

    public UpgradeSlot(AbstractGeneratorEntity entity, int inventoryIndex, int x, int y) {
        super(entity.inventory, inventoryIndex, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation id = stack.getItem().builtInRegistryHolder().key().location();
        // A linear scan over the five ids returns true on the first match. For example,
        // drill_upgrade matches the last entry, while any unlisted item falls through to the false
        // return.
        for (ResourceLocation r : UPGRADES)
            if (r.equals(id)) return true;
        return false;
    }
}
