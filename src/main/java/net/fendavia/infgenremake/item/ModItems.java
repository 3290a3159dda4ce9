/*
 * Declares all of the mod's items in one deferred register under the "infgenremake" namespace.
 * They are plain items, a blank template and eleven filled templates built on TemplateItem, and
 * five upgrades built on UpgradeItem. The holders only resolve after register has attached the
 * register to the mod event bus. Other classes compare items against these holders with get().
 */
package net.fendavia.infgenremake.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fendavia.infgenremake.item.custom.TemplateItem;
import net.fendavia.infgenremake.item.custom.UpgradeItem;

public class ModItems {
    /**
     * The namespace matches the one used for the creative tab and the event subscriber, so
     * registry ids line up across the mod.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("infgenremake");

    /**
     * Simple items with default properties and no behaviour of their own.
     */
    public static final DeferredItem<Item> SOCKET = ITEMS.registerSimpleItem("socket", new Item.Properties());

    public static final DeferredItem<Item> DRIVE = ITEMS.registerSimpleItem("drive", new Item.Properties());

    /**
     * OVERWORLD_GEN is also the creative tab's icon, so removing it would break the tab.
     */
    public static final DeferredItem<Item> OVERWORLD_GEN = ITEMS.registerSimpleItem("overworld_gen", new Item.Properties());
    public static final DeferredItem<Item> NETHER_GEN = ITEMS.registerSimpleItem("nether_gen", new Item.Properties());

    /* --------------------------------------------------------------------- */
    /* Template items                                                        */
    /* --------------------------------------------------------------------- */
    public static final DeferredItem<Item> TEMPLATE = ITEMS.registerItem("template", TemplateItem::new, new Item.Properties().stacksTo(1));
    /**
     * The blank TEMPLATE above is limited to stacks of one, so each stack keeps its own gathering
     * progress. Filled templates keep default stacking and use the same TemplateItem class;
     * TemplateItem tells blank from filled by comparing the stack's item with TEMPLATE.get().
     */
    public static final DeferredItem<Item> COAL_TEMPLATE = ITEMS.registerItem("coal_template", TemplateItem::new, new Item.Properties());
    /**
     * Each filled template's registry path equals a template id in TemplateItem.ORE_DATA and a
     * case in its resolveTemplate switch. Renaming one means changing all three places.
     */
    public static final DeferredItem<Item> COPPER_TEMPLATE = ITEMS.registerItem("copper_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> GOLD_TEMPLATE = ITEMS.registerItem("gold_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> IRON_TEMPLATE = ITEMS.registerItem("iron_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> DIAMOND_TEMPLATE = ITEMS.registerItem("diamond_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> EMERALD_TEMPLATE = ITEMS.registerItem("emerald_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> REDSTONE_TEMPLATE = ITEMS.registerItem("redstone_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> LAPIS_TEMPLATE = ITEMS.registerItem("lapis_template", TemplateItem::new, new Item.Properties());
    /**
     * This template is produced by gathering nether gold ore.
     */
    public static final DeferredItem<Item> GOLD_NUGGET_TEMPLATE = ITEMS.registerItem("gold_nugget_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> QUARTZ_TEMPLATE = ITEMS.registerItem("quartz_template", TemplateItem::new, new Item.Properties());
    public static final DeferredItem<Item> NETHERITE_TEMPLATE = ITEMS.registerItem("netherite_template", TemplateItem::new, new Item.Properties());

    /* --------------------------------------------------------------------- */
    /* Upgrade items                                                         */
    /* --------------------------------------------------------------------- */
    public static final DeferredItem<Item> SPEED_UPGRADE = ITEMS.registerItem("speed_upgrade", UpgradeItem::new, new Item.Properties());
    /**
     * Upgrades are built through UpgradeItem::new with default properties.
     */
    public static final DeferredItem<Item> LUCK_UPGRADE = ITEMS.registerItem("luck_upgrade", UpgradeItem::new, new Item.Properties());
    public static final DeferredItem<Item> BLOCK_UPGRADE = ITEMS.registerItem("block_upgrade", UpgradeItem::new, new Item.Properties());
    public static final DeferredItem<Item> DRILL_UPGRADE = ITEMS.registerItem("drill_upgrade", UpgradeItem::new, new Item.Properties());
    public static final DeferredItem<Item> USAGE_UPGRADE = ITEMS.registerItem("usage_upgrade", UpgradeItem::new, new Item.Properties());

    /**
     * This must be called with the mod event bus before any holder's get() is used.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
