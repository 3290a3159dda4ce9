// Stand-in for the host's ParticleTypes: particle kinds by id, since the stand-in draws none.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ResourceLocation BLOCK = ResourceLocation.fromNamespaceAndPath("minecraft", "block");
}
