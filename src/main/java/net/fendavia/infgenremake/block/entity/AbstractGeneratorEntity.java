package net.fendavia.infgenremake.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Abstract base for all generator block entities.
 *
 * ── What is shared across every tier ────────────────────────────────────
 *   • ItemStackHandler with the tier's total slot count
 *   • Upgrade level caches (speed, luck, block, usage, drill) derived from inventory
 *   • The ContainerData data-slot system for syncing levels and fluid-boost state to clients
 *   • Client-sync overrides (getUpdatePacket / getUpdateTag)
 *   • NBT save/load for inventory, tickCounter, fluid-boost state, panel visibility
 *   • Drop logic
 *   • onSlotChanged: sounds on non-empty upgrade/template placement
 *
 * ── What each concrete subclass must provide ────────────────────────────
 *   • getBaseFluidBoostTicks()
 *   • getUpgradeSlotCount()
 *   • getBaseTicksPerPlace()     — Basic: 40, Advanced: 32
 *   • getTier()
 *   • getDisplayName() / createMenu() — menu wiring
 */
public abstract class AbstractGeneratorEntity extends BlockEntity implements MenuProvider {

    // ── Inventory ─────────────────────────────────────────────────────────
    public final ItemStackHandler inventory;

    // ── Tick state ────────────────────────────────────────────────────────
    public int tickCounter = 0;

    // ── Upgrade levels (recalculated from inventory) ──────────────────────
    public int speedLevel = 0;   // effect: speed
    public int luckLevel  = 0;   // effect: luck
    public int blockLevel = 0;
    public int usageLevel = 0;   // effect: usage
    public int drillLevel = 0;   // effect: drill

    // ── Computed effects (cached from levels) ─────────────────────────────
    public int luck  = 0;
    /**
     * None of the levels or effects are written to NBT. They hold valid values only after
     * UpgradeHandler.recalculateLevels has run on the current inventory.
     */
    public int speed = 0;
    public int usage = 0;
    public int drill = 0;

    // ── Fluid boost state ─────────────────────────────────────────────────
    public int     fluidBoostTicksRemaining = 0;
    /** When true, the timer is frozen and not ticking down. */
    public boolean fluidBoostPaused         = false;

    // ── Info-panel visibility ─────────────────────────────────────────────
    /** Controls whether in-world info panels are rendered. */
    public boolean infoPanelsHidden = false;

    // ── ContainerData indices (shared layout across all tiers) ─────────────
    public static final int DATA_SPEED_LEVEL  = 0;
    public static final int DATA_LUCK_LEVEL   = 1;
    public static final int DATA_BLOCK_LEVEL  = 2;
    public static final int DATA_USAGE_LEVEL  = 3;
    public static final int DATA_DRILL_LEVEL  = 4;
    public static final int DATA_SPEED        = 5;
    /** Fluid-boost seconds remaining. */
    public static final int DATA_BOOST_SECS    = 6;
    /** 1 = fluid boost paused (frozen), 0 = running. */
    public static final int DATA_BOOST_PAUSED  = 7;
    /** 1 = info panels hidden, 0 = shown. */
    public static final int DATA_PANELS_HIDDEN = 8;
    /**
     * Must stay one past the highest index, because the menu registers getCount() data slots. An
     * index at or above this value is never synced.
     */
    public static final int DATA_COUNT         = 9;

    /**
     * Index-to-field bridge. The server side reads through get, and the client side stores through
     * set, so both switches must cover the same indices.
     */
    public final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case DATA_SPEED_LEVEL  -> speedLevel;
                case DATA_LUCK_LEVEL   -> luckLevel;
                case DATA_BLOCK_LEVEL  -> blockLevel;
                case DATA_USAGE_LEVEL  -> usageLevel;
                case DATA_DRILL_LEVEL  -> drillLevel;
                case DATA_SPEED        -> speed;
                // Sent in whole seconds, truncated: 18 000 ticks become 900, and 119 ticks become
                // 5.
                case DATA_BOOST_SECS   -> fluidBoostTicksRemaining / 20;
                case DATA_BOOST_PAUSED -> fluidBoostPaused ? 1 : 0;
                case DATA_PANELS_HIDDEN -> infoPanelsHidden ? 1 : 0;
                default                -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Unknown indices are ignored.
            switch (index) {
                case DATA_SPEED_LEVEL -> speedLevel = value;
                case DATA_LUCK_LEVEL -> luckLevel = value;
                case DATA_BLOCK_LEVEL -> blockLevel  = value;
                case DATA_USAGE_LEVEL -> usageLevel  = value;
                case DATA_DRILL_LEVEL -> drillLevel  = value;
                case DATA_SPEED -> speed         = value;
                // The round trip drops the sub-second part: 119 ticks arrive as 5 and become 100
                // here.
                case DATA_BOOST_SECS -> fluidBoostTicksRemaining = value * 20;
                // Any value other than 1 reads as false.
                case DATA_BOOST_PAUSED -> fluidBoostPaused = value == 1;
                case DATA_PANELS_HIDDEN -> infoPanelsHidden = value == 1;
            }
        }

        @Override
        public int getCount() {
            return DATA_COUNT;
        }
    };

    // ── Abstract contract ─────────────────────────────────────────────────

    /** Base fluid-boost duration in ticks. */
    public abstract int getBaseFluidBoostTicks();

    /** Number of upgrade slots. Drives the upgrade-level scan loop. */
    public abstract int getUpgradeSlotCount();

    /** Base ticks between block placements before any upgrades. 40 for Basic, 32 for Advanced. */
    public abstract int getBaseTicksPerPlace();

    /**
     * Returns the 0-based generator tier.
     * 0 = Basic, 1 = Refined, 2 = Advanced, 3 = Elite, 4 = Ultimate.
     */
    public abstract int getTier();

    // ── Constructor ───────────────────────────────────────────────────────

    protected AbstractGeneratorEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState,
                                       int totalInventorySlots) {
        super(type, pos, blockState);

        // Anonymous subclass so every slot change marks the block entity dirty for saving and then
        // runs the sound hook.
        inventory = new ItemStackHandler(totalInventorySlots) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
                onSlotChanged(slot, getStackInSlot(slot));
            }

        };
    }

    /**
     * Called whenever a slot's contents change; acts server-side only.
     *
     * • Fuel slot (0) — silent.
     * • Upgrade slots (1 .. upgradeSlotCount) — anvil-land sound on insertion.
     * • Template slot (upgradeSlotCount+1) — amethyst sound on insertion only (removal is silent).
     */
    protected void onSlotChanged(int slot, ItemStack newStack) {
        // level is null before the entity joins a world. Clients return here so only the server
        // plays the sound, and the null player means everyone nearby hears it, including whoever
        // inserted the item.
        if (level == null || level.isClientSide()) return;

        // Removals and emptied slots stay silent.
        if (newStack.isEmpty()) return;

        if (slot == 0) {
            // Fuel slot — no sound
            return;
        }

        // This is the slot right after the last upgrade slot. Any slot above it makes no sound.
        int templateSlot = 1 + getUpgradeSlotCount();

        if (slot >= 1 && slot < templateSlot) {
            level.playSound(null, worldPosition, SoundEvents.ANVIL_LAND, SoundSource.BLOCKS, 0.35F, 1.8F);
        } else if (slot == templateSlot) {
            level.playSound(null, worldPosition, SoundEvents.AMETHYST_CLUSTER_PLACE, SoundSource.BLOCKS, 0.6F, 1.4F);
        }
    }

    // ── Block-entity helpers ──────────────────────────────────────────────

    public void drops() {
        // Containers.dropContents takes a Container, so the stacks are copied into a
        // SimpleContainer of the same size. The handler itself is left unchanged.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            inv.setItem(i, inventory.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // Carries the getUpdateTag data to the client when a block update is sent.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client receives the full saved state, inventory included, without id or position
        // metadata.
        return saveWithoutMetadata(registries);
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.saveAdditional(nbt, registries);
        // Upgrade levels and effects are not saved. They have to be recalculated from the restored
        // inventory.
        nbt.put("inventory", inventory.serializeNBT(registries));
        nbt.putInt("tickCounter", tickCounter);
        nbt.putInt("fluidBoostTicksRemaining", fluidBoostTicksRemaining);
        nbt.putBoolean("fluidBoostPaused", fluidBoostPaused);
        nbt.putBoolean("infoPanelsHidden", infoPanelsHidden);
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registries) {
        super.loadAdditional(nbt, registries);
        // Keys must match saveAdditional. A missing key reads as 0 or false, so data without it
        // loads with no boost, unpaused, and with panels shown.
        inventory.deserializeNBT(registries, nbt.getCompound("inventory"));
        tickCounter = nbt.getInt("tickCounter");
        fluidBoostTicksRemaining = nbt.getInt("fluidBoostTicksRemaining");
        fluidBoostPaused = nbt.getBoolean("fluidBoostPaused");
        infoPanelsHidden = nbt.getBoolean("infoPanelsHidden");
    }
}
