/*
 * Binds each of the five generator menu types to the client screen class that draws it, so the
 * client can build the right screen when the server opens a generator menu. Registration runs
 * once, on the mod event bus, and only in the client distribution.
 */
package net.fendavia.infgenremake;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.fendavia.infgenremake.screen.ModMenuTypes;
import net.fendavia.infgenremake.screen.custom.AdvancedGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.BasicGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.EliteGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.RefinedGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.UltimateGeneratorScreen;

/**
 * value = Dist.CLIENT keeps this class from loading on a dedicated server, where the screen
 * classes it imports do not exist.
 */
@EventBusSubscriber(modid = "infgenremake", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Each register call pairs a menu type with a factory that builds the matching screen from
        // the menu, the player inventory and the title; a menu type left out here would have no
        // screen on the client.
        event.register(ModMenuTypes.BASIC_GENERATOR_MENU.get(),
                (menu, inventory, title) ->
                        new BasicGeneratorScreen(menu, inventory, title));
        event.register(ModMenuTypes.REFINED_GENERATOR_MENU.get(),
                (menu, inventory, title) ->
                        new RefinedGeneratorScreen(menu, inventory, title));
        event.register(ModMenuTypes.ADVANCED_GENERATOR_MENU.get(),
                (menu, inventory, title) ->
                        new AdvancedGeneratorScreen(menu, inventory, title));
        event.register(ModMenuTypes.ELITE_GENERATOR_MENU.get(),
                (menu, inventory, title) ->
                        new EliteGeneratorScreen(menu, inventory, title));
        event.register(ModMenuTypes.ULTIMATE_GENERATOR_MENU.get(),
                (menu, inventory, title) ->
                        new UltimateGeneratorScreen(menu, inventory, title));
    }
}
