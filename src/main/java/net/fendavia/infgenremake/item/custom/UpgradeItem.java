package net.fendavia.infgenremake.item.custom;

import net.minecraft.world.item.Item;

/**
 * The five generator upgrades. Their effect is read from the registry id by UpgradeHandler.
 */
public class UpgradeItem extends Item {
    public UpgradeItem(Item.Properties properties) {
        super(properties);
    }
}
