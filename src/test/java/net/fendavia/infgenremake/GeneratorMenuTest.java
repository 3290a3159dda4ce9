/*
 * Tests each generator tier from block to screen: the entity class and tier numbers, the menu
 * opened on the server and its separate client copy, the slot layout and the title the screen
 * draws. A second test checks which items each slot of the Ultimate Generator accepts, which
 * insertions play a sound, and that the template slot accepts only templates of the current mode,
 * which is set on a tick after the gen core goes in.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.block.entity.AdvancedGeneratorEntity;
import net.fendavia.infgenremake.block.entity.BasicGeneratorEntity;
import net.fendavia.infgenremake.block.entity.EliteGeneratorEntity;
import net.fendavia.infgenremake.block.entity.RefinedGeneratorEntity;
import net.fendavia.infgenremake.block.entity.UltimateGeneratorEntity;
import net.fendavia.infgenremake.item.ModItems;
import net.fendavia.infgenremake.screen.custom.AdvancedGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.BasicGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.EliteGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.RefinedGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.UltimateGeneratorScreen;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.abstracts.TemplateSlot;

import org.junit.jupiter.api.Test;

class GeneratorMenuTest extends GeneratorTestBase {
    /**
     * One row per tier: upgrades is the upgrade slot count, baseTicks the ticks per placement,
     * boostTicks the fluid boost length and tier the zero-based tier index.
     */
    private record Tier(Supplier<? extends Block> block, Class<?> entity, Class<?> screen, String title,
                        int upgrades, int baseTicks, int boostTicks, int tier) {}

    @Test
    void eachTierOpensItsMenuOnTheServerAndItsScreenOnTheClient() {
        // From tier to tier the upgrade slots rise by one, base ticks fall by 4 and boost ticks
        // grow by 3000.
        for (Tier t : List.of(
                new Tier(ModBlocks.BASIC_GENERATOR, BasicGeneratorEntity.class, BasicGeneratorScreen.class, "Basic Generator", 2, 40, 6000, 0),
                new Tier(ModBlocks.REFINED_GENERATOR, RefinedGeneratorEntity.class, RefinedGeneratorScreen.class, "Refined Generator", 3, 36, 9000, 1),
                new Tier(ModBlocks.ADVANCED_GENERATOR, AdvancedGeneratorEntity.class, AdvancedGeneratorScreen.class, "Advanced Generator", 4, 32, 12000, 2),
                new Tier(ModBlocks.ELITE_GENERATOR, EliteGeneratorEntity.class, EliteGeneratorScreen.class, "Elite Generator", 5, 28, 15000, 3),
                new Tier(ModBlocks.ULTIMATE_GENERATOR, UltimateGeneratorEntity.class, UltimateGeneratorScreen.class, "Ultimate Generator", 6, 24, 18000, 4))) {
            AbstractGeneratorEntity be = place(t.block());
            assertInstanceOf(t.entity(), be);
            assertEquals(List.of(t.upgrades(), t.baseTicks(), t.boostTicks(), t.tier()),
                    List.of(be.getUpgradeSlotCount(), be.getBaseTicksPerPlace(), be.getBaseFluidBoostTicks(), be.getTier()));
            assertEquals(RenderShape.MODEL, level.getBlockState(pos).getRenderShape());

            open();
            // The client menu is built apart from the server's containerMenu, yet reaches the same
            // block entity through the position written when the menu was opened.
            AbstractGeneratorMenu client = (AbstractGeneratorMenu) player.screen.getMenu();
            assertInstanceOf(t.screen(), player.screen);
            assertNotSame(player.containerMenu, client);
            assertSame(be, client.blockEntity);
            boolean template = be instanceof UltimateGeneratorEntity;
            // Gen slot, upgrade slots, the Ultimate tier's template slot and 36 player slots:
            // Basic gives 1+2+36 = 39, Ultimate 1+6+1+36 = 44.
            int slots = 1 + t.upgrades() + (template ? 1 : 0) + 36;
            assertEquals(slots, player.containerMenu.slots.size());
            assertEquals(slots, client.slots.size());
            // The template slot follows the upgrades, at index 7 for Ultimate; on every other tier
            // that index is a player slot.
            assertEquals(template, client.slots.get(1 + t.upgrades()) instanceof TemplateSlot);

            // The drawn strings must include the tier's title.
            GuiGraphics graphics = render(0, 0);
            assertTrue(graphics.strings.stream().anyMatch(s -> s.text().equals(t.title())), t.title());
        }
    }

    @Test
    void slotsTakeOnlyTheirItemsAndUpgradesAndTemplatesSound() {
        place(ModBlocks.ULTIMATE_GENERATOR);
        open();
        // Slot 0 is the gen slot and slots 1 to 6 hold upgrades, so each refuses the other's item.
        assertFalse(put(0, ModItems.SPEED_UPGRADE));
        assertFalse(put(1, ModItems.OVERWORLD_GEN));
        // With no tick yet the mode is still EMPTY, so slot 7 refuses every template.
        assertFalse(put(7, ModItems.COAL_TEMPLATE), "no template fits before a mode is set");
        assertTrue(put(0, ModItems.OVERWORLD_GEN));
        assertTrue(level.sounds.isEmpty(), "the gen slot is silent");
        // An upgrade plays the anvil landing sound; neither the gen slot nor taking an item out
        // adds a sound.
        assertTrue(put(6, ModItems.USAGE_UPGRADE));
        assertEquals(List.of(SoundEvents.ANVIL_LAND), level.sounds);
        take(6);
        assertEquals(1, level.sounds.size(), "removal is silent");

        // The tick sets overworld mode: quartz and the plain TEMPLATE are refused, coal fits and
        // plays the amethyst sound.
        tick(1);
        assertFalse(put(7, ModItems.QUARTZ_TEMPLATE));
        assertFalse(put(7, ModItems.TEMPLATE));
        assertTrue(put(7, ModItems.COAL_TEMPLATE));
        assertEquals(SoundEvents.AMETHYST_CLUSTER_PLACE, level.sounds.get(level.sounds.size() - 1));

        // Slot 7 is emptied before the gen core is swapped; after a tick in nether mode the coal
        // template is refused and netherite accepted.
        take(7);
        take(0);
        assertTrue(put(0, ModItems.NETHER_GEN));
        tick(1);
        assertFalse(put(7, ModItems.COAL_TEMPLATE));
        assertTrue(put(7, ModItems.NETHERITE_TEMPLATE));
    }
}
