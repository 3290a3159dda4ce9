/*
 * Registers the five generator menu types in the game's menu registry under the "infgenremake"
 * namespace, all through one deferred register. Each public holder is bound only after MENUS is
 * attached to the mod event bus by register. The generator menu constructors call get on their
 * holder, so that attachment must happen during mod construction, before any menu opens.
 */
package net.fendavia.infgenremake.screen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fendavia.infgenremake.screen.custom.AdvancedGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.BasicGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.EliteGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.RefinedGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.UltimateGeneratorMenu;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "infgenremake");

    public static final DeferredHolder<MenuType<?>, MenuType<BasicGeneratorMenu>> BASIC_GENERATOR_MENU =
            registerMenuType("basic_generator_menu", BasicGeneratorMenu::new);

    public static final DeferredHolder<MenuType<?>, MenuType<RefinedGeneratorMenu>> REFINED_GENERATOR_MENU =
            registerMenuType("refined_generator_menu", RefinedGeneratorMenu::new);

    public static final DeferredHolder<MenuType<?>, MenuType<AdvancedGeneratorMenu>> ADVANCED_GENERATOR_MENU =
            registerMenuType("advanced_generator_menu", AdvancedGeneratorMenu::new);

    public static final DeferredHolder<MenuType<?>, MenuType<EliteGeneratorMenu>> ELITE_GENERATOR_MENU =
            registerMenuType("elite_generator_menu", EliteGeneratorMenu::new);

    public static final DeferredHolder<MenuType<?>, MenuType<UltimateGeneratorMenu>> ULTIMATE_GENERATOR_MENU =
            registerMenuType("ultimate_generator_menu", UltimateGeneratorMenu::new);

    /**
     * Wraps the factory with IMenuTypeExtension.create so the client builds its menu from the
     * extra buffer the server sends on open; the supplier delays creating the MenuType until the
     * registry event runs.
     */
    private static <T extends AbstractContainerMenu> DeferredHolder<MenuType<?>, MenuType<T>> registerMenuType(
            String name, IContainerFactory<T> factory) {
        return MENUS.register(name, () -> IMenuTypeExtension.create(factory));
    }

    /**
     * Pass the mod event bus here once; until that registration event has run, the holders above
     * are not bound.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
