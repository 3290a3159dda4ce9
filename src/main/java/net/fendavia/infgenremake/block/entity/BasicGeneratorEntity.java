/*
 * Entry-tier generator entity that supplies the smallest stats to the shared generator logic.
 * UpgradeHandler scans its upgrade slots and derives placement speed from its base ticks. The menu
 * it opens is a BasicGeneratorMenu bound to this entity.
 */
package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorConfig;
import net.fendavia.infgenremake.screen.custom.BasicGeneratorMenu;

import org.jetbrains.annotations.Nullable;

public class BasicGeneratorEntity extends AbstractGeneratorEntity {

    // ── Stats ─────────────────────────────────────────────────────────────

    public static final int BASE_FLUID_BOOST_TICKS = 6_000;  // 5 mins
    /**
     * A full boost of 6000 ticks reads as 300 seconds in the synced boost data slot.
     */
    @Override public int getBaseFluidBoostTicks() { return BASE_FLUID_BOOST_TICKS; }
    /**
     * Only slots 1 and 2 are scanned, so at most two upgrades count. Two speed upgrades lower the
     * interval by 16 ticks, floored at 4.
     */
    @Override public int getUpgradeSlotCount()     { return 2; }
    /**
     * The base comes from a shared config constant rather than a literal, so changing that
     * constant changes this tier's base interval.
     */
    @Override public int getBaseTicksPerPlace()   { return AbstractGeneratorConfig.DEFAULT_TICKS_PER_PLACE; }  // baseline for entry-level block
    /**
     * Tier 0 is the lowest value in the 0-to-4 scale that the base class documents.
     */
    @Override public int getTier()                { return 0; }   // Basic

    // ── Constructor ───────────────────────────────────────────────────────

    public BasicGeneratorEntity(BlockPos pos, BlockState blockState) {
        // Three slots: fuel at index 0 and upgrades at 1 and 2.
        super(ModBlockEntities.BASICGENERATOR_BE.get(), pos, blockState, 3);
    }

    // ── Menu wiring ───────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.infgenremake.basic_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new BasicGeneratorMenu(id, inv, this);
    }
}
