/*
 * Menu for the basic generator, built from either a network buffer holding the block position or a
 * block entity directly, with slot offset 88 and the BASIC_GENERATOR_MENU type. It places two
 * upgrade slots side by side at y 35, 18 pixels apart, so with an offset of 88 they sit at x 114
 * and 96.
 */
package net.fendavia.infgenremake.screen.custom;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.fendavia.infgenremake.screen.ModMenuTypes;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;

public class BasicGeneratorMenu extends AbstractGeneratorMenu {

    public static final int SLOT_OFFSET = 88;

    public BasicGeneratorMenu(int containerId, Inventory inv, FriendlyByteBuf buf) {
        this(containerId, inv, inv.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public BasicGeneratorMenu(int containerId, Inventory inv, BlockEntity blockEntity) {
        super(ModMenuTypes.BASIC_GENERATOR_MENU.get(), containerId, inv, blockEntity, SLOT_OFFSET);
    }

    @Override
    protected int[][] getUpgradeSlotPositions(int offset) {
        return new int[][]{
                { offset + 26, 35 },
                { offset + 8,  35 },
        };
    }
}
