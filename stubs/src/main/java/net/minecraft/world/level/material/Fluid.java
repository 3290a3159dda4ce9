// Stand-in for the host's Fluid: a kind of fluid, source or flowing.
package net.minecraft.world.level.material;

public final class Fluid {
    final boolean source;

    Fluid(boolean source) {
        this.source = source;
    }
}
