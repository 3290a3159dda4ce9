/*
 * Registers one block entity type per generator tier, Basic through Ultimate, in a deferred
 * register under the infgenremake namespace. Each type pairs an entity constructor with its block
 * from ModBlocks. The lambdas run only when the register fires, so the blocks are resolved at that
 * point. Entity constructors read these suppliers back, so register(IEventBus) must be called
 * during mod setup, before any generator entity is created.
 */
package net.fendavia.infgenremake.block.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fendavia.infgenremake.block.ModBlocks;

public class ModBlockEntities {
    /**
     * DeferredRegister holds its entries until its registration event fires, and the suppliers
     * below give values only after that event.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "infgenremake");

    // ── Tier 0: Basic ─────────────────────────────────────────────────────
    public static final Supplier<BlockEntityType<BasicGeneratorEntity>> BASICGENERATOR_BE =
            BLOCK_ENTITIES.register("basic_generator_be",
                    () -> BlockEntityType.Builder.of(BasicGeneratorEntity::new, ModBlocks.BASIC_GENERATOR.get()).build(null));

    // ── Tier 1: Refined ───────────────────────────────────────────────────
    public static final Supplier<BlockEntityType<RefinedGeneratorEntity>> REFINEDGENERATOR_BE =
            BLOCK_ENTITIES.register("refined_generator_be",
                    () -> BlockEntityType.Builder.of(RefinedGeneratorEntity::new, ModBlocks.REFINED_GENERATOR.get()).build(null));

    // ── Tier 2: Advanced ──────────────────────────────────────────────────
    public static final Supplier<BlockEntityType<AdvancedGeneratorEntity>> ADVANCEDGENERATOR_BE =
            BLOCK_ENTITIES.register("advanced_generator_be",
                    () -> BlockEntityType.Builder.of(AdvancedGeneratorEntity::new, ModBlocks.ADVANCED_GENERATOR.get()).build(null));

    // ── Tier 3: Elite ─────────────────────────────────────────────────────
    public static final Supplier<BlockEntityType<EliteGeneratorEntity>> ELITEGENERATOR_BE =
            BLOCK_ENTITIES.register("elite_generator_be",
                    () -> BlockEntityType.Builder.of(EliteGeneratorEntity::new, ModBlocks.ELITE_GENERATOR.get()).build(null));

    // ── Tier 4: Ultimate ─────────────────────────────────────────────────
    public static final Supplier<BlockEntityType<UltimateGeneratorEntity>> ULTIMATEGENERATOR_BE =
            BLOCK_ENTITIES.register("ultimate_generator_be",
                    () -> BlockEntityType.Builder.of(UltimateGeneratorEntity::new, ModBlocks.ULTIMATE_GENERATOR.get()).build(null));

    /**
     * Attaches the register to the mod event bus. Without this call none of the five types exist,
     * and no generator entity constructor can obtain its type.
     */
    public static void register(IEventBus eventbus) {
        BLOCK_ENTITIES.register(eventbus);
    }
}
