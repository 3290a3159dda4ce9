// Stand-in for the host's Blocks: the vanilla blocks the mod names, each with its item, under minecraft:<id>.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block NETHERRACK = register("netherrack");
    public static final Block WATER = register("water");
    public static final Block LAVA = register("lava");

    public static final Block COAL_ORE = register("coal_ore");
    public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
    public static final Block COPPER_ORE = register("copper_ore");
    public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore");
    public static final Block GOLD_ORE = register("gold_ore");
    public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore");
    public static final Block LAPIS_ORE = register("lapis_ore");
    public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore");
    public static final Block REDSTONE_ORE = register("redstone_ore");
    public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore");
    public static final Block EMERALD_ORE = register("emerald_ore");
    public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore");
    public static final Block DIAMOND_ORE = register("diamond_ore");
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore");
    public static final Block NETHER_GOLD_ORE = register("nether_gold_ore");
    public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore");
    public static final Block ANCIENT_DEBRIS = register("ancient_debris");

    public static final Block COAL_BLOCK = register("coal_block");
    public static final Block IRON_BLOCK = register("iron_block");
    public static final Block COPPER_BLOCK = register("copper_block");
    public static final Block GOLD_BLOCK = register("gold_block");
    public static final Block LAPIS_BLOCK = register("lapis_block");
    public static final Block REDSTONE_BLOCK = register("redstone_block");
    public static final Block EMERALD_BLOCK = register("emerald_block");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block QUARTZ_BLOCK = register("quartz_block");
    public static final Block NETHERITE_BLOCK = register("netherite_block");

    /**
     * Every block here is a plain Block with default properties, and its BlockItem is registered
     * at once under the same id, unlike the game, which builds air, fluids and ores from their own
     * block classes and registers items separately.
     */
    private static Block register(String id) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("minecraft", id);
        Block block = BuiltInRegistries.BLOCK.register(location, new Block(BlockBehaviour.Properties.of()));
        BuiltInRegistries.ITEM.register(location, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
