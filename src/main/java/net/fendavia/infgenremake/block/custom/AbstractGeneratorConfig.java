/*
 * Holds the odds and lookup tables that decide which ore a generator produces. The chance methods
 * turn luck and tier into percentage weights. The roll methods draw a number from 0 to 99 and walk
 * those weights cumulatively. The template lookups map a template item's path to one fixed ore,
 * and toMineralBlock swaps an ore for its storage block. Every member is static and keeps no state
 * between calls.
 */
package net.fendavia.infgenremake.block.custom;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class AbstractGeneratorConfig {

    /**
     * Default number of ticks between block placements.
     */
    public static final int DEFAULT_TICKS_PER_PLACE = 40;

    // --- Ore probability tables ---
    // Returns: [coal, iron, copper, gold, lapis, redstone, emerald, diamond]
    public static int[] overworldChances(int luck, int tier) {
        // Luck and tier move weight from coal and iron toward gold and emerald, while copper drops
        // with luck only; each of these three is floored at 2. With luck 0 and tier 0 the weights
        // are 30, 20, 14, 8, 8, 8 and 6, and diamond gets 100 - 94 = 6. With luck 1 they are 26,
        // 17, 11, 11, 8, 8 and 9, and diamond gets 10.
        int coal      = Math.max(2,  30 - luck * 4 - tier);
        int iron      = Math.max(2,  20 - luck * 3 - tier);
        int copper    = Math.max(2,  14 - luck * 3);
        int gold      =  8 + luck * 3 + tier;
        int lapis     =  8;
        int redstone  =  8;
        int emerald   =  6 + luck * 3 + tier;
        // Once gold and emerald grow large, the first seven weights already pass 99 and diamond is
        // clamped to 1. At luck 15 they sum to 126, so the roll, which stops at 99, never reaches
        // diamond and only part of emerald's range is used.
        int diamond   = Math.max(1, 100 - coal - iron - copper - gold - lapis - redstone - emerald);
        return new int[]{coal, iron, copper, gold, lapis, redstone, emerald, diamond};
    }

    /**
     * Overload that uses tier 0.
     */
    public static int[] overworldChances(int luck) {
        return overworldChances(luck, 0);
    }

    // Returns: [nether_gold, quartz, ancient_debris]
    public static int[] netherChances(int luck, int tier) {
        // Ancient debris starts at 2 and gains 5 per luck; nether gold takes the remainder,
        // floored at 1. Luck 0 gives gold 70, quartz 28 and debris 2, and luck 1 gives 61, 32 and
        // 7. The array order, gold then quartz then debris, is the order rollNetherOre walks.
        int ancientDebris = Math.max(1, 2 + luck * 5 + tier);
        int quartz        = 28 + luck * 4;
        int netherGold    = Math.max(1, 100 - ancientDebris - quartz);
        return new int[]{netherGold, quartz, ancientDebris};
    }

    public static int[] netherChances(int luck) {
        return netherChances(luck, 0);
    }

    // --- Template slot lookup ---
    public static Block templateToOverworldOre(String templatePath) {
        // Only the item's path is compared, so a template from any namespace with the same path
        // matches. Unknown paths give null, which resolveOutput treats as no forced ore.
        return switch (templatePath) {
            case "coal_template"     -> Blocks.COAL_ORE;
            case "iron_template"     -> Blocks.IRON_ORE;
            case "gold_template"     -> Blocks.GOLD_ORE;
            case "copper_template"   -> Blocks.COPPER_ORE;
            case "diamond_template"  -> Blocks.DIAMOND_ORE;
            case "emerald_template"  -> Blocks.EMERALD_ORE;
            case "lapis_template"    -> Blocks.LAPIS_ORE;
            case "redstone_template" -> Blocks.REDSTONE_ORE;
            default                  -> null;
        };
    }

    public static Block templateToNetherOre(String templatePath) {
        return switch (templatePath) {
            case "gold_nugget_template" -> Blocks.NETHER_GOLD_ORE;
            case "quartz_template"      -> Blocks.NETHER_QUARTZ_ORE;
            case "netherite_template"   -> Blocks.ANCIENT_DEBRIS;
            default                     -> null;
        };
    }

    // --- Random ore picker ---
    public static Block rollOverworldOre(RandomSource random, int luck, int tier) {
        int[] w = overworldChances(luck, tier);
        // Returns the first ore whose running total exceeds the roll. At luck 0 and tier 0, rolls
        // below 30 give coal, below 50 iron, below 64 copper, below 72 gold, below 80 lapis, below
        // 88 redstone and below 94 emerald, and rolls 94 to 99 give diamond.
        int roll = random.nextInt(100);
        int acc = 0;
        if (roll < (acc += w[0])) return Blocks.COAL_ORE;     // coal
        if (roll < (acc += w[1])) return Blocks.IRON_ORE;     // iron
        if (roll < (acc += w[2])) return Blocks.COPPER_ORE;   // copper
        if (roll < (acc += w[3])) return Blocks.GOLD_ORE;     // gold
        if (roll < (acc += w[4])) return Blocks.LAPIS_ORE;    // lapis
        if (roll < (acc += w[5])) return Blocks.REDSTONE_ORE; // redstone
        if (roll < (acc += w[6])) return Blocks.EMERALD_ORE;  // emerald
        return Blocks.DIAMOND_ORE;                             // diamond
    }

    public static Block rollOverworldOre(RandomSource random, int luck) {
        return rollOverworldOre(random, luck, 0);
    }

    public static Block rollOverworldOre(RandomSource random) {
        return rollOverworldOre(random, 0, 0);
    }

    public static Block rollNetherOre(RandomSource random, int luck, int tier) {
        int[] w = netherChances(luck, tier);
        // Uses the same cumulative walk over three weights: at luck 0, rolls 0 to 69 give nether
        // gold, 70 to 97 quartz, and 98 and 99 ancient debris.
        int roll = random.nextInt(100);
        int acc = 0;
        if (roll < (acc += w[0])) return Blocks.NETHER_GOLD_ORE;
        if (roll < (acc += w[1])) return Blocks.NETHER_QUARTZ_ORE;
        return Blocks.ANCIENT_DEBRIS;
    }

    public static Block rollNetherOre(RandomSource random, int luck) {
        return rollNetherOre(random, luck, 0);
    }

    public static Block rollNetherOre(RandomSource random) {
        return rollNetherOre(random, 0, 0);
    }

    /**
     * Returns the mineral BLOCK variant of the given ore,
     * or the block itself if it has none.
     * diamond→diamond_block  iron→iron_block  gold→gold_block  etc.
     */
    public static Block toMineralBlock(Block ore) {
        // Deepslate ores map to the same block as their stone forms, and nether gold also maps to
        // the gold block. Any block not listed, including one already in mineral form, comes back
        // unchanged.
        if (ore == Blocks.DIAMOND_ORE    || ore == Blocks.DEEPSLATE_DIAMOND_ORE)    return Blocks.DIAMOND_BLOCK;
        if (ore == Blocks.IRON_ORE       || ore == Blocks.DEEPSLATE_IRON_ORE)       return Blocks.IRON_BLOCK;
        if (ore == Blocks.GOLD_ORE       || ore == Blocks.DEEPSLATE_GOLD_ORE)       return Blocks.GOLD_BLOCK;
        if (ore == Blocks.COPPER_ORE     || ore == Blocks.DEEPSLATE_COPPER_ORE)     return Blocks.COPPER_BLOCK;
        if (ore == Blocks.EMERALD_ORE    || ore == Blocks.DEEPSLATE_EMERALD_ORE)    return Blocks.EMERALD_BLOCK;
        if (ore == Blocks.COAL_ORE       || ore == Blocks.DEEPSLATE_COAL_ORE)       return Blocks.COAL_BLOCK;
        if (ore == Blocks.LAPIS_ORE      || ore == Blocks.DEEPSLATE_LAPIS_ORE)      return Blocks.LAPIS_BLOCK;
        if (ore == Blocks.REDSTONE_ORE   || ore == Blocks.DEEPSLATE_REDSTONE_ORE)   return Blocks.REDSTONE_BLOCK;
        if (ore == Blocks.NETHER_GOLD_ORE)    return Blocks.GOLD_BLOCK;
        if (ore == Blocks.NETHER_QUARTZ_ORE)  return Blocks.QUARTZ_BLOCK;
        if (ore == Blocks.ANCIENT_DEBRIS)     return Blocks.NETHERITE_BLOCK;
        return ore;
    }

}
