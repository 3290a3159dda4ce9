// Stand-in for the host's BlockParticleOption: a particle kind and the block state it shows.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ResourceLocation type, BlockState state) {
}
