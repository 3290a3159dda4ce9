// Stand-in for the host's RenderSystem: there is no renderer, so no shader state to set.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
