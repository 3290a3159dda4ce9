/*
 * Top-tier generator entity that supplies the largest stats to the shared generator logic and
 * opens an UltimateGeneratorMenu on this entity. UltimateGenerator creates it, and UpgradeHandler
 * scans its six upgrade slots.
 */
package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.screen.custom.UltimateGeneratorMenu;

import org.jetbrains.annotations.Nullable;

public class UltimateGeneratorEntity extends AbstractGeneratorEntity {

    /**
     * A full boost reads as 18000 / 20 = 900 seconds in the synced data slot.
     */
    public static final int BASE_FLUID_BOOST_TICKS = 18_000; // 15 mins
    // ── Stats ─────────────────────────────────────────────────────────────

    @Override public int getBaseFluidBoostTicks() { return BASE_FLUID_BOOST_TICKS; }
    /** 6 upgrade slots. */
    @Override public int getUpgradeSlotCount()    { return 6; }
    /**
     * Speed upgrades cut 8 ticks each: two give 8, and three give 0, which is clamped to the floor
     * of 4, so further speed upgrades change nothing.
     */
    @Override public int getBaseTicksPerPlace()   { return 24; } // fastest base of any tier
    @Override public int getTier()                { return 4; }   // Ultimate

    // ── Constructor ───────────────────────────────────────────────────────

    public UltimateGeneratorEntity(BlockPos pos, BlockState blockState) {
        // Eight slots: fuel at 0 and upgrades at 1 to 6, which leaves index 7 for the template
        // slot that onSlotChanged locates at upgrade count + 1.
        super(ModBlockEntities.ULTIMATEGENERATOR_BE.get(), pos, blockState, 8);
    }

    // ── Menu wiring ───────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.infgenremake.ultimate_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new UltimateGeneratorMenu(id, inv, this);
    }
}
