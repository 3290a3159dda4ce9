/*
 * Defines the top-tier generator block. It supplies a codec for serialization and creates an
 * UltimateGeneratorEntity for each position. It hands ticking to the shared createGeneratorTicker,
 * together with the registered ultimate block-entity type.
 */
package net.fendavia.infgenremake.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.fendavia.infgenremake.block.entity.ModBlockEntities;
import net.fendavia.infgenremake.block.entity.UltimateGeneratorEntity;

import org.jetbrains.annotations.Nullable;

/**
 * The Ultimate Generator — highest tier block.
 *
 * Its block entity is {@link net.fendavia.infgenremake.block.entity.UltimateGeneratorEntity}:
 * 8-slot inventory, 6 upgrade slots, base 24 ticks/place, 18 000-tick fluid boost, tier = 4.
 */
public class UltimateGenerator extends AbstractGeneratorBlock {

    /**
     * simpleCodec builds a codec that carries only the block Properties, so the constructor must
     * keep taking exactly one Properties argument.
     */
    public static final MapCodec<UltimateGenerator> CODEC = simpleCodec(UltimateGenerator::new);

    public UltimateGenerator(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends AbstractGeneratorBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Must stay in step with the type registered for this block in ModBlockEntities, because
        // UltimateGeneratorEntity's constructor fetches ULTIMATEGENERATOR_BE itself.
        return new UltimateGeneratorEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level, BlockState state, BlockEntityType<T> type) {
        // The expected type is read from the deferred registry supplier, which holds a value only
        // after registration has run.
        return createGeneratorTicker(level, state, type, ModBlockEntities.ULTIMATEGENERATOR_BE.get());
    }
}
