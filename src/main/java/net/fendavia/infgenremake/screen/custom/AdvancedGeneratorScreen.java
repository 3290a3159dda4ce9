package net.fendavia.infgenremake.screen.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The widths are constants because the base constructor reads them before this class's own body
 * runs. The left panel is as wide as the menu's slot offset.
 */
public class AdvancedGeneratorScreen extends AbstractGeneratorScreen<AdvancedGeneratorMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("infgenremake", "textures/gui/advanced_generator_gui.png");

    public AdvancedGeneratorScreen(AdvancedGeneratorMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override protected ResourceLocation getTexture() { return TEXTURE; }
    @Override protected int getLeftWidth()            { return AdvancedGeneratorMenu.SLOT_OFFSET; }
    @Override protected int getRightWidth()           { return 120; } // fits "Place water nearby" and the boost bar
}
