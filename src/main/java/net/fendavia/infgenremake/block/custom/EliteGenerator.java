/*
 * Declares the elite generator block, which keeps the base generator block's behavior and adds
 * only its own codec, block entity and ticker type.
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
import net.fendavia.infgenremake.block.entity.EliteGeneratorEntity;
import net.fendavia.infgenremake.block.entity.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class EliteGenerator extends AbstractGeneratorBlock {
    /**
     * simpleCodec makes a codec that rebuilds this block from its properties, and codec() returns
     * it so serialization keeps the EliteGenerator class.
     */
    public static final MapCodec<EliteGenerator> CODEC = simpleCodec(EliteGenerator::new);

    public EliteGenerator(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends AbstractGeneratorBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Every placed elite block gets its own new EliteGeneratorEntity at its position and
        // state.
        return new EliteGeneratorEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Passes the registered elite entity type, along with the requested type, to the base
        // class helper.
        return createGeneratorTicker(level, state, blockEntityType, ModBlockEntities.ELITEGENERATOR_BE.get());
    }
}
