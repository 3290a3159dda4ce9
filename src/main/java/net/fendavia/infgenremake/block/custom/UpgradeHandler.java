package net.fendavia.infgenremake.block.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

/**
 * Helpers for reading upgrade levels from a generator's inventory.
 *
 * Block upgrades are counted in {@code blockLevel}, but no effect field is derived from them here.
 *
 * Slot layout convention (same for every tier):
 *   Slot 0                        → Fuel
 *   Slots 1 … upgradeSlotCount    → Upgrade items
 *   Slot  upgradeSlotCount+1      → Place Template
 */
public class UpgradeHandler {

    // Cached resource locations for each upgrade item
    public static final ResourceLocation SPEED_UPGRADE = ResourceLocation.fromNamespaceAndPath("infgenremake", "speed_upgrade");
    public static final ResourceLocation LUCK_UPGRADE  = ResourceLocation.fromNamespaceAndPath("infgenremake", "luck_upgrade");
    public static final ResourceLocation BLOCK_UPGRADE = ResourceLocation.fromNamespaceAndPath("infgenremake", "block_upgrade");
    public static final ResourceLocation USAGE_UPGRADE = ResourceLocation.fromNamespaceAndPath("infgenremake", "usage_upgrade");
    public static final ResourceLocation DRILL_UPGRADE = ResourceLocation.fromNamespaceAndPath("infgenremake", "drill_upgrade");

    /** Index of the first upgrade slot — fixed regardless of tier. */
    public static final int FIRST_UPGRADE_SLOT = 1;

    /**
     * Scans all upgrade slots and sets the corresponding {@code xLevel} and effect
     * fields on the generator.
     *
     * The number of slots scanned is read from {@link AbstractGeneratorEntity#getUpgradeSlotCount()},
     * so tiers with more slots automatically have more effective upgrade potential.
     */
    public static void recalculateLevels(AbstractGeneratorEntity be) {
        // Reset first so each scan counts from zero instead of adding onto the previous result.
        be.speedLevel = 0;
        be.luckLevel  = 0;
        be.blockLevel = 0;
        be.usageLevel = 0;
        be.drillLevel = 0;

        // The upper bound is inclusive. Ultimate, with 6 upgrade slots, scans slots 1 to 6, and
        // the fuel slot 0 and the slot after the last upgrade are never read.
        int lastUpgradeSlot = FIRST_UPGRADE_SLOT + be.getUpgradeSlotCount() - 1;
        for (int i = FIRST_UPGRADE_SLOT; i <= lastUpgradeSlot; i++) {
            ItemStack stack = be.inventory.getStackInSlot(i);
            if (stack.isEmpty()) continue;

            // Upgrades match by registry id. Each non-empty stack adds exactly one level whatever
            // its count, and unrecognised items are skipped.
            ResourceLocation id = stack.getItem().builtInRegistryHolder().key().location();
            if      (id.equals(SPEED_UPGRADE)) be.speedLevel++;
            else if (id.equals(LUCK_UPGRADE))  be.luckLevel++;
            else if (id.equals(BLOCK_UPGRADE)) be.blockLevel++;
            else if (id.equals(USAGE_UPGRADE)) be.usageLevel++;
            else if (id.equals(DRILL_UPGRADE)) be.drillLevel++;
        }

        // Effects are derived only after every count is final.
        applyLevelEffects(be);
    }

    /**
     * Converts upgrade levels into concrete effect fields on the entity.
     */
    private static void applyLevelEffects(AbstractGeneratorEntity be) {
        // Speed loses 8 ticks per level with a floor of 4. Basic (base 40) with 2 speed upgrades
        // gives 24. Ultimate (base 24) with 3 gives 0, clamped to 4. Usage is 6 000 per level, so
        // 3 levels give 18 000.
        int base = be.getBaseTicksPerPlace();

        // ── Speed ────────────────────────────────────────────────────────
        be.speed = Math.max(4, base - be.speedLevel * 8);

        // ── Luck ─────────────────────────────────────────────────────────
        be.luck = be.luckLevel;

        // ── Usage ────────────────────────────────────────────────────────
        be.usage = be.usageLevel * 6_000;

        // ── Drill ────────────────────────────────────────────────────────
        be.drill = be.drillLevel;
    }

    /**
     * Returns the effective ticks-per-place value for an entity, applying the speed upgrade.
     * Falls back to the base value when no speed has been computed yet.
     */
    public static int getEffectiveTicksPerPlace(AbstractGeneratorEntity be) {
        // speed is not saved to NBT and starts at 0, while recalculation never leaves it below 4.
        // So 0 means levels have not been computed since construction or load.
        return be.speed > 0 ? be.speed : be.getBaseTicksPerPlace();
    }
}
