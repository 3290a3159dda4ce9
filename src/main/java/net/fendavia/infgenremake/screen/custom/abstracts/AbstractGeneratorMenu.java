/*
 * Shared container menu for generator block entities. The constructor adds slots in a fixed order:
 * the generator slot, the upgrade slots, the optional template slot, then 27 player inventory
 * slots and 9 hotbar slots. That order sets the menu slot numbering. It then registers the
 * entity's data slots so their values sync to the client. The constructor calls the subclass
 * position hooks before subclass instance fields are assigned, so overrides should depend only on
 * their argument.
 */
package net.fendavia.infgenremake.screen.custom.abstracts;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

public abstract class AbstractGeneratorMenu extends AbstractContainerMenu {
    public final AbstractGeneratorEntity blockEntity;
    public final Level level;

    protected AbstractGeneratorMenu(MenuType<?> menuType, int containerId, Inventory inv, BlockEntity blockEntity, int slotOffset) {
        super(menuType, containerId);
        // The passed block entity must be a generator entity; any other type fails this cast.
        this.blockEntity = (AbstractGeneratorEntity) blockEntity;
        this.level = inv.player.level();

        this.addCustomSlots(slotOffset);
        this.addPlayerInventory(inv, slotOffset);
        this.addPlayerHotbar(inv, slotOffset);

        this.addDataSlots(this.blockEntity.data);
    }

    private void addCustomSlots(int slotOffset) {
        // The generator slot is always item handler index 0, placed at offset+80, y=35.
        this.addSlot(new GenSlot(this.blockEntity, 0, slotOffset + 80, 35));

        int[][] positions = this.getUpgradeSlotPositions(slotOffset);
        for (int i = 0; i < positions.length; i++)
            this.addSlot(new UpgradeSlot(this.blockEntity, i + 1, positions[i][0], positions[i][1]));

        int[] tPos = this.getTemplateSlotPosition(slotOffset);
        if (tPos != null) {
            // The template slot comes right after the generator slot and the upgrade slots
            int templateIndex = 1 + this.blockEntity.getUpgradeSlotCount();
            this.addSlot(new TemplateSlot(this.blockEntity, templateIndex, tPos[0], tPos[1]));
        }
    }

    protected abstract int[][] getUpgradeSlotPositions(int slotOffset);

    protected int[] getTemplateSlotPosition(int slotOffset) { return null; }

    private void addPlayerInventory(Inventory playerInventory, int slotOffset) {
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col)
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, slotOffset + 8 + col * 18, 84 + row * 18));
        }
    }

    private void addPlayerHotbar(Inventory playerInventory, int slotOffset) {
        for (int col = 0; col < 9; ++col)
            this.addSlot(new Slot(playerInventory, col, slotOffset + 8 + col * 18, 142));
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public boolean stillValid(Player player) { return Container.stillValidBlockEntity(this.blockEntity, player); }
}
