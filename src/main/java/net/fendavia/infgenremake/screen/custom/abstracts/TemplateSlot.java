/*
 * Template slot whose allowed items depend on the MODE property of the generator block. Overworld
 * mode accepts eight template ids, nether mode three, and any other mode nothing. The mode is read
 * from the live block state each time mayPlace runs, so changing the block's mode changes what can
 * be inserted without rebuilding the menu. This check only gates insertion; it never removes a
 * template already in the slot.
 */
package net.fendavia.infgenremake.screen.custom.abstracts;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorBlock;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

public class TemplateSlot extends SlotItemHandler {

    private static final ResourceLocation[] OVERWORLD_TEMPLATES = {
            ResourceLocation.fromNamespaceAndPath("infgenremake", "coal_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "iron_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "gold_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "copper_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "diamond_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "emerald_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "lapis_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "redstone_template")
    };

    private static final ResourceLocation[] NETHER_TEMPLATES = {
            ResourceLocation.fromNamespaceAndPath("infgenremake", "gold_nugget_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "quartz_template"),
            ResourceLocation.fromNamespaceAndPath("infgenremake", "netherite_template")
    };

    /**
     * Kept so the slot can look up the block state at the entity's position, which the item
     * handler alone cannot provide.
     */
    private final AbstractGeneratorEntity entity;

    public TemplateSlot(AbstractGeneratorEntity entity, int inventoryIndex, int x, int y) {
        super(entity.inventory, inventoryIndex, x, y);
        this.entity = entity;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation id = stack.getItem().builtInRegistryHolder().key().location();
        // For example, iron_template in OVERWORLD mode matches the second entry and returns true.
        // The same id in NETHER mode scans the nether list, finds nothing and returns false.
        AbstractGeneratorBlock.GeneratorMode mode = getMode();

        if (mode == AbstractGeneratorBlock.GeneratorMode.OVERWORLD) {
            for (ResourceLocation r : OVERWORLD_TEMPLATES)
                if (r.equals(id)) return true;
        } else if (mode == AbstractGeneratorBlock.GeneratorMode.NETHER) {
            for (ResourceLocation r : NETHER_TEMPLATES)
                if (r.equals(id)) return true;
        }
        // Reached when no entry matches, and for every mode other than OVERWORLD and NETHER,
        // including EMPTY.
        return false;
    }

    private AbstractGeneratorBlock.GeneratorMode getMode() {
        // Before the entity has a level the mode reads as EMPTY, so mayPlace rejects every item.
        if (entity.getLevel() == null) return AbstractGeneratorBlock.GeneratorMode.EMPTY;
        // Reads MODE from whatever block state currently stands at the entity's position.
        return entity.getLevel().getBlockState(entity.getBlockPos()).getValue(AbstractGeneratorBlock.MODE);
    }
}
