/*
 * Exercises generators end to end through the base class helpers. Each test places a generator,
 * opens its menu and clicks items into slots. It then advances the level and reads the block
 * above, the MODE property, the block entity's fields or the level's recorded sounds. Slot 0 holds
 * the dimension item that sets the mode, and later slots hold upgrades. The assertions fix the
 * timing: a basic generator places an ore every 40 ticks, each speed upgrade takes 8 ticks off
 * down to a floor of 4, and a running fluid boost halves the interval.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorBlock.GeneratorMode;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.item.ModItems;

import org.junit.jupiter.api.Test;

class GeneratorTickTest extends GeneratorTestBase {
    /**
     * Storage blocks listed in the same order as OVERWORLD_ORES, checked when a block upgrade is
     * fitted.
     */
    private static final List<Block> MINERAL_BLOCKS = List.of(Blocks.COAL_BLOCK, Blocks.IRON_BLOCK, Blocks.COPPER_BLOCK,
            Blocks.GOLD_BLOCK, Blocks.LAPIS_BLOCK, Blocks.REDSTONE_BLOCK, Blocks.EMERALD_BLOCK, Blocks.DIAMOND_BLOCK);

    /**
     * Reads the newest sound the level recorded; with no sound recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private SoundEvent lastSound() {
        return level.sounds.get(level.sounds.size() - 1);
    }

    private void setBeside(Direction side, Block block) {
        level.setBlock(pos.relative(side), block.defaultBlockState(), 3);
    }

    // ── Mode ──────────────────────────────────────────────────────────────

    @Test
    void theGenItemSetsTheModeAndAModeChangeCancelsTheBoost() {
        AbstractGeneratorEntity be = place(ModBlocks.BASIC_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        // The mode and its sound only show after a tick, not on the click itself.
        tick(1);
        assertEquals(GeneratorMode.OVERWORLD, mode());
        assertEquals(SoundEvents.BEACON_ACTIVATE, lastSound());

        // Set straight on the entity so the test can see that switching to NETHER resets it to 0.
        be.fluidBoostTicksRemaining = 500;
        take(0);
        put(0, ModItems.NETHER_GEN);
        tick(1);
        assertEquals(GeneratorMode.NETHER, mode());
        assertEquals(SoundEvents.RESPAWN_ANCHOR_CHARGE, lastSound());
        assertEquals(0, be.fluidBoostTicksRemaining);

        take(0);
        // With slot 0 emptied, 200 ticks, five basic intervals, must leave the mode EMPTY and
        // place nothing.
        tick(200);
        assertEquals(GeneratorMode.EMPTY, mode());
        assertEquals(Blocks.AIR, above());
    }

    // ── Ore generation ────────────────────────────────────────────────────

    @Test
    void anOreIsPlacedEveryIntervalAndABlockedIntervalIsLost() {
        place(ModBlocks.BASIC_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        // Counting starts at insertion: 39 ticks leave air and tick 40 places the first ore.
        tick(39);
        assertEquals(Blocks.AIR, above());
        tick(1);
        Block first = above();
        assertTrue(OVERWORLD_ORES.contains(first), first::toString);

        // At tick 80 the space is still occupied, so nothing is replaced, and clearing it
        // afterwards does not trigger an early placement.
        tick(40);
        assertEquals(first, above(), "the occupied space is left alone");
        level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
        tick(39);
        assertEquals(Blocks.AIR, above(), "the blocked interval is not made up");
        tick(1);
        assertTrue(OVERWORLD_ORES.contains(above()));
    }

    @Test
    void aNetherGenRollsTheNetherTable() {
        place(ModBlocks.BASIC_GENERATOR);
        open();
        put(0, ModItems.NETHER_GEN);
        // nextPlaced clears each block, so every draw is a fresh roll; all five must be nether
        // ores.
        for (int i = 0; i < 5; i++) assertTrue(NETHER_ORES.contains(nextPlaced()));
    }

    // ── Upgrades ──────────────────────────────────────────────────────────

    @Test
    void speedUpgradesTakeEightTicksALevelDownToFour() {
        place(ModBlocks.BASIC_GENERATOR);
        open();
        put(1, ModItems.SPEED_UPGRADE);
        put(2, ModItems.SPEED_UPGRADE);
        put(0, ModItems.OVERWORLD_GEN);
        // Two speed upgrades: 40 - 16 = 24, so 23 ticks leave air and tick 24 places.
        tick(23);
        assertEquals(Blocks.AIR, above());
        tick(1);
        assertTrue(OVERWORLD_ORES.contains(above()), "40 - 2 * 8 = 24 ticks");

        level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
        // Placing the ultimate generator at the same position replaces the basic one, and open()
        // opens the new menu.
        AbstractGeneratorEntity be = place(ModBlocks.ULTIMATE_GENERATOR);
        open();
        for (int slot = 3; slot <= 6; slot++) put(slot, ModItems.SPEED_UPGRADE);
        // Written into slot 7 directly, without a menu click; the asserted speedLevel of 4 shows
        // it is not counted as a fifth upgrade.
        be.inventory.setStackInSlot(7, new ItemStack(ModItems.SPEED_UPGRADE.get()));
        put(0, ModItems.OVERWORLD_GEN);
        tick(1);
        assertEquals(4, be.speedLevel, "the template slot is no upgrade slot");
        assertEquals(4, be.speed, "24 - 4 * 8 stops at 4");
    }

    @Test
    void luckBlockAndDrillUpgradesChangeWhatIsPlaced() {
        AbstractGeneratorEntity be = place(ModBlocks.REFINED_GENERATOR);
        open();
        put(1, ModItems.LUCK_UPGRADE);
        put(2, ModItems.LUCK_UPGRADE);
        put(3, ModItems.BLOCK_UPGRADE);
        put(0, ModItems.OVERWORLD_GEN);
        // Two luck upgrades and a block upgrade: the entity reports luck 2 and places a storage
        // block instead of an ore.
        Block placed = nextPlaced();
        assertEquals(2, be.luck);
        assertTrue(MINERAL_BLOCKS.contains(placed), placed::toString);

        take(3);
        // Swapping the block upgrade for a drill: 36 ticks later the test expects air above and
        // exactly one dropped item of an overworld ore.
        put(3, ModItems.DRILL_UPGRADE);
        tick(36);
        assertEquals(Blocks.AIR, above(), "the drill leaves air");
        assertEquals(1, itemEntities().size());
        assertTrue(OVERWORLD_ORES.stream().anyMatch(ore -> ore.asItem() == itemEntities().get(0).getItem().getItem()));
    }

    // ── Fluid boost ───────────────────────────────────────────────────────

    @Test
    void waterBesideAnOverworldGeneratorHalvesTheIntervalUntilItRunsOut() {
        AbstractGeneratorEntity be = place(ModBlocks.BASIC_GENERATOR);
        open();
        // The usage upgrade in slot 1 raises how much boost a source gives; removing it later caps
        // the boost at 6000.
        put(1, ModItems.USAGE_UPGRADE);
        put(0, ModItems.OVERWORLD_GEN);
        setBeside(Direction.NORTH, Blocks.WATER);
        setBeside(Direction.SOUTH, Blocks.WATER);
        tick(1);
        // One tick with water on two sides consumes only the north source and gives 12000; the
        // south water stays.
        assertEquals(6000 + 6000, be.fluidBoostTicksRemaining);
        assertEquals(SoundEvents.BUCKET_EMPTY, lastSound());
        assertEquals(Blocks.AIR, level.getBlockState(pos.relative(Direction.NORTH)).getBlock());
        assertEquals(Blocks.WATER, level.getBlockState(pos.relative(Direction.SOUTH)).getBlock());
        // Ticks 1 + 18 = 19 leave air, and tick 20 places: the boosted interval is 40 / 2 = 20.
        tick(18);
        assertEquals(Blocks.AIR, above());
        tick(1);
        assertTrue(OVERWORLD_ORES.contains(above()), "40 / 2 = 20 ticks");

        take(1);
        tick(1);
        // Without usage, the 12000 boost drops to the 6000 ceiling, then one tick takes it to
        // 5999.
        assertEquals(6000 - 1, be.fluidBoostTicksRemaining, "capped to the ceiling without usage");

        // At 1 the next tick ends the boost, and expiry consumes the south source.
        be.fluidBoostTicksRemaining = 1;
        tick(1);
        assertEquals(0, be.fluidBoostTicksRemaining);
        assertEquals(Blocks.AIR, level.getBlockState(pos.relative(Direction.SOUTH)).getBlock(), "expiry takes one more source");
    }

    @Test
    void aNetherGeneratorTakesLavaAndLeavesWater() {
        AbstractGeneratorEntity be = place(ModBlocks.ELITE_GENERATOR);
        open();
        put(0, ModItems.NETHER_GEN);
        setBeside(Direction.EAST, Blocks.WATER);
        tick(1);
        // A nether generator ignores the water to the east and gets no boost.
        assertEquals(0, be.fluidBoostTicksRemaining);
        setBeside(Direction.WEST, Blocks.LAVA);
        tick(1);
        // One lava source gives this elite nether generator 15000 boost ticks and plays the lava
        // bucket sound, while the water stays.
        assertEquals(15000, be.fluidBoostTicksRemaining);
        assertEquals(SoundEvents.BUCKET_EMPTY_LAVA, lastSound());
        assertEquals(Blocks.WATER, level.getBlockState(pos.relative(Direction.EAST)).getBlock());
    }

    // ── Template slot ─────────────────────────────────────────────────────

    @Test
    void aTemplateForcesItsOreAndTheOtherDimensionsFallsBackToTheRoll() {
        AbstractGeneratorEntity be = place(ModBlocks.ULTIMATE_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        // The tick lets the mode be set before the template goes into slot 7.
        tick(1);
        put(7, ModItems.DIAMOND_TEMPLATE);
        for (int i = 0; i < 5; i++) assertEquals(Blocks.DIAMOND_ORE, nextPlaced());

        // Written straight into slot 7: a quartz template in overworld mode forces nothing, and
        // placements go back to the random overworld roll.
        be.inventory.setStackInSlot(7, new ItemStack(ModItems.QUARTZ_TEMPLATE.get()));
        for (int i = 0; i < 5; i++) assertTrue(OVERWORLD_ORES.contains(nextPlaced()));
    }
}
