// Stand-in for the host's GuiGraphics: draws nothing, but records every blit, fill, string and tooltip for a run to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Text(String text, int x, int y, int color) {}

    public final List<Blit> blits = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();
    public final List<List<Component>> tooltips = new ArrayList<>();
    private int offsetX, offsetY;

    /** Moves everything drawn after it, as the host's pose translation does. */
    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    /** Fails when the texture is not on the classpath. */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        blits.add(new Blit(texture, x + offsetX, y + offsetY, width, height));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1 + offsetX, y1 + offsetY, x2 + offsetX, y2 + offsetY, color));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        strings.add(new Text(text, x + offsetX, y + offsetY, color));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<?> image, int x, int y) {
        tooltips.add(lines);
    }
}
