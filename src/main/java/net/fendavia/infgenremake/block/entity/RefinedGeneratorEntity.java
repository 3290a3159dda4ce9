/*
 * Tier-1 generator entity that feeds its fixed stats to the shared generator logic and opens a
 * RefinedGeneratorMenu on this entity. UpgradeHandler scans its three upgrade slots.
 */
package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.screen.custom.RefinedGeneratorMenu;

import org.jetbrains.annotations.Nullable;

public class RefinedGeneratorEntity extends AbstractGeneratorEntity {

    /**
     * A full boost reads as 9000 / 20 = 450 seconds in the synced data slot.
     */
    public static final int BASE_FLUID_BOOST_TICKS = 9_000;  // 7.5 mins
    // ── Stats ─────────────────────────────────────────────────────────────

    @Override public int getBaseFluidBoostTicks() { return BASE_FLUID_BOOST_TICKS; }
    @Override public int getUpgradeSlotCount()    { return 3; }
    /**
     * Speed upgrades cost 8 ticks each: one gives 28, and three give 36 - 24 = 12, which stays
     * above the floor of 4.
     */
    @Override public int getBaseTicksPerPlace()   { return 36; }  // between Basic (40) and Advanced (32)
    @Override public int getTier()                { return 1; }   // Refined

    // ── Constructor ───────────────────────────────────────────────────────

    public RefinedGeneratorEntity(BlockPos pos, BlockState blockState) {
        // Four slots: fuel at 0 and upgrades at 1 to 3.
        super(ModBlockEntities.REFINEDGENERATOR_BE.get(), pos, blockState, 4);
    }

    // ── Menu wiring ───────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.infgenremake.refined_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new RefinedGeneratorMenu(id, inv, this);
    }
}
