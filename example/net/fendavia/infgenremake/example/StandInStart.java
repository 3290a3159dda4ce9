package net.fendavia.infgenremake.example;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.fendavia.infgenremake.block.ModBlocks;
import net.fendavia.infgenremake.item.ModItems;

/**
 * Starts the mod in the stand-in host of stubs/: loads it as NeoForge would, places a Basic
 * Generator, puts an Overworld Gen into its gen slot through the menu, and prints each ore it places.
 */
public final class StandInStart {
    private static boolean loaded;

    /**
     * A mod bus; the @Mod class constructed with it; each client-side @EventBusSubscriber class on
     * the bus it names; registration registry by registry; then the menu screens. Once per JVM.
     */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB))
            modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterMenuScreensEvent());
        loaded = true;
    }

    /** Every class in the folder that holds META-INF/neoforge.mods.toml, found without initialising any. */
    private static List<Class<?>> modClasses() throws Exception {
        URL toml = StandInStart.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, StandInStart.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        load();
        ServerLevel level = new ServerLevel(42L);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, ModBlocks.BASIC_GENERATOR.get().defaultBlockState(), 3);

        // A player right-clicks the generator and puts an Overworld Gen into the gen slot.
        Player player = new Player(level);
        player.setPos(0.5, 64, 2.5);
        level.addFreshEntity(player);
        level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
        player.containerMenu.setCarried(new ItemStack(ModItems.OVERWORLD_GEN.get()));
        player.containerMenu.clicked(0, player);
        System.out.println("Opened " + player.screen.getClass().getSimpleName() + ", gen slot: " + player.containerMenu.slots.get(0).getItem());

        for (int tick = 1; tick <= 400; tick++) {
            level.tick();
            BlockState above = level.getBlockState(pos.above());
            if (!above.isAir()) {
                System.out.println("tick " + tick + ": placed " + BuiltInRegistries.BLOCK.getKey(above.getBlock()));
                level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
            }
        }
    }
}
