/*
 * Hands the mod event bus to five deferred registers, so blocks, items, block entity types, menu
 * types and creative tabs are created when the bus posts its registration events.
 */
package net.fendavia.infgenremake;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.entity.ModBlockEntities;
import net.fendavia.infgenremake.item.ModCreativeModeTabs;
import net.fendavia.infgenremake.item.ModItems;
import net.fendavia.infgenremake.screen.ModMenuTypes;

/**
 * Entry point. Attaches every registry to the mod event bus before registration runs.
 */
@Mod("infgenremake")
public class InfGenRemake {
    public InfGenRemake(IEventBus modEventBus) {
        // Loading ModBlocks here also fills ModItems.ITEMS with each generator's block item,
        // before ModItems.register attaches that register.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
