/*
 * Registers a single creative tab in the mod's namespace. Its icon is the overworld generator
 * item, and it lists the mod's items and generator blocks in a fixed order. The tab only exists
 * once register has attached the deferred register to the mod event bus.
 */
package net.fendavia.infgenremake.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fendavia.infgenremake.block.ModBlocks;

public class ModCreativeModeTabs {
    /**
     * Entries added here are only created after register(eventBus) has run, so the Supplier below
     * must not be resolved earlier.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "infgenremake");

    /**
     * The icon is a Supplier, so ModItems.OVERWORLD_GEN.get() runs when the tab is built or drawn,
     * after items are registered, and not at class load.
     */
    public static final Supplier<CreativeModeTab> INFGENREMAKE = CREATIVE_MODE_TAB.register("infgen_remake_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItems.OVERWORLD_GEN.get()))
                    .title(Component.translatable("creativetab.infgenremake.infgenremake"))
                    .displayItems((itemDisplayParameters, output) -> {

                        // The order of the accept calls is the order items appear in the tab. Any
                        // item added to ModItems only shows here if it is also accepted.
                        output.accept(ModItems.SOCKET);

                        output.accept(ModItems.OVERWORLD_GEN);
                        output.accept(ModItems.NETHER_GEN);

                        // Block holders are accepted as ItemLike, so the tab shows their item
                        // form.
                        output.accept(ModBlocks.BASIC_GENERATOR);
                        output.accept(ModBlocks.REFINED_GENERATOR);
                        output.accept(ModBlocks.ADVANCED_GENERATOR);
                        output.accept(ModBlocks.ELITE_GENERATOR);
                        output.accept(ModBlocks.ULTIMATE_GENERATOR);

                        // The blank template comes first, then one filled template for each
                        // template id used in TemplateItem.ORE_DATA.
                        output.accept(ModItems.TEMPLATE);
                        output.accept(ModItems.COAL_TEMPLATE);
                        output.accept(ModItems.COPPER_TEMPLATE);
                        output.accept(ModItems.GOLD_TEMPLATE);
                        output.accept(ModItems.IRON_TEMPLATE);
                        output.accept(ModItems.DIAMOND_TEMPLATE);
                        output.accept(ModItems.EMERALD_TEMPLATE);
                        output.accept(ModItems.REDSTONE_TEMPLATE);
                        output.accept(ModItems.LAPIS_TEMPLATE);
                        output.accept(ModItems.GOLD_NUGGET_TEMPLATE);
                        output.accept(ModItems.QUARTZ_TEMPLATE);
                        output.accept(ModItems.NETHERITE_TEMPLATE);

                        output.accept(ModItems.DRIVE);

                        output.accept(ModItems.SPEED_UPGRADE);

                        output.accept(ModItems.LUCK_UPGRADE);

                        output.accept(ModItems.BLOCK_UPGRADE);

                        output.accept(ModItems.DRILL_UPGRADE);

                        output.accept(ModItems.USAGE_UPGRADE);

                    }).build());

    /**
     * Attaches the tab register to the given bus so its entries are created during registry setup.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
