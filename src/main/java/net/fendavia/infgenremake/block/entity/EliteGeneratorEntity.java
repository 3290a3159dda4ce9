/*
 * Tier-3 generator entity that supplies stats between Advanced and Ultimate to the shared
 * generator logic and opens an EliteGeneratorMenu on this entity. UpgradeHandler reads its slot
 * count and base interval.
 */
package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.screen.custom.EliteGeneratorMenu;

import org.jetbrains.annotations.Nullable;

public class EliteGeneratorEntity extends AbstractGeneratorEntity {

    /**
     * A full boost shows as 15000 / 20 = 750 seconds in the synced data slot.
     */
    public static final int BASE_FLUID_BOOST_TICKS = 15_000; // 12.5 mins
    // ── Stats ─────────────────────────────────────────────────────────────

    @Override public int getBaseFluidBoostTicks() { return BASE_FLUID_BOOST_TICKS; }
    /** 5 upgrade slots. */
    @Override public int getUpgradeSlotCount()    { return 5; }
    /**
     * Each speed upgrade removes 8 ticks: two give 12, and three give 28 - 24 = 4, the floor, so
     * any further speed upgrades add nothing.
     */
    @Override public int getBaseTicksPerPlace()   { return 28; } // faster than Advanced
    @Override public int getTier()                { return 3; }   // Elite

    // ── Constructor ───────────────────────────────────────────────────────

    public EliteGeneratorEntity(BlockPos pos, BlockState blockState) {
        // Six slots: fuel at 0 and upgrades at 1 to 5.
        super(ModBlockEntities.ELITEGENERATOR_BE.get(), pos, blockState, 6);
    }

    // ── Menu wiring ───────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.infgenremake.elite_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new EliteGeneratorMenu(id, inv, this);
    }
}
