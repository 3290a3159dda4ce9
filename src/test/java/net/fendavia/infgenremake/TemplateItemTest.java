/*
 * Drives the template item's gathering by using a held template on ore blocks placed at orePos.
 * The first test checks the interaction results, the replacement block, the chat messages and the
 * tooltips. It also checks the change into a filled template once 32 ores are gathered. The second
 * test drops gathering templates as item entities, one in water and one on dry ground, ticks once,
 * and checks which one lost its progress and which players were told.
 */
package net.fendavia.infgenremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.fendavia.infgenremake.item.ModItems;
import net.fendavia.infgenremake.item.custom.TemplateItem;

import org.junit.jupiter.api.Test;

class TemplateItemTest extends GeneratorTestBase {
    /**
     * Away from the generator position and the player at (0.5, 64, 2.5).
     */
    private final BlockPos orePos = new BlockPos(5, 64, 5);

    /** Sets the block, then uses the held stack on it. */
    private InteractionResult useOn(Block block) {
        level.setBlock(orePos, block.defaultBlockState(), 3);
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        // Calls the item's useOn directly with a hit on orePos, as a right click would.
        return held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(orePos)));
    }

    private static List<String> tooltip(ItemStack stack) {
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    /**
     * Throws IndexOutOfBoundsException when the player has no messages.
     */
    private String lastMessage(Player to) {
        return to.messages.get(to.messages.size() - 1).getString();
    }

    @Test
    void gatheringReplacesOresAndFillsTheTemplateAtTheCount() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TEMPLATE.get()));
        assertTrue(tooltip(player.getItemInHand(InteractionHand.MAIN_HAND)).contains("Right-click an ore to begin gathering"));
        // Stone is no ore, so the blank template passes and starts nothing.
        assertEquals(InteractionResult.PASS, useOn(Blocks.STONE));

        // The first coal ore starts gathering coal: it returns CONSUME, turns the ore into stone
        // and counts 1 of 32, leaving 31.
        assertEquals(InteractionResult.CONSUME, useOn(Blocks.COAL_ORE));
        assertEquals(Blocks.STONE, level.getBlockState(orePos).getBlock());
        assertEquals("§7Gathering §eCoal §7— §f31 §7more needed.", lastMessage(player));
        assertTrue(tooltip(player.getItemInHand(InteractionHand.MAIN_HAND)).containsAll(List.of("Gathering: Coal", "Progress: 1 / 32")));

        // A different ore while coal is being gathered fails and leaves the block as it was.
        assertEquals(InteractionResult.FAIL, useOn(Blocks.IRON_ORE));
        assertEquals(Blocks.IRON_ORE, level.getBlockState(orePos).getBlock());
        assertEquals("§cAlready gathering §eCoal§c! Throw into water to cancel.", lastMessage(player));

        // Deepslate coal ore counts toward coal and turns into deepslate, making 2.
        assertEquals(InteractionResult.CONSUME, useOn(Blocks.DEEPSLATE_COAL_ORE));
        assertEquals(Blocks.DEEPSLATE, level.getBlockState(orePos).getBlock(), "deepslate shares the count");
        // i runs from 2 to 31, 30 more uses, so the count reaches 32 and the stack becomes a coal
        // template with empty custom data.
        for (int i = 2; i < 32; i++) useOn(Blocks.COAL_ORE);
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        assertEquals(ModItems.COAL_TEMPLATE.get(), held.getItem());
        assertTrue(TemplateItem.getCustomData(held).isEmpty());
        assertEquals("§a✔ Template crafted: §eCoal", lastMessage(player));

        // held is the filled template now in hand; it passes on iron ore and stores no progress.
        assertEquals(InteractionResult.PASS, useOn(Blocks.IRON_ORE), "a filled template gathers no more");
        assertEquals(Blocks.IRON_ORE, level.getBlockState(orePos).getBlock());
        assertTrue(TemplateItem.getCustomData(held).isEmpty());
        assertFalse(tooltip(held).contains("Right-click an ore to begin gathering"));
        // A stack size of 1 means progress stored on a blank template is never shared between
        // several templates.
        assertEquals(1, new ItemStack(ModItems.TEMPLATE.get()).getMaxStackSize(), "each blank template keeps its own progress");
    }

    @Test
    void aTemplateInWaterLosesItsProgressAndPlayersNearbyAreTold() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TEMPLATE.get()));
        // Ancient debris starts gathering Netherite, so each of the two templates holds a count of
        // 1.
        useOn(Blocks.ANCIENT_DEBRIS);
        ItemStack wet = player.getItemInHand(InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TEMPLATE.get()));
        useOn(Blocks.ANCIENT_DEBRIS);
        ItemStack dry = player.getItemInHand(InteractionHand.MAIN_HAND);

        Player far = new Player(level);
        far.setPos(20, 64, 0);
        level.addFreshEntity(far);
        level.setBlock(new BlockPos(0, 64, 4), Blocks.WATER.defaultBlockState(), 3);
        // The wet item is inside the water block at (0, 64, 4), while the dry one is in the block
        // at (3, 64, 4), where there is no water.
        level.addFreshEntity(new ItemEntity(level, 0.5, 64.2, 4.5, wet));
        level.addFreshEntity(new ItemEntity(level, 3.5, 64.2, 4.5, dry));
        // Taken before the tick, so the check below counts only messages caused by this tick.
        int messages = player.messages.size();
        level.tick();

        assertTrue(TemplateItem.getCustomData(wet).isEmpty());
        assertEquals(1, TemplateItem.getCustomData(dry).getInt(TemplateItem.NBT_COUNT));
        // The player about 2 blocks from the wet item gets exactly one message, and the far
        // player, about 20 blocks away, gets none.
        assertEquals(messages + 1, player.messages.size());
        assertEquals("§9Gathering cancelled §7— §eNetherite §7progress reset.", lastMessage(player));
        assertTrue(far.messages.isEmpty());
    }
}
