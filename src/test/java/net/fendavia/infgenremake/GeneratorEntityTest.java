/*
 * Tests the generator entity's inventory and saved state through the place, open, put and tick
 * helpers of GeneratorTestBase. One test checks that only replacing the generator with a different
 * block drops its items; the other copies the saved tag into a second entity and checks that the
 * upgrade levels are not loaded from it but recounted on the next tick.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.item.ModItems;

import org.junit.jupiter.api.Test;

class GeneratorEntityTest extends GeneratorTestBase {
    @Test
    void replacingTheBlockDropsTheInventoryButAModeChangeDoesNot() {
        place(ModBlocks.BASIC_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        put(2, ModItems.SPEED_UPGRADE);
        // The tick lets the gen slot set the MODE state; that keeps the same block, so nothing
        // drops.
        tick(1);
        assertTrue(itemEntities().isEmpty());

        // Stone is a different block, so onRemove drops the gen core and the speed upgrade, in
        // slot order, and the entity is gone.
        level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
        List<Item> dropped = itemEntities().stream().map(e -> e.getItem().getItem()).toList();
        assertEquals(List.of(ModItems.OVERWORLD_GEN.get(), ModItems.SPEED_UPGRADE.get()), dropped);
        assertNull(level.getBlockEntity(pos));
    }

    @Test
    void savedStateLoadsIntoANewEntityAndLevelsComeBackOnTheNextTick() {
        AbstractGeneratorEntity be = place(ModBlocks.ADVANCED_GENERATOR);
        open();
        put(0, ModItems.OVERWORLD_GEN);
        put(4, ModItems.SPEED_UPGRADE);
        // Set directly so the saved tag carries values a fresh entity would not have.
        be.tickCounter = 17;
        be.fluidBoostTicksRemaining = 1234;
        be.fluidBoostPaused = true;
        be.infoPanelsHidden = true;
        CompoundTag tag = be.saveWithoutMetadata(level.registryAccess());
        // The sync tag sent to clients must hold exactly what a full save holds.
        assertEquals(tag, be.getUpdateTag(level.registryAccess()));

        BlockPos other = new BlockPos(10, 64, 10);
        level.setBlock(other, ModBlocks.ADVANCED_GENERATOR.get().defaultBlockState(), 3);
        AbstractGeneratorEntity loaded = (AbstractGeneratorEntity) level.getBlockEntity(other);
        loaded.loadWithComponents(tag, level.registryAccess());
        assertEquals(List.of(17, 1234, true, true),
                List.of(loaded.tickCounter, loaded.fluidBoostTicksRemaining, loaded.fluidBoostPaused, loaded.infoPanelsHidden));
        assertEquals(ModItems.OVERWORLD_GEN.get(), loaded.inventory.getStackInSlot(0).getItem());
        assertEquals(ModItems.SPEED_UPGRADE.get(), loaded.inventory.getStackInSlot(4).getItem());
        // speedLevel is not restored from the tag; it stays 0 until a tick counts the upgrades
        // again.
        assertEquals(0, loaded.speedLevel);

        tick(1);
        assertEquals(1, loaded.speedLevel);
        // The Advanced tier places every 32 ticks and one speed upgrade takes 8 off, leaving 24.
        assertEquals(32 - 8, loaded.speed);
    }
}
