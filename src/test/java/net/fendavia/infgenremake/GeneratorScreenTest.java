/*
 * Tests what the generator screen draws: the texture's place, the chance, stats and boost panels,
 * the boost bar, the info button that hides the panels, and the hint tooltips over empty slots.
 * Coordinates are worked out from the screen size the way the screen centres its image, so the
 * tests can aim at slots and the button.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.item.ModItems;

import org.junit.jupiter.api.Test;

class GeneratorScreenTest extends GeneratorTestBase {
    // The image spans the 88px left panel, the 176px texture and the 120px right panel.
    private int ox() { return (player.screen.width - 384) / 2; }
    /**
     * Half the spare height, rounded down; slot and button positions below are relative to this
     * corner.
     */
    private int oy() { return (player.screen.height - 166) / 2; }

    /**
     * Matches text and ARGB colour together, so a badge's lit and grey states can be told apart.
     */
    private static boolean shows(GuiGraphics graphics, String text, int color) {
        return graphics.strings.stream().anyMatch(s -> s.text().equals(text) && s.color() == color);
    }

    private static List<String> texts(GuiGraphics graphics) {
        return graphics.strings.stream().map(GuiGraphics.Text::text).toList();
    }

    /**
     * Hovers one pixel inside the slot's top-left corner and returns the first line of the first
     * tooltip, or an empty string when none is drawn.
     */
    private String hintAt(int slotIndex) {
        Slot slot = player.screen.getMenu().slots.get(slotIndex);
        List<List<net.minecraft.network.chat.Component>> tooltips = render(ox() + slot.x + 1, oy() + slot.y + 1).tooltips;
        return tooltips.isEmpty() ? "" : tooltips.get(0).get(0).getString();
    }

    @Test
    void panelsShowChancesAndStatsAndTheInfoButtonHidesThem() {
        AbstractGeneratorEntity be = place(ModBlocks.BASIC_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        put(1, ModItems.LUCK_UPGRADE);
        put(2, ModItems.DRILL_UPGRADE);
        tick(1);

        GuiGraphics graphics = render(0, 0);
        // The first blit is the tier's texture, shifted right past the 88 px left panel.
        assertEquals(new GuiGraphics.Blit(ResourceLocation.fromNamespaceAndPath("infgenremake", "textures/gui/basic_generator_gui.png"),
                ox() + 88, oy(), 176, 166), graphics.blits.get(0));
        // Luck 1 on the Basic tier moves coal from 30 to 26 (▼4) and diamond from 6 to 10 (▲4);
        // 0.50/s is 20 ticks a second over 40 ticks per placement.
        assertTrue(texts(graphics).containsAll(List.of("[ Chances ]", "Coal:", "26%", "▼4", "Diamond:", "10%", "▲4",
                "[ Stats ]", "Overworld", "0.50/s", "+1", "[ Boost ]", "Inactive", "Place water nearby")), texts(graphics)::toString);
        assertTrue(shows(graphics, "Drill", 0xFF55FF55), "the drill badge is lit");
        assertTrue(shows(graphics, "Block", 0xFF555555), "the block badge is grey");

        // 2500 ticks at 20 a second is 125 s, shown as 2:05; the full bar stands for Basic's 6000
        // boost ticks.
        be.fluidBoostTicksRemaining = 2500;
        graphics = render(0, 0);
        assertTrue(texts(graphics).containsAll(List.of("Water", "2:05", "⚡ 2x Speed")));
        // 125 of 300 seconds fill 45 of the bar's 110 pixels.
        assertTrue(graphics.fills.stream().anyMatch(f -> f.color() == 0xFF55CCFF && f.x2() - f.x1() == 45));

        // One pixel inside the button's top-left corner, 30 px left of the texture's centre and 72
        // px below its top.
        int buttonX = ox() + 88 + 176 / 2 - 30 + 1, buttonY = oy() + 72 + 1;
        // The first click hides both panels but keeps the title; the second click shows them
        // again.
        assertTrue(player.screen.mouseClicked(buttonX, buttonY, 0));
        graphics = render(0, 0);
        assertFalse(texts(graphics).contains("[ Chances ]"));
        assertFalse(texts(graphics).contains("[ Stats ]"));
        assertTrue(texts(graphics).contains("Basic Generator"));
        player.screen.mouseClicked(buttonX, buttonY, 0);
        assertTrue(texts(render(0, 0)).contains("[ Stats ]"));
    }

    @Test
    void emptyGenUpgradeAndTemplateSlotsShowHints() {
        place(ModBlocks.ULTIMATE_GENERATOR);
        open();
        // Empty slots show a coloured hint; the § codes are the game's formatting codes.
        assertEquals("§eGen Slot§7 - Insert a Generator Core", hintAt(0));
        assertEquals("§6Upgrade Slot§7 - Insert an Upgrade", hintAt(6));
        // Before any mode is set the template hint asks for a gen first; once a tick sets nether
        // mode it changes.
        assertEquals("§dTemplate Slot§7 - Insert Gen first", hintAt(7));
        assertEquals("", hintAt(8), "player slots have no hint");

        put(0, ModItems.NETHER_GEN);
        tick(1);
        assertEquals("Nether Gen", hintAt(0), "a filled slot shows its item's tooltip instead");
        assertEquals("§dTemplate Slot§7 - Force a specific ore", hintAt(7));

        place(ModBlocks.BASIC_GENERATOR);
        open();
        // Basic has two upgrade slots, so index 3 already lands in the player inventory and shows
        // no hint.
        assertEquals("", hintAt(3), "without a template slot, index 3 is a player slot");
    }
}
