package net.fendavia.infgenremake.block.custom;

import java.util.Locale;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Shared block of every generator tier. The MODE state follows the item in the gen slot, and the
 * tick itself lives in AbstractGeneratorTick.
 */
public abstract class AbstractGeneratorBlock extends BaseEntityBlock {

    // ── Mode ──────────────────────────────────────────────────────────────
    public enum GeneratorMode implements StringRepresentable {
        EMPTY, OVERWORLD, NETHER;

        @Override
        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final EnumProperty<GeneratorMode> MODE = EnumProperty.create("mode", GeneratorMode.class);

    protected AbstractGeneratorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(this.stateDefinition.any().setValue(MODE, GeneratorMode.EMPTY));
    }

    @Override
    protected abstract MapCodec<? extends AbstractGeneratorBlock> codec();

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(MODE);
    }

    /** Drawn from its block model; an entity block is invisible otherwise. */
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    // ── Interaction ───────────────────────────────────────────────────────

    /**
     * Opens the tier's menu on the server. The position written here is what the menus' buffer
     * constructors read on the client.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof AbstractGeneratorEntity generator) {
            player.openMenu(generator, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    /** Replaced by another block: the inventory drops. A mode change keeps the same block and drops nothing. */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.getBlock() != newState.getBlock() && level.getBlockEntity(pos) instanceof AbstractGeneratorEntity generator) {
            generator.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    // ── Ticking ───────────────────────────────────────────────────────────

    /** The shared tick, for the tier's own entity type only. */
    @Nullable
    protected static <T extends BlockEntity, E extends AbstractGeneratorEntity> BlockEntityTicker<T> createGeneratorTicker(
            Level level, BlockState state, BlockEntityType<T> type, BlockEntityType<E> expectedType) {
        return createTickerHelper(type, expectedType, AbstractGeneratorTick::tick);
    }
}
