/*
 * Menu for the advanced generator: the buffer constructor looks up the block entity at the
 * position sent by the server and delegates to the block-entity constructor, which binds
 * ADVANCED_GENERATOR_MENU with slot offset 88. It supplies four upgrade slot positions in a
 * diamond around x offset+17, y 35, each 9 pixels across and 18 pixels apart vertically.
 */
package net.fendavia.infgenremake.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.fendavia.infgenremake.screen.ModMenuTypes;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;

public class AdvancedGeneratorMenu extends AbstractGeneratorMenu {

    public static final int SLOT_OFFSET = 88;

    public AdvancedGeneratorMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        this(containerId, inv, inv.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public AdvancedGeneratorMenu(int containerId, Inventory inv, BlockEntity blockEntity) {
        super(ModMenuTypes.ADVANCED_GENERATOR_MENU.get(), containerId, inv, blockEntity, SLOT_OFFSET);
    }

    @Override
    protected int[][] getUpgradeSlotPositions(int offset) {
        // 4 emplacements d'upgrade
        return new int[][]{
                { offset + 26, 35 },  // slot 1 upgrade (droite)
                { offset + 8,  35 },  // slot 2 upgrade (gauche)
                { offset + 17, 53 },  // slot 3 upgrade (bas)
                { offset + 17, 17 },  // slot 4 upgrade (haut)
        };
    }
}
