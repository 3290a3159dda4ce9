// Stand-in for the host's TooltipFlag: tooltips are built the normal way, never the advanced one.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {};
}
