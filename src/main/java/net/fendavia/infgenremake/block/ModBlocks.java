/*
 * Declares the five generator tiers in one deferred block register and pairs each with a plain
 * block item of the same id. The fields are handles that resolve only after the block registration
 * event has run. Class initialisation adds the block items to ModItems.ITEMS as a side effect, and
 * register attaches only the block register to the bus.
 */
package net.fendavia.infgenremake.block;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fendavia.infgenremake.block.custom.AdvancedGenerator;
import net.fendavia.infgenremake.block.custom.BasicGenerator;
import net.fendavia.infgenremake.block.custom.EliteGenerator;
import net.fendavia.infgenremake.block.custom.RefinedGenerator;
import net.fendavia.infgenremake.block.custom.UltimateGenerator;
import net.fendavia.infgenremake.item.ModItems;

/**
 * The five generator tiers. Each id is also its block item's, and the entities' display names
 * read block.infgenremake.<id>.
 */
public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("infgenremake");

    /**
     * Each handle's get() gives the block only once the bus has posted the block registration
     * event.
     */
    public static final DeferredBlock<BasicGenerator> BASIC_GENERATOR = registerBlock("basic_generator", BasicGenerator::new);
    public static final DeferredBlock<RefinedGenerator> REFINED_GENERATOR = registerBlock("refined_generator", RefinedGenerator::new);
    public static final DeferredBlock<AdvancedGenerator> ADVANCED_GENERATOR = registerBlock("advanced_generator", AdvancedGenerator::new);
    public static final DeferredBlock<EliteGenerator> ELITE_GENERATOR = registerBlock("elite_generator", EliteGenerator::new);
    public static final DeferredBlock<UltimateGenerator> ULTIMATE_GENERATOR = registerBlock("ultimate_generator", UltimateGenerator::new);

    /** Registers the block and, in ModItems.ITEMS, its block item. */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> factory) {
        // Every tier starts from empty default properties, which the factory turns into that
        // tier's block.
        DeferredBlock<T> block = BLOCKS.registerBlock(name, factory, BlockBehaviour.Properties.of());
        // Reusing name gives the block item the block's own id.
        ModItems.ITEMS.registerSimpleBlockItem(name, block);
        return block;
    }

    /**
     * Call once with the mod bus before registration is posted; without it none of the five
     * handles is ever filled.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
