// Stand-in for the host's FluidState: the fluid in a block.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid getType() {
        return type;
    }

    public boolean isSourceOfType(Fluid fluid) {
        return type == fluid && type.source;
    }
}
