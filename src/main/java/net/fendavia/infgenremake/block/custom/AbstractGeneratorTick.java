/*
 * Runs one server tick of a generator block entity. It refreshes upgrade levels, sets the block's
 * mode from the item in slot 0 and runs the fluid boost timer. Every ticksPerPlace ticks it then
 * puts an ore into the air space above the block. The mode is kept in the block state and the
 * counters on the entity, and sync pushes entity changes to clients. resolveOutput picks the ore
 * from the template slot or a random roll, and the block and drill upgrades then turn it into a
 * storage block or into dropped items.
 */
package net.fendavia.infgenremake.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

public class AbstractGeneratorTick {

    public static void tick(Level level, BlockPos pos, BlockState state, AbstractGeneratorEntity be) {
        if (level.isClientSide()) return;

        // Recalculate upgrade levels from installed items
        UpgradeHandler.recalculateLevels(be);

        // Cap any fluid boost timer that exceeds the effective max
        if (be.fluidBoostTicksRemaining > 0) {
            // recalculateLevels has just run, so if a usage upgrade was removed, the remaining
            // time is trimmed to the new ceiling of base plus 6000 ticks per usage level.
            int maxBoostTicks = be.getBaseFluidBoostTicks() + be.usageLevel * 6000;
            if (be.fluidBoostTicksRemaining > maxBoostTicks) {
                be.fluidBoostTicksRemaining = maxBoostTicks;
                sync(level, pos, state, be);
            }
        }

        // --- Mode sync: check if the Generation item in slot 0 changed ---
        ItemStack genStack = be.inventory.getStackInSlot(0);
        ResourceLocation genId = genStack.isEmpty() ? null :
                genStack.getItem().builtInRegistryHolder().key().location();

        AbstractGeneratorBlock.GeneratorMode currentMode = state.getValue(AbstractGeneratorBlock.MODE);
        AbstractGeneratorBlock.GeneratorMode targetMode = AbstractGeneratorBlock.GeneratorMode.EMPTY;
        if (genId != null) {
            // Only these two item IDs select a mode; any other item in slot 0 counts as EMPTY,
            // just like an empty slot.
            if (genId.equals(ResourceLocation.fromNamespaceAndPath("infgenremake", "overworld_gen"))) {
                targetMode = AbstractGeneratorBlock.GeneratorMode.OVERWORLD;
            } else if (genId.equals(ResourceLocation.fromNamespaceAndPath("infgenremake", "nether_gen"))) {
                targetMode = AbstractGeneratorBlock.GeneratorMode.NETHER;
            }
        }

        if (currentMode != targetMode) {
            // currentMode is updated as well, so the rest of this tick already runs in the new
            // mode.
            level.setBlock(pos, state.setValue(AbstractGeneratorBlock.MODE, targetMode), 3);
            currentMode = targetMode;

            // Mode changed — cancel any active fluid boost.
            if (be.fluidBoostTicksRemaining > 0) {
                // Zeroing the timer means a boost started with one fluid never speeds up the other
                // mode.
                be.fluidBoostTicksRemaining = 0;
                sync(level, pos, state, be);
            }

            if (targetMode == AbstractGeneratorBlock.GeneratorMode.OVERWORLD) {
                level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 0.8f, 1.2f);
            } else if (targetMode == AbstractGeneratorBlock.GeneratorMode.NETHER) {
                level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 0.8f, 1.0f);
            }
        }

        boolean isNether = (currentMode == AbstractGeneratorBlock.GeneratorMode.NETHER);

        // --- Fluid boost ---
        if (be.fluidBoostTicksRemaining > 0) {
            // Clients are updated every 20 ticks and again when the boost ends, not on every tick.
            // At zero, one more matching source block beside the generator is removed.
            be.fluidBoostTicksRemaining--;
            if (be.fluidBoostTicksRemaining == 0) {
                removeAdjacentFluid(level, pos, isNether);
                sync(level, pos, state, be);
            } else if (be.fluidBoostTicksRemaining % 20 == 0) {
                sync(level, pos, state, be);
            }
        } else if (currentMode != AbstractGeneratorBlock.GeneratorMode.EMPTY) {
            // No active boost: try to consume an adjacent fluid source to start one.
            if (tryConsumeFluid(level, pos, be, isNether)) {
                sync(level, pos, state, be);
            }
        }

        // Empty generator — nothing to do
        if (currentMode == AbstractGeneratorBlock.GeneratorMode.EMPTY) {
            // Resetting the counter makes a newly inserted generation item wait a full interval
            // before its first placement.
            be.tickCounter = 0;
            return;
        }

        // Placement interval, halved while a fluid boost is active
        int ticksPerPlace = getTicksPerPlace(be);

        be.tickCounter++;
        if (be.tickCounter < ticksPerPlace) return;
        be.tickCounter = 0;

        // Block places into the air block above
        BlockPos target = pos.above();
        // The counter has already been reset, so when the space above is blocked the next attempt
        // comes a full interval later.
        if (!level.getBlockState(target).isAir()) return;

        // Check template slot first; fall back to default pool
        Block rolled = resolveOutput(be, level, currentMode);

        // Block upgrade: place the mineral block instead of the ore
        Block toPlace = be.blockLevel > 0 ? AbstractGeneratorConfig.toMineralBlock(rolled) : rolled;

        // Drill upgrade: drop the block's resources and leave air instead
        if (be.drillLevel > 0) {
            // The block is set briefly, its drops are spawned at the target with no block entity,
            // and the space is cleared again so the next cycle finds air.
            level.setBlock(target, toPlace.defaultBlockState(), 3);
            if (level instanceof ServerLevel serverLevel) {
                Block.dropResources(toPlace.defaultBlockState(), serverLevel, target, null);
            }
            level.setBlock(target, Blocks.AIR.defaultBlockState(), 3);
        } else {
            level.setBlock(target, toPlace.defaultBlockState(), 3);
        }
    }

    private static Block resolveOutput(AbstractGeneratorEntity be, Level level,
                                        AbstractGeneratorBlock.GeneratorMode mode) {
        // Template slot is at 1 + getUpgradeSlotCount()
        int templateSlot = 1 + be.getUpgradeSlotCount();
        // Slot 0 holds the generation item and the upgrade slots follow it, so with 3 upgrade
        // slots the template is in slot 4. The bounds check covers an inventory with no template
        // slot.
        if (templateSlot < be.inventory.getSlots()) {
            ItemStack tmpl = be.inventory.getStackInSlot(templateSlot);
            if (!tmpl.isEmpty()) {
                ResourceLocation tmplId = tmpl.getItem().builtInRegistryHolder().key().location();
                String path = tmplId.getPath();
                Block forced = mode == AbstractGeneratorBlock.GeneratorMode.OVERWORLD
                        ? AbstractGeneratorConfig.templateToOverworldOre(path)
                        : AbstractGeneratorConfig.templateToNetherOre(path);
                // A template with no ore for the current mode, such as a nether template in
                // overworld mode, falls through to the random roll.
                if (forced != null) return forced;
            }
        }
        return mode == AbstractGeneratorBlock.GeneratorMode.OVERWORLD
                ? AbstractGeneratorConfig.rollOverworldOre(level.random, be.luck, be.getTier())
                : AbstractGeneratorConfig.rollNetherOre(level.random, be.luck, be.getTier());
    }

    /** Returns true if a fluid source was consumed. */
    private static boolean tryConsumeFluid(Level level, BlockPos pos,
                                           AbstractGeneratorEntity be, boolean isNether) {
        // Directions are checked north, east, south, west, and only the first source block of the
        // mode's fluid is taken; flowing fluid is ignored.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbor = pos.relative(dir);
            FluidState fluid = level.getFluidState(neighbor);
            boolean isValid = isNether ? fluid.isSourceOfType(Fluids.LAVA) : fluid.isSourceOfType(Fluids.WATER);
            if (isValid) {
                level.setBlock(neighbor, Blocks.AIR.defaultBlockState(), 3);
                int maxBoostTicks = be.getBaseFluidBoostTicks() + be.usageLevel * 6000;
                // This only runs while the timer is 0, so it sets the full ceiling: usage level 2
                // gives base plus 12000 ticks.
                be.fluidBoostTicksRemaining = Math.min(
                        be.fluidBoostTicksRemaining + maxBoostTicks, maxBoostTicks);
                level.playSound(null, pos,
                        isNether ? SoundEvents.BUCKET_EMPTY_LAVA : SoundEvents.BUCKET_EMPTY,
                        SoundSource.BLOCKS, 1.0f, 1.2f);
                return true;
            }
        }
        return false;
    }

    private static void removeAdjacentFluid(Level level, BlockPos pos, boolean isNether) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbor = pos.relative(dir);
            FluidState fluid = level.getFluidState(neighbor);
            boolean isValid = isNether ? fluid.isSourceOfType(Fluids.LAVA) : fluid.isSourceOfType(Fluids.WATER);
            if (isValid) {
                level.setBlock(neighbor, Blocks.AIR.defaultBlockState(), 3);
                return;
            }
        }
    }

    private static int getTicksPerPlace(AbstractGeneratorEntity be) {
        int base = UpgradeHandler.getEffectiveTicksPerPlace(be);
        // Halves the interval, floored at 2: a base of 40 becomes 20, and a base of 3 becomes 2
        // rather than 1.
        return be.fluidBoostTicksRemaining > 0 ? Math.max(2, base / 2) : base;
    }

    static void sync(Level level, BlockPos pos, BlockState state, AbstractGeneratorEntity be) {
        // setChanged marks the entity for saving, and sendBlockUpdated sends the block's update to
        // clients so they see the new values.
        be.setChanged();
        level.sendBlockUpdated(pos, state, state, 3);
    }
}
