/*
 * Checks what mod loading, done once by the inherited @BeforeAll, leaves in the registries. One
 * test looks up one entry of each registry kind under the infgenremake namespace, both by value
 * and by id. The other checks the creative tab's full item order, its title and its icon.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.entity.ModBlockEntities;
import net.fendavia.infgenremake.item.ModCreativeModeTabs;
import net.fendavia.infgenremake.item.ModItems;
import net.fendavia.infgenremake.item.custom.TemplateItem;
import net.fendavia.infgenremake.item.custom.UpgradeItem;
import net.fendavia.infgenremake.screen.ModMenuTypes;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends GeneratorTestBase {
    /**
     * Builds infgenremake:path, the form every assertion here compares against.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("infgenremake", path);
    }

    @Test
    void loadingBindsEveryRegistryUnderTheModId() {
        // getKey looks up by value, so the objects registered must be the ones the supplier
        // returns.
        assertEquals(id("basic_generator"), BuiltInRegistries.BLOCK.getKey(ModBlocks.BASIC_GENERATOR.get()));
        // Lookups by id give null for an unknown id, and assertInstanceOf then fails.
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id("ultimate_generator")));
        assertInstanceOf(UpgradeItem.class, BuiltInRegistries.ITEM.get(id("drill_upgrade")));
        assertInstanceOf(TemplateItem.class, BuiltInRegistries.ITEM.get(id("netherite_template")));
        // The key is elite_generator_be, though the field is named ELITEGENERATOR_BE.
        assertEquals(id("elite_generator_be"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(ModBlockEntities.ELITEGENERATOR_BE.get()));
        assertEquals(id("refined_generator_menu"), BuiltInRegistries.MENU.getKey(ModMenuTypes.REFINED_GENERATOR_MENU.get()));
        assertEquals(id("infgen_remake_tab"), BuiltInRegistries.CREATIVE_MODE_TAB.getKey(ModCreativeModeTabs.INFGENREMAKE.get()));
    }

    @Test
    void creativeTabListsTheItemsInOrderUnderItsTranslatedTitle() {
        CreativeModeTab tab = ModCreativeModeTabs.INFGENREMAKE.get();
        // Keeps only the path of each displayed item, so the list below compares names in display
        // order.
        List<String> ids = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
        // There are 26 entries: the socket, two gen items, five generators, the blank template
        // then 11 filled ones, the drive and five upgrades.
        assertEquals(List.of("socket", "overworld_gen", "nether_gen",
                "basic_generator", "refined_generator", "advanced_generator", "elite_generator", "ultimate_generator",
                "template", "coal_template", "copper_template", "gold_template", "iron_template", "diamond_template",
                "emerald_template", "redstone_template", "lapis_template", "gold_nugget_template", "quartz_template",
                "netherite_template", "drive",
                "speed_upgrade", "luck_upgrade", "block_upgrade", "drill_upgrade", "usage_upgrade"), ids);
        // The translated title expected is exactly infgenremake.
        assertEquals("infgenremake", tab.getDisplayName().getString());
        assertEquals(ModItems.OVERWORLD_GEN.get(), tab.getIconItem().getItem());
    }
}
