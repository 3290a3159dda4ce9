/*
 * Tests the ore tables and lookups of AbstractGeneratorConfig with a random source that returns a
 * fixed roll, so each roll lands on a known band of the table. It checks that every luck and tier
 * pair from 0 to 6 and 0 to 4 keeps each table summing to 100, that rolls pick ores band by band
 * in table order, and that template names and ores map only to their own ore or mineral block.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorConfig;

import org.junit.jupiter.api.Test;

class AbstractGeneratorConfigTest {
    /**
     * Ignores the bound and always answers roll, so a test picks the exact point the table walk
     * lands on.
     */
    private static RandomSource rolling(int roll) {
        return bound -> roll;
    }

    @Test
    void tablesSumToAHundredAndLuckAndTierShiftWeightToRareOres() {
        // Base weights with no luck and tier 0: eight overworld entries and three nether entries.
        assertArrayEquals(new int[]{30, 20, 14, 8, 8, 8, 6, 6}, AbstractGeneratorConfig.overworldChances(0, 0));
        assertArrayEquals(new int[]{70, 28, 2}, AbstractGeneratorConfig.netherChances(0, 0));
        for (int luck = 0; luck <= 6; luck++)
            for (int tier = 0; tier <= 4; tier++) {
                assertEquals(100, Arrays.stream(AbstractGeneratorConfig.overworldChances(luck, tier)).sum());
                assertEquals(100, Arrays.stream(AbstractGeneratorConfig.netherChances(luck, tier)).sum());
            }
        // Luck 2 at tier 2 takes 10, 8 and 6 from the first three entries and adds 8 to each of
        // the fourth, seventh and eighth, so the total stays 100.
        assertArrayEquals(new int[]{20, 12, 8, 16, 8, 8, 14, 14}, AbstractGeneratorConfig.overworldChances(2, 2));
    }

    @Test
    void rollsWalkTheTablesInOrder() {
        // Coal covers rolls 0 to 29 and iron starts at 30; emerald covers 88 to 93 (88 =
        // 30+20+14+8+8+8) and diamond 94 to 99.
        assertEquals(Blocks.COAL_ORE, AbstractGeneratorConfig.rollOverworldOre(rolling(29), 0, 0));
        assertEquals(Blocks.IRON_ORE, AbstractGeneratorConfig.rollOverworldOre(rolling(30), 0, 0));
        assertEquals(Blocks.EMERALD_ORE, AbstractGeneratorConfig.rollOverworldOre(rolling(93), 0, 0));
        assertEquals(Blocks.DIAMOND_ORE, AbstractGeneratorConfig.rollOverworldOre(rolling(94), 0, 0));
        // With luck 1 coal's weight falls below 30, so roll 29 is already in iron's band.
        assertEquals(Blocks.IRON_ORE, AbstractGeneratorConfig.rollOverworldOre(rolling(29), 1, 0), "luck shrinks coal");
        // Nether bands: gold 0 to 69, quartz 70 to 97 (70+28 = 98), ancient debris 98 and 99.
        assertEquals(Blocks.NETHER_GOLD_ORE, AbstractGeneratorConfig.rollNetherOre(rolling(69), 0, 0));
        assertEquals(Blocks.NETHER_QUARTZ_ORE, AbstractGeneratorConfig.rollNetherOre(rolling(97), 0, 0));
        assertEquals(Blocks.ANCIENT_DEBRIS, AbstractGeneratorConfig.rollNetherOre(rolling(98), 0, 0));
    }

    @Test
    void templatesAndMineralBlocksMapOnlyTheirOwnOres() {
        // A template maps only in its own dimension: quartz has no overworld ore and gold no
        // nether ore here, so both give null.
        assertEquals(Blocks.LAPIS_ORE, AbstractGeneratorConfig.templateToOverworldOre("lapis_template"));
        assertNull(AbstractGeneratorConfig.templateToOverworldOre("quartz_template"));
        assertEquals(Blocks.ANCIENT_DEBRIS, AbstractGeneratorConfig.templateToNetherOre("netherite_template"));
        assertNull(AbstractGeneratorConfig.templateToNetherOre("gold_template"));
        // Deepslate and nether variants reach the same mineral block as their plain ore; a block
        // that is not an ore comes back unchanged.
        assertEquals(Blocks.DIAMOND_BLOCK, AbstractGeneratorConfig.toMineralBlock(Blocks.DEEPSLATE_DIAMOND_ORE));
        assertEquals(Blocks.GOLD_BLOCK, AbstractGeneratorConfig.toMineralBlock(Blocks.NETHER_GOLD_ORE));
        assertEquals(Blocks.NETHERITE_BLOCK, AbstractGeneratorConfig.toMineralBlock(Blocks.ANCIENT_DEBRIS));
        assertEquals(Blocks.STONE, AbstractGeneratorConfig.toMineralBlock(Blocks.STONE));
    }
}
