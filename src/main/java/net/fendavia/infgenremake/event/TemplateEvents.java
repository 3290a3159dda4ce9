/*
 * On every server level tick, scans all entities for dropped template stacks that have an ore id
 * stored in their custom data. If such an item entity is in source or flowing water, it removes
 * the id and count, plays a splash sound and tells nearby players. Ore blocks already gathered
 * stay replaced, because only the stack's data is touched.
 */
package net.fendavia.infgenremake.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.fendavia.infgenremake.item.custom.TemplateItem;

@EventBusSubscriber(modid = "infgenremake", bus = EventBusSubscriber.Bus.GAME)
public class TemplateEvents {

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // Client level ticks return here, so the stack's custom data is only changed on the
        // server.
        if (!(event.getLevel() instanceof ServerLevel level))
            return;

        level.getAllEntities().forEach(entity -> {
            if (!(entity instanceof ItemEntity ie))
                return;

            ItemStack stack = ie.getItem();
            // Filled templates share the TemplateItem class, so they pass this check too and are
            // filtered only by the stored-id test below.
            if (!(stack.getItem() instanceof TemplateItem))
                return;

            // This is a copy of the stack's data, so the edits below only take effect once written
            // back with setCustomData.
            var tag = TemplateItem.getCustomData(stack);
            // An empty id, which is also what a stack with no custom data reads as, means there is
            // no progress to reset.
            if (tag.getString(TemplateItem.NBT_ORE).isEmpty())
                return;

            // check if in water (flowing or source)
            FluidState fluid = level.getFluidState(ie.blockPosition());
            // The fluid is read at the block the entity's position falls in, so water in a
            // neighbouring block does not count.
            boolean inWater = fluid.isSourceOfType(Fluids.WATER)
                    || fluid.getType() == Fluids.FLOWING_WATER;

            if (!inWater)
                return;

            // clear gathering progress, ore blocks stay broken
            String templateId = tag.getString(TemplateItem.NBT_ORE);
            // This is the same lookup as TemplateItem's private displayOf: it takes the first ore
            // entry with this template id, or falls back to the raw id.
            String displayName = TemplateItem.ORE_DATA.values().stream()
                    .filter(e -> e.templateId().equals(templateId))
                    .map(TemplateItem.OreEntry::displayName)
                    .findFirst().orElse(templateId);

            // With both keys gone, the template reads as blank again, so a later gather starts
            // from a count of 0 and the tooltip shows usage hints.
            tag.remove(TemplateItem.NBT_ORE);
            tag.remove(TemplateItem.NBT_COUNT);
            TemplateItem.setCustomData(stack, tag);

            // sound
            level.playSound(null, ie.blockPosition(),
                    SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 0.8f, 1.4f);

            // The distance test is strict, so a player exactly 16 blocks away gets no message.
            level.players().stream()
                    .filter(p -> p.distanceTo(ie) < 16)
                    .forEach(p -> p.sendSystemMessage(
                            Component.literal("§9Gathering cancelled §7— §e" + displayName + " §7progress reset.")));
        });
    }
}
