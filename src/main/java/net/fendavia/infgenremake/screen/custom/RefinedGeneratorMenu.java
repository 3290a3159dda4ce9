/*
 * Builds the menu for the generator tier with three upgrade slots. Construction matches the other
 * tiers: the buffer constructor reads a block position, finds that block entity in the player's
 * level, and hands it to the second constructor.
 */
package net.fendavia.infgenremake.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.fendavia.infgenremake.screen.ModMenuTypes;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;

public class RefinedGeneratorMenu extends AbstractGeneratorMenu {

    public static final int SLOT_OFFSET = 88;

    public RefinedGeneratorMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        this(containerId, inv, inv.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public RefinedGeneratorMenu(int containerId, Inventory inv, BlockEntity blockEntity) {
        super(ModMenuTypes.REFINED_GENERATOR_MENU.get(), containerId, inv, blockEntity, SLOT_OFFSET);
    }

    @Override
    protected int[][] getUpgradeSlotPositions(int slotOffset) {
        return new int[][] {
                {slotOffset + 26, 35}, {slotOffset + 8, 35},
                {slotOffset + 17, 53},
        };
    }
}
