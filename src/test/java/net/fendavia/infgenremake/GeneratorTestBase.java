package net.fendavia.infgenremake;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.StreamSupport;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorBlock;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.example.StandInStart;

import org.junit.jupiter.api.BeforeAll;

/**
 * A level with a player beside the generator position, in the mod loaded as the start example loads it.
 */
abstract class GeneratorTestBase {
    static final List<Block> OVERWORLD_ORES = List.of(Blocks.COAL_ORE, Blocks.IRON_ORE, Blocks.COPPER_ORE, Blocks.GOLD_ORE,
            Blocks.LAPIS_ORE, Blocks.REDSTONE_ORE, Blocks.EMERALD_ORE, Blocks.DIAMOND_ORE);
    static final List<Block> NETHER_ORES = List.of(Blocks.NETHER_GOLD_ORE, Blocks.NETHER_QUARTZ_ORE, Blocks.ANCIENT_DEBRIS);

    final ServerLevel level = new ServerLevel(7L);
    final BlockPos pos = new BlockPos(0, 64, 0);
    final Player player = new Player(level);

    GeneratorTestBase() {
        player.setPos(0.5, 64, 2.5);
        level.addFreshEntity(player);
    }

    @BeforeAll
    static void loadMod() throws Exception {
        StandInStart.load();
    }

    AbstractGeneratorEntity place(Supplier<? extends Block> block) {
        level.setBlock(pos, block.get().defaultBlockState(), 3);
        return (AbstractGeneratorEntity) level.getBlockEntity(pos);
    }

    /** Right-clicks the generator, opening its menu and screen. */
    void open() {
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
    }

    /** Clicks a slot of the open menu carrying one item; true when the slot took it. */
    boolean put(int slot, Supplier<? extends ItemLike> item) {
        player.containerMenu.setCarried(new ItemStack(item.get()));
        player.containerMenu.clicked(slot, player);
        return player.containerMenu.getCarried().isEmpty();
    }

    /** Clicks a slot with an empty hand, taking its stack out. */
    void take(int slot) {
        player.containerMenu.setCarried(ItemStack.EMPTY);
        player.containerMenu.clicked(slot, player);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    Block above() {
        return level.getBlockState(pos.above()).getBlock();
    }

    /** Ticks until a block stands above the generator, clears it and returns it. */
    Block nextPlaced() {
        for (int i = 0; i < 100 && above() == Blocks.AIR; i++) level.tick();
        Block placed = above();
        level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
        return placed;
    }

    AbstractGeneratorBlock.GeneratorMode mode() {
        return level.getBlockState(pos).getValue(AbstractGeneratorBlock.MODE);
    }

    List<ItemEntity> itemEntities() {
        return StreamSupport.stream(level.getAllEntities().spliterator(), false)
                .filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
    }

    GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        player.screen.render(graphics, mouseX, mouseY, 0f);
        return graphics;
    }
}
