/*
 * A machine slot on the generator entity's item handler that accepts only the two generator items,
 * matched by registry id in the mod's namespace.
 */
package net.fendavia.infgenremake.screen.custom.abstracts;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

public class GenSlot extends SlotItemHandler {

    private static final ResourceLocation OVERWORLD_GEN = ResourceLocation.fromNamespaceAndPath("infgenremake", "overworld_gen");
    private static final ResourceLocation NETHER_GEN = ResourceLocation.fromNamespaceAndPath("infgenremake", "nether_gen");

    public GenSlot(AbstractGeneratorEntity entity, int inventoryIndex, int x, int y) {
        super(entity.inventory, inventoryIndex, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        // Empty stacks are rejected before any registry lookup.
        if (stack.isEmpty()) return false;
        // Only the registered item id matters; stack size and components play no part in the
        // match.
        ResourceLocation id = stack.getItem().builtInRegistryHolder().key().location();
        return id.equals(OVERWORLD_GEN) || id.equals(NETHER_GEN);
    }
}
