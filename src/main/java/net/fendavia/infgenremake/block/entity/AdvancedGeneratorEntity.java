/*
 * Tier-2 generator entity that feeds fixed stats to the shared generator logic and opens an
 * AdvancedGeneratorMenu bound to this entity. UpgradeHandler scans getUpgradeSlotCount() slots and
 * derives placement speed from getBaseTicksPerPlace().
 */
package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.screen.custom.AdvancedGeneratorMenu;

import org.jetbrains.annotations.Nullable;

public class AdvancedGeneratorEntity extends AbstractGeneratorEntity {

    /**
     * When a boost holds the full base amount, the synced data slot shows 12000 / 20 = 600
     * seconds.
     */
    public static final int BASE_FLUID_BOOST_TICKS = 12_000; // 10 mins
    // ── Stats ─────────────────────────────────────────────────────────────

    @Override public int getBaseFluidBoostTicks() { return BASE_FLUID_BOOST_TICKS; }
    @Override public int getUpgradeSlotCount()    { return 4; }
    /**
     * Speed upgrades subtract 8 ticks each, with a floor of 4: three give 32 - 24 = 8, and four
     * give 0, which is clamped to 4.
     */
    @Override public int getBaseTicksPerPlace()   { return 32; }  // faster base — higher-tier block
    @Override public int getTier()                { return 2; }   // Advanced

    // ── Constructor ───────────────────────────────────────────────────────

    public AdvancedGeneratorEntity(BlockPos pos, BlockState blockState) {
        // Five inventory slots: slot 0 is fuel and slots 1 to 4 are the upgrade slots
        // UpgradeHandler scans.
        super(ModBlockEntities.ADVANCEDGENERATOR_BE.get(), pos, blockState, 5);
    }

    // ── Menu wiring ───────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.infgenremake.advanced_generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
        return new AdvancedGeneratorMenu(id, inv, this);
    }
}
