/*
 * Builds the menu for the generator tier with five upgrade slots on top of the shared generator
 * menu layout. On the client it reads a block position from the network buffer and looks up the
 * block entity in the player's level; on the server the block entity is passed in directly.
 */
package net.fendavia.infgenremake.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.fendavia.infgenremake.screen.ModMenuTypes;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;

public class EliteGeneratorMenu extends AbstractGeneratorMenu {

    /**
     * Horizontal shift in pixels added to every slot x coordinate and handed to the base menu.
     */
    public static final int SLOT_OFFSET = 88;

    public EliteGeneratorMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        this(containerId, inv, inv.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public EliteGeneratorMenu(int containerId, Inventory inv, BlockEntity blockEntity) {
        super(ModMenuTypes.ELITE_GENERATOR_MENU.get(), containerId, inv, blockEntity, SLOT_OFFSET);
    }

    @Override
    protected int[][] getUpgradeSlotPositions(int slotOffset) {
        return new int[][] {
                {slotOffset + 26, 17}, {slotOffset + 8, 17},
                {slotOffset + 26, 35}, {slotOffset + 8, 35},
                {slotOffset + 17, 53}
        };
    }
}
