// Stand-in for the host's BlockState: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block block, Map<EnumProperty<?>, Enum<?>> values) {
    public Block getBlock() {
        return block;
    }

    public boolean isAir() {
        // Only AIR counts here, where the game also treats cave air and void air as air.
        return block == Blocks.AIR;
    }

    public <T extends Enum<T> & StringRepresentable> T getValue(EnumProperty<T> property) {
        return property.getValueClass().cast(check(property).get(property));
    }

    public <T extends Enum<T> & StringRepresentable> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Enum<?>> changed = new HashMap<>(check(property));
        changed.put(property, value);
        // Each call makes a new state, unlike the game, which reuses one shared instance per value
        // combination, so states here must be compared with equals, not ==.
        return new BlockState(block, Map.copyOf(changed));
    }

    private Map<EnumProperty<?>, Enum<?>> check(EnumProperty<?> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        return values;
    }

    /** Water and lava blocks are sources of their fluid. */
    public FluidState getFluidState() {
        return new FluidState(block == Blocks.WATER ? Fluids.WATER : block == Blocks.LAVA ? Fluids.LAVA : Fluids.EMPTY);
    }

    public RenderShape getRenderShape() {
        return block.getRenderShape(this);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }

    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        block.onRemove(this, level, pos, newState, movedByPiston);
    }
}
