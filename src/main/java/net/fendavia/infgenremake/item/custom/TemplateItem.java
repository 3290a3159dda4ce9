/*
 * Turns the blank template into a filled one by gathering ore blocks on the server. Each use on a
 * block whose registry path is in ORE_DATA replaces that block and raises a count in the stack's
 * custom data. When the entry's required count is reached, the held stack is swapped for the
 * filled template. Progress is kept as two custom-data keys: getCustomData hands out a copy and
 * setCustomData writes it back. TemplateEvents clears those same keys when the item lands in
 * water, and the tooltip reads them.
 */
package net.fendavia.infgenremake.item.custom;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.item.ModItems;

/**
 * Right-clicking a listed ore with the blank template turns it into its replacement block and
 * adds one to the stack's count. Blank templates do not stack, so each keeps its own count. Once
 * the ore's required count is reached, the held template becomes the matching filled template.
 */
public class TemplateItem extends Item {

    /**
     * NBT_ORE stores the template id, not the ore's block id. That is why stone and deepslate
     * variants of one ore add to the same count.
     */
    public static final String NBT_ORE = "gathering_ore";
    public static final String NBT_COUNT = "gathered_count";

    /**
     * Holds the gathers needed, the block left behind, the filled template's id and the name shown
     * in messages.
     */
    public record OreEntry(int required, Block replacement, String templateId, String displayName) {}
    /**
     * Keys are block registry paths with no namespace. Insertion order is kept, so a findFirst
     * over values by template id returns the stone entry before the deepslate one; both give the
     * same required count and name.
     */
    public static final Map<String, OreEntry> ORE_DATA = new LinkedHashMap<>();
    private static void add(String id, int req, Block rep, String tmpl, String disp) {
        ORE_DATA.put(id, new OreEntry(req, rep, tmpl, disp));
    }
    static {
        // For example, coal needs 32 gathers and leaves stone, while the deepslate variant leaves
        // deepslate.
        add("coal_ore", 32, Blocks.STONE, "coal_template", "Coal");
        add("deepslate_coal_ore", 32, Blocks.DEEPSLATE, "coal_template", "Coal");
        add("iron_ore", 48, Blocks.STONE, "iron_template", "Iron");
        add("deepslate_iron_ore", 48, Blocks.DEEPSLATE, "iron_template", "Iron");
        add("copper_ore", 48, Blocks.STONE, "copper_template", "Copper");
        add("deepslate_copper_ore", 48, Blocks.DEEPSLATE, "copper_template", "Copper");
        add("gold_ore", 64, Blocks.STONE, "gold_template", "Gold");
        add("deepslate_gold_ore", 64, Blocks.DEEPSLATE, "gold_template", "Gold");
        add("lapis_ore", 64, Blocks.STONE, "lapis_template", "Lapis");
        add("deepslate_lapis_ore", 64, Blocks.DEEPSLATE, "lapis_template", "Lapis");
        add("redstone_ore", 64, Blocks.STONE, "redstone_template", "Redstone");
        add("deepslate_redstone_ore", 64, Blocks.DEEPSLATE, "redstone_template", "Redstone");
        add("emerald_ore", 96, Blocks.STONE, "emerald_template", "Emerald");
        add("deepslate_emerald_ore", 96, Blocks.DEEPSLATE, "emerald_template", "Emerald");
        add("diamond_ore", 96, Blocks.STONE, "diamond_template", "Diamond");
        add("deepslate_diamond_ore", 96, Blocks.DEEPSLATE, "diamond_template", "Diamond");
        // Nether ores leave netherrack, and ancient debris needs the most gathers, 128.
        add("nether_gold_ore", 64, Blocks.NETHERRACK, "gold_nugget_template", "Nether Gold");
        add("nether_quartz_ore", 64, Blocks.NETHERRACK, "quartz_template", "Quartz");
        add("ancient_debris", 128, Blocks.NETHERRACK, "netherite_template", "Netherite");
    }

    public TemplateItem(Item.Properties props) {
        super(props);
    }

    /* ---- NBT Helpers ------------------------------------------------- */

    public static CompoundTag getCustomData(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // With no component, an empty tag is returned. On it getString gives "" and getInt gives
        // 0, which the callers treat as "no progress".
        return data != null ? data.copyTag() : new CompoundTag();
    }

    public static void setCustomData(ItemStack stack, CompoundTag tag) {
        // Replaces the whole custom-data component with the given tag.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    /* ---- Interaction ------------------------------------------------- */

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        Player player = ctx.getPlayer();
        ItemStack stack = ctx.getItemInHand();

        // Progress messages and swapping the held stack both need a player. Only the blank
        // template gathers; a filled one is complete.
        if (player == null || stack.getItem() != ModItems.TEMPLATE.get()) return InteractionResult.PASS;

        BlockState state = level.getBlockState(pos);

        // look up in our tracking map
        String oreId = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
        OreEntry entry = ORE_DATA.get(oreId);
        if (entry == null) return InteractionResult.PASS;

        // The client reports success without changing anything. The server branch below does the
        // real work, after the same ore check has run on both sides.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        CompoundTag tag = getCustomData(stack);
        String currentTemplateId = tag.getString(NBT_ORE);
        String incomingTemplateId = entry.templateId();

        // A template already gathering one ore refuses any ore with a different template id. A
        // deepslate variant of the same ore passes this check.
        if (!currentTemplateId.isEmpty() && !currentTemplateId.equals(incomingTemplateId)) {
            player.sendSystemMessage(Component.literal(
                    "§cAlready gathering §e" + displayOf(currentTemplateId) + "§c! Throw into water to cancel."));
            return InteractionResult.FAIL;
        }

        // mine it
        level.setBlock(pos, entry.replacement().defaultBlockState(), 3);
        // The particles use the ore state captured before setBlock, so they look like the ore and
        // not its replacement.
        spawnGatherParticles(level, pos, state);
        level.playSound(null, pos, SoundEvents.STONE_BREAK, SoundSource.BLOCKS, 0.6f, 1.1f);

        tag.putString(NBT_ORE, incomingTemplateId);
        // A missing count reads as 0, so the first gather stores 1.
        int count = tag.getInt(NBT_COUNT) + 1;
        tag.putInt(NBT_COUNT, count);

        // For example, iron needs 48. The 47th gather leaves 1 remaining, and the 48th gives 0,
        // which completes the template.
        int remaining = entry.required() - count;

        if (remaining <= 0) {
            // The result is a new stack without the progress tag, so a filled template carries no
            // NBT_ORE or NBT_COUNT.
            ItemStack result = new ItemStack(resolveTemplate(entry.templateId()));

            // consume template, give result
            player.setItemInHand(ctx.getHand(), result);

            level.playSound(null, pos, SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 0.7f, 1.5f);
            player.sendSystemMessage(Component.literal(
                    "§a✔ Template crafted: §e" + entry.displayName()));
        } else {
            // The tag is only written back while progress is unfinished. On completion the old
            // stack is replaced instead.
            setCustomData(stack, tag);
            level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 0.4f, 1.3f);
            player.sendSystemMessage(Component.literal(
                    "§7Gathering §e" + entry.displayName() + " §7— §f" + remaining + " §7more needed."));
        }
        // Reaching here means the server changed the block and the stack.
        return InteractionResult.CONSUME;
    }

    /* ---- Helpers ----------------------------------------------------- */

    private static void spawnGatherParticles(Level level, BlockPos pos, BlockState oreState) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    new BlockParticleOption(ParticleTypes.BLOCK, oreState),
                    pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    10, 0.3, 0.3, 0.3, 0.05);
        }
    }

    /**
     * A filled template adds no lines. With no stored template id, usage hints are shown. With an
     * id that no ore entry uses, no lines are added.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> lines, TooltipFlag flag) {
        // Filled templates share this class, so they stop here.
        if (stack.getItem() != ModItems.TEMPLATE.get()) return;
        CompoundTag tag = getCustomData(stack);
        String templateId = tag.getString(NBT_ORE);

        if (templateId.isEmpty()) {
            lines.add(Component.literal("Right-click an ore to begin gathering").withStyle(ChatFormatting.DARK_GRAY));
            lines.add(Component.literal("Stone & deepslate variants share progress").withStyle(ChatFormatting.DARK_GRAY));
            lines.add(Component.literal("Throw into water to cancel").withStyle(ChatFormatting.DARK_GRAY));
        } else {
            int count = tag.getInt(NBT_COUNT);
            // The first entry with a matching template id is taken. Either variant of an ore gives
            // the same required count and name.
            OreEntry refEntry = ORE_DATA.values().stream()
                    .filter(e -> e.templateId().equals(templateId))
                    .findFirst()
                    .orElse(null);

            if (refEntry != null) {
                // For example, a stored count of 20 for gold (64 required) shows "20 / 64" with 44
                // remaining.
                int remaining = refEntry.required() - count;
                lines.add(Component.literal("Gathering: ").withStyle(ChatFormatting.YELLOW)
                        .append(Component.literal(refEntry.displayName()).withStyle(ChatFormatting.WHITE)));
                lines.add(Component.literal("Progress: ").withStyle(ChatFormatting.GRAY)
                        .append(Component.literal(count + " / " + refEntry.required()).withStyle(ChatFormatting.GREEN)));
                lines.add(Component.literal("Remaining: ").withStyle(ChatFormatting.GRAY)
                        .append(Component.literal(String.valueOf(remaining)).withStyle(ChatFormatting.RED)));
                lines.add(Component.literal("Stone & deepslate variants share progress").withStyle(ChatFormatting.DARK_GRAY));
                lines.add(Component.literal("Throw into water to cancel").withStyle(ChatFormatting.DARK_GRAY));
            }
        }
    }

    // display name for a template id, or the id itself if unknown
    private static String displayOf(String templateId) {
        // This is used in the refusal message when a different ore is already being gathered.
        return ORE_DATA.values().stream()
                .filter(e -> e.templateId().equals(templateId))
                .map(OreEntry::displayName)
                .findFirst()
                .orElse(templateId);
    }

    private static Item resolveTemplate(String templateId) {
        // Maps a template id to its filled item. The ids must match the switch cases exactly.
        return switch (templateId) {
            case "coal_template" -> ModItems.COAL_TEMPLATE.get();
            case "iron_template" -> ModItems.IRON_TEMPLATE.get();
            case "copper_template" -> ModItems.COPPER_TEMPLATE.get();
            case "gold_template" -> ModItems.GOLD_TEMPLATE.get();
            case "lapis_template" -> ModItems.LAPIS_TEMPLATE.get();
            case "redstone_template" -> ModItems.REDSTONE_TEMPLATE.get();
            case "emerald_template" -> ModItems.EMERALD_TEMPLATE.get();
            case "diamond_template" -> ModItems.DIAMOND_TEMPLATE.get();
            case "gold_nugget_template" -> ModItems.GOLD_NUGGET_TEMPLATE.get();
            case "quartz_template" -> ModItems.QUARTZ_TEMPLATE.get();
            case "netherite_template" -> ModItems.NETHERITE_TEMPLATE.get();
            // An unknown id gives back the blank template, so completing with such an id would
            // hand the player a new blank template.
            default -> ModItems.TEMPLATE.get();
        };
    }
}
