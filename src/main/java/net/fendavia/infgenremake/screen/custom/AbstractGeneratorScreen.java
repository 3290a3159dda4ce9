/*
 * Draws the shared generator screen: the 176-pixel main texture in the middle, with a left panel
 * of ore chances and a right panel of upgrade stats and fluid boost on either side. Each subclass
 * supplies the panel widths. The constructor computes every panel edge once and widens imageWidth
 * to cover both panels, so vanilla centring places the whole strip. All shown values are read each
 * frame from the block entity's synced data and from the mode property of its block state. A small
 * button on the main texture hides or shows both panels, and empty slots get hint tooltips chosen
 * by slot index.
 */
package net.fendavia.infgenremake.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorBlock;
import net.fendavia.infgenremake.block.custom.AbstractGeneratorConfig;
import net.fendavia.infgenremake.block.entity.AbstractGeneratorEntity;
import net.fendavia.infgenremake.screen.custom.abstracts.AbstractGeneratorMenu;
import net.fendavia.infgenremake.screen.custom.abstracts.TemplateSlot;

public abstract class AbstractGeneratorScreen<M extends AbstractGeneratorMenu>
        extends AbstractContainerScreen<M> {

    /**
     * GUI_W and GUI_H are the size of the main texture region; PAD is the inner margin of each
     * side panel.
     */
    protected static final int GUI_W = 176;
    protected static final int GUI_H = 166;
    protected static final int PAD   = 5;

    private final int leftW, rightW, totalW;
    /**
     * lpx and lpr are the inner edges of the left panel, rpx and rpr those of the right panel, and
     * rpl is the right panel's outer left edge, all measured from the image origin.
     */
    private final int lpx, lpr, rpl, rpx, rpr;

    // ── Colors ────────────────────────────────────────────────────────────────
    private static final int C_LABEL     = 0xAAAAAA;
    /**
     * Colour constants are plain RGB with no alpha byte; every fill below that uses one ORs in an
     * alpha first, because fill takes ARGB.
     */
    private static final int C_VALUE     = 0xFFFFFF;
    private static final int C_GOOD      = 0x55FF55;
    private static final int C_WARN      = 0xFF5555;
    private static final int C_BOOST     = 0x55CCFF;
    private static final int C_LAVA      = 0xFF8800;
    private static final int C_INACTIVE  = 0x666666;
    private static final int C_HEADER    = 0xFFAA00;
    private static final int C_UP        = 0x55FF88;
    private static final int C_DOWN      = 0xFF6655;

    /**
     * Ore colours serve both as the label colour and as the faint row tint in oreRow.
     */
    private static final int C_COAL      = 0x999999;
    private static final int C_IRON      = 0xCCAA88;
    private static final int C_COPPER    = 0xDD7744;
    private static final int C_GOLD      = 0xFFDD44;
    private static final int C_LAPIS     = 0x4466FF;
    private static final int C_REDSTONE  = 0xFF3333;
    private static final int C_EMERALD   = 0x44FF88;
    private static final int C_DIAMOND   = 0x44DDFF;
    private static final int C_NQTZ      = 0xDDDDDD;
    private static final int C_DEBRIS    = 0xAA6633;

    protected AbstractGeneratorScreen(M menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // getLeftWidth and getRightWidth run inside this constructor, before subclass fields are
        // assigned, so they must return values that do not depend on subclass instance state.
        leftW  = getLeftWidth();
        rightW = getRightWidth();
        totalW = leftW + GUI_W + rightW;
        // With left and right widths of 90: totalW is 356, lpx 5, lpr 85, rpl 266, rpx 271 and rpr
        // 351.
        lpx = PAD;  lpr = leftW - PAD;
        rpl = leftW + GUI_W; rpx = rpl + PAD; rpr = totalW - PAD;
        imageWidth  = totalW;
        imageHeight = GUI_H;
    }

    protected abstract ResourceLocation getTexture();
    protected abstract int getLeftWidth();
    protected abstract int getRightWidth();

    // ── Background ────────────────────────────────────────────────────────────
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The shader colour is global render state, so it is reset to white before blitting; the
        // main texture starts leftW to the right of the centred image corner, and panel backdrops
        // are skipped while hidden.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        int ox = (width  - imageWidth)  / 2;
        int oy = (height - imageHeight) / 2;
        graphics.blit(getTexture(), ox + leftW, oy, 0, 0, GUI_W, GUI_H);
        if (!panelsHidden) {
            fillPanel(graphics, ox, oy, 0,          0, leftW,  GUI_H);
            fillPanel(graphics, ox, oy, leftW+GUI_W, 0, rightW, GUI_H);
        }
    }

    /**
     * Translucent dark body inset by 1 pixel at the sides and 3 at top and bottom, framed by
     * 1-pixel grey lines; for a panel at x 0, width 90 and height 166, the body spans x 1 to 89
     * and y 3 to 163, with frame rows at y 3 and 162.
     */
    private void fillPanel(GuiGraphics graphics, int ox, int oy, int rx, int ry, int w, int h) {
        int x1 = ox+rx, y1 = oy+ry, x2 = x1+w, y2 = y1+h;
        graphics.fill(x1+1, y1+3, x2-1, y2-3, 0xBB111111);
        graphics.fill(x1,   y1+3, x2,   y1+4, 0xFF555555);
        graphics.fill(x1,   y2-4, x2,   y2-3, 0xFF555555);
        graphics.fill(x1,   y1+3, x1+1, y2-3, 0xFF555555);
        graphics.fill(x2-1, y1+3, x2,   y2-3, 0xFF555555);
    }

    // ── Labels ────────────────────────────────────────────────────────────────
    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // renderLabels draws relative to the image origin, so both vanilla labels are moved right
        // by leftW to stay on the main texture.
        graphics.drawString(font, title, leftW + titleLabelX, titleLabelY, C_VALUE, false);
        graphics.drawString(font, playerInventoryTitle, leftW + inventoryLabelX, inventoryLabelY, C_LABEL, false);
        if (!panelsHidden) {
            drawLeftPanel(graphics);
            drawRightPanel(graphics);
        }
    }

    // ── Left panel : drop chances with ▲▼ changes ─────────────────────────────
    private void drawLeftPanel(GuiGraphics graphics) {
        // Luck 0 at tier 0 is the baseline for the ▲▼ deltas.
        int luckLevel = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_LUCK_LEVEL);
        int tier      = menu.blockEntity.getTier();
        AbstractGeneratorBlock.GeneratorMode mode = getMode();

        // The header sits at y 7 and rows follow every 11 pixels from y 20, so the eighth
        // overworld row is at y 97; each label is paired with the array entry at the same index.
        int py = 7, lineH = 11;
        header(graphics, lpx, lpr, py, "[ Chances ]"); py += lineH + 2;

        // Only Nether mode uses the three-entry table; any other mode, including an empty
        // generator, shows the eight overworld rows.
        if (mode == AbstractGeneratorBlock.GeneratorMode.NETHER) {
            int[] cur  = AbstractGeneratorConfig.netherChances(luckLevel, tier);
            int[] base = AbstractGeneratorConfig.netherChances(0, 0);
            oreRow(graphics, lpx, lpr, py, "N.Gold", cur[0], base[0], C_GOLD);    py += lineH;
            oreRow(graphics, lpx, lpr, py, "Quartz", cur[1], base[1], C_NQTZ);    py += lineH;
            oreRow(graphics, lpx, lpr, py, "Debris", cur[2], base[2], C_DEBRIS);
        } else {
            int[] cur  = AbstractGeneratorConfig.overworldChances(luckLevel, tier);
            int[] base = AbstractGeneratorConfig.overworldChances(0, 0);
            oreRow(graphics, lpx, lpr, py, "Coal",     cur[0], base[0], C_COAL);     py += lineH;
            oreRow(graphics, lpx, lpr, py, "Iron",     cur[1], base[1], C_IRON);     py += lineH;
            oreRow(graphics, lpx, lpr, py, "Copper",   cur[2], base[2], C_COPPER);   py += lineH;
            oreRow(graphics, lpx, lpr, py, "Gold",     cur[3], base[3], C_GOLD);     py += lineH;
            oreRow(graphics, lpx, lpr, py, "Lapis",    cur[4], base[4], C_LAPIS);    py += lineH;
            oreRow(graphics, lpx, lpr, py, "Redstone", cur[5], base[5], C_REDSTONE); py += lineH;
            oreRow(graphics, lpx, lpr, py, "Emerald",  cur[6], base[6], C_EMERALD);  py += lineH;
            oreRow(graphics, lpx, lpr, py, "Diamond",  cur[7], base[7], C_DIAMOND);
        }
    }

    // ── Right panel : upgrade stats + boost ───────────────────────────────────
    private void drawRightPanel(GuiGraphics graphics) {
        // DATA_SPEED is the current ticks per placement.
        int speedLevel = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_SPEED_LEVEL);
        int luckLevel  = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_LUCK_LEVEL);
        int blockLevel = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_BLOCK_LEVEL);
        int drillLevel = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_DRILL_LEVEL);
        int usageLevel = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_USAGE_LEVEL);
        int speed      = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_SPEED);
        int boostSecs  = menu.blockEntity.data.get(AbstractGeneratorEntity.DATA_BOOST_SECS);
        AbstractGeneratorBlock.GeneratorMode mode = getMode();

        // barW is the inner width of the right panel and also the boost bar length; with rpx 271
        // and rpr 351 it is 80.
        int py = 7, lineH = 11, barW = rpr - rpx;

        header(graphics, rpx, rpr, py, "[ Stats ]"); py += lineH + 2;

        // Mode
        String modeStr; int modeColor;
        // Any mode other than overworld or nether, such as EMPTY, falls to the default and reads
        // Idle.
        switch (mode) {
            case OVERWORLD -> { modeStr = "Overworld"; modeColor = C_GOOD;     }
            case NETHER    -> { modeStr = "Nether";    modeColor = C_WARN;     }
            default        -> { modeStr = "Idle";      modeColor = C_INACTIVE; }
        }
        statRow(graphics, rpx, rpr, py, "Mode", modeStr, modeColor); py += lineH;

        // Speed
        int baseSpeed = menu.blockEntity.getBaseTicksPerPlace();
        // A synced speed of 0 or less falls back to the base ticks per placement, and Math.max
        // keeps the divisor at least 1 so the float division never shows Infinity; at 20 ticks per
        // second, 10 ticks per placement reads 2.00/s.
        float speedPerSec = 20f / Math.max(speed > 0 ? speed : baseSpeed, 1);
        String speedStr = String.format("%.2f/s", speedPerSec);
        // Turns green as soon as any speed upgrade level is present, whatever the computed rate.
        statRow(graphics, rpx, rpr, py, "Speed", speedStr, speedLevel > 0 ? C_GOOD : C_VALUE); py += lineH;

        // Luck
        String luckStr = luckLevel > 0 ? "+"+luckLevel : "+0";
        // Levels of 0 and below both read +0.
        statRow(graphics, rpx, rpr, py, "Luck", luckStr, luckLevel > 0 ? C_GOOD : C_VALUE); py += lineH;

        // Features
        int halfW = barW / 2 - 1;
        miniBadge(graphics, rpx,           py, halfW, "Drill", drillLevel > 0, C_GOOD);
        miniBadge(graphics, rpx+halfW+2,   py, halfW, "Block", blockLevel > 0, C_BOOST); py += lineH;

        // Separator
        graphics.fill(rpx, py,   rpr, py+1, 0xFF333333);
        // A two-tone rule, then a 6-pixel step that also leaves a gap before the next header.
        graphics.fill(rpx, py+1, rpr, py+2, 0xFF1C1C1C); py += 6;

        // Boost
        header(graphics, rpx, rpr, py, "[ Boost ]"); py += lineH + 2;

        // The boost section appears only while seconds remain; Nether mode labels it lava in
        // orange, any other mode water in blue.
        if (boostSecs > 0) {
            boolean isLava = mode == AbstractGeneratorBlock.GeneratorMode.NETHER;
            int bc  = isLava ? C_LAVA : C_BOOST;
            // Minutes and zero-padded seconds, so 125 seconds reads 2:05.
            String timeStr = String.format("%d:%02d", boostSecs/60, boostSecs%60);
            statRow(graphics, rpx, rpr, py, isLava ? "Lava" : "Water", timeStr, bc); py += lineH + 1;

            // The full bar is the base boost ticks plus 6000 ticks (300 seconds) per usage level,
            // converted to seconds; a base of 6000 ticks with usage level 1 gives 600.
            int maxSecs = (menu.blockEntity.getBaseFluidBoostTicks() + usageLevel * 6000) / 20;
            // Clamped to between 2 and barW so a nearly spent boost stays visible and a remaining
            // time above maxSecs never overruns the bar; 150 of 600 seconds on an 80-pixel bar
            // fills 20, and a maxSecs of 0 draws a 2-pixel stub.
            int filled  = maxSecs > 0 ? Math.min(barW, Math.max(2, (int)((float)barW * boostSecs / maxSecs))) : 2;
            graphics.fill(rpx, py,   rpx+barW, py+5, 0xFF1A1A1A);
            graphics.fill(rpx, py,   rpx+barW, py+1, 0xFF2C2C2C);
            // A 3-pixel bar in the boost colour, with a faint white highlight row over its top
            // line.
            graphics.fill(rpx, py+1, rpx+filled, py+4, bc | 0xFF000000);
            graphics.fill(rpx, py+1, rpx+filled, py+2, 0x28FFFFFF);
            py += 8;
            // The tag is centred under the bar using its measured width.
            String tag = "⚡ 2x Speed"; int tw = font.width(tag);
            graphics.drawString(font, tag, rpx + (barW-tw)/2, py, bc, false);
        } else {
            graphics.drawString(font, "Inactive", rpx, py, C_INACTIVE, false); py += lineH;
            // The hint names the fluid that matches the mode, centred like the boost tag.
            String hint = mode == AbstractGeneratorBlock.GeneratorMode.NETHER ? "Place lava nearby" : "Place water nearby";
            int hw = font.width(hint);
            graphics.drawString(font, hint, rpx + (barW-hw)/2, py, 0xFF404040, false);
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private void header(GuiGraphics g, int px, int pr, int py, String text) {
        // Centres the text between px and pr: x = px + (pr - px - width) / 2.
        g.drawString(font, text, px + (pr-px-font.width(text))/2, py, C_HEADER, false);
    }

    private void statRow(GuiGraphics g, int px, int pr, int py, String label, String val, int vc) {
        // A 4-by-4 marker in the value colour, the label 7 pixels in, and the value right-aligned
        // so it ends at pr.
        g.fill(px, py+2, px+4, py+6, vc | 0xFF000000);
        g.drawString(font, label, px+7, py, C_LABEL, false);
        g.drawString(font, val, pr - font.width(val), py, vc, false);
    }

    private void miniBadge(GuiGraphics g, int x, int y, int w, String label, boolean active, int color) {
        // Inactive badges use fixed greys whatever colour is passed; active ones take that colour
        // for text and top border.
        int fg = active ? (color | 0xFF000000) : 0xFF555555;
        int bg = active ? 0x22FFFFFF : 0x11FFFFFF;
        int br = active ? (color | 0xFF000000) : 0xFF333333;
        g.fill(x, y, x+w, y+9, bg);
        g.fill(x, y, x+w, y+1, br);
        g.fill(x, y+8, x+w, y+9, 0xFF111111);
        int lw = font.width(label);
        g.drawString(font, label, x + (w-lw)/2, y+1, fg, false);
    }

    /**
     * Row d'ore avec :
     *  - fond coloré proportionnel à la chance actuelle
     *  - nom à gauche
     *  - % à droite en blanc
     *  - ▲ vert ou ▼ rouge collé à droite si la chance a changé
     */
    private void oreRow(GuiGraphics g, int px, int pr, int py,
                        String name, int chance, int base, int nameColor) {
        int rowW   = pr - px;
        // Chance is read as a percent of the row width, and the floor of 1 keeps a sliver at 0%; a
        // row 80 wide at 25% tints 20 pixels.
        int bgFill = Math.max(1, rowW * chance / 100);
        // Only the RGB of the ore colour is kept, with a low alpha of 0x18 so the tint stays
        // behind the text.
        g.fill(px, py-1, px + bgFill, py+8, (nameColor & 0x00FFFFFF) | 0x18000000);

        g.drawString(font, name+":", px+1, py, nameColor, false);

        // For a chance of 12 against a baseline of 10, the row shows "12%" and then a green "▲2"
        // at the right edge, with the percent placed 2 pixels left of the arrow.
        int delta   = chance - base;
        String pct  = chance + "%";

        if (delta == 0) {
            // Pas de flèche — % aligné droite
            g.drawString(font, pct, pr - font.width(pct), py, C_VALUE, false);
        } else {
            // Flèche + valeur collées à droite
            String arr  = (delta > 0 ? "▲" : "▼") + Math.abs(delta);
            int ac      = delta > 0 ? C_UP : C_DOWN;
            int aw      = font.width(arr);
            int pw      = font.width(pct);
            // % juste avant la flèche, coincé au bord droit
            g.drawString(font, pct, pr - pw - aw - 2, py, C_VALUE, false);
            g.drawString(font, arr, pr - aw,           py, ac,     false);
        }
    }

    /**
     * Returns EMPTY while the block entity has no level; otherwise it reads the MODE property of
     * the block at the entity's position each time, so the panels follow block-state changes while
     * the screen is open.
     */
    private AbstractGeneratorBlock.GeneratorMode getMode() {
        if (menu.blockEntity.getLevel() == null)
            return AbstractGeneratorBlock.GeneratorMode.EMPTY;
        return menu.blockEntity.getLevel().getBlockState(menu.blockEntity.getBlockPos())
                .getValue(AbstractGeneratorBlock.MODE);
    }

    // ── Bouton toggle panneaux infos ──────────────────────────────────────────

    private boolean panelsHidden = false;
    /**
     * The button is 60 by 10; its position depends on the screen size and is recomputed rather
     * than stored once.
     */
    private int toggleBtnX, toggleBtnY, toggleBtnW = 60, toggleBtnH = 10;

    /**
     * init runs when the screen opens and again on every resize, which is when the centred origin
     * moves.
     */
    @Override
    protected void init() {
        super.init();
        updateToggleBtnBounds();
    }

    private void updateToggleBtnBounds() {
        int ox = (width - imageWidth) / 2;
        int oy = (height - imageHeight) / 2;
        // Centré sur la tranche principale
        toggleBtnX = ox + leftW + GUI_W/2 - toggleBtnW/2;
        // Centred on the main texture; with leftW 90 the x is ox + 90 + 88 - 30 = ox + 148, and
        // the y is 72 below the image top.
        toggleBtnY = oy + 72;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button toggles; bounds are refreshed to match what was drawn, and
        // returning true consumes the click so no slot under the button reacts.
        if (button == 0) {
            updateToggleBtnBounds();
            if (mouseX >= toggleBtnX && mouseX < toggleBtnX+toggleBtnW &&
                    mouseY >= toggleBtnY && mouseY < toggleBtnY+toggleBtnH) {
                panelsHidden = !panelsHidden;
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void renderToggleButton(GuiGraphics graphics, int mouseX, int mouseY) {
        // The hover state lightens the fill and the top and left edges, while the right and bottom
        // edges stay black to give a raised look.
        updateToggleBtnBounds();
        int x = toggleBtnX, y = toggleBtnY, w = toggleBtnW, h = toggleBtnH;
        boolean hovered = mouseX >= x && mouseX < x+w && mouseY >= y && mouseY < y+h;

        int bg  = hovered ? 0xFF2A2A2A : 0xFF111111;
        int br  = hovered ? 0xFF555555 : 0xFF333333;

        graphics.fill(x, y, x+w, y+h, bg);
        graphics.fill(x, y, x+w, y+1, br);
        graphics.fill(x, y+h-1, x+w, y+h, 0xFF000000);
        graphics.fill(x, y, x+1, y+h, br);
        graphics.fill(x+w-1, y, x+w, y+h, 0xFF000000);

        // The arrows flip direction with the hidden state.
        String label = panelsHidden ? "► Info ◄" : "◄ Info ►";
        int lw = font.width(label);
        int lc = hovered ? 0xFFCCCCCC : 0xFF888888;
        graphics.drawString(font, label, x + (w-lw)/2, y+1, lc, false);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Order matters: the vanilla container (background, slots, labels) comes first, the button
        // is drawn over it, and the item tooltip and empty-slot hints come last so they sit on
        // top.
        renderBackground(graphics, mouseX, mouseY, delta);
        super.render(graphics, mouseX, mouseY, delta);
        renderToggleButton(graphics, mouseX, mouseY);
        renderTooltip(graphics, mouseX, mouseY);
        renderSlotTooltips(graphics, mouseX, mouseY);
    }

    /**
     * Only empty slots get hints; the hit box is the 16-by-16 item area at slot.x and slot.y,
     * measured from the centred image corner.
     */
    private void renderSlotTooltips(GuiGraphics graphics, int mouseX, int mouseY) {
        int ox = (width - imageWidth) / 2;
        int oy = (height - imageHeight) / 2;

        for (int i = 0; i < menu.slots.size(); i++) {
            Slot slot = menu.slots.get(i);
            if (slot.hasItem()) continue;

            int sx = ox + slot.x;
            int sy = oy + slot.y;
            if (mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) {
                List<Component> lines = getSlotHintTooltip(i);
                if (!lines.isEmpty()) {
                    graphics.renderTooltip(font, lines, Optional.empty(), mouseX, mouseY);
                }
            }
        }
    }

    /**
     * Slot 0 is the generator, 1..upgradeCount are upgrades and the next index is the template,
     * where the menu has one; otherwise that index is the first player slot, which gets no hint.
     */
    private List<Component> getSlotHintTooltip(int slotIndex) {
        // Slot 0 : générateur
        if (slotIndex == 0) {
            // The § sequences are the game's legacy formatting codes, setting the colour of the
            // text that follows them.
            return List.of(
                    Component.literal("§eGen Slot").append(Component.literal("§7 - Insert a Generator Core")),
                    Component.literal("§7Accepted: §aOverworld Gen§7, §cNether Gen")
            );
        }

        // Slots upgrades
        int upgradeCount = menu.blockEntity.getUpgradeSlotCount();
        // The range is inclusive, so with two upgrade slots, indices 1 and 2 match.
        if (slotIndex >= 1 && slotIndex <= upgradeCount) {
            return List.of(
                    Component.literal("§6Upgrade Slot").append(Component.literal("§7 - Insert an Upgrade")),
                    Component.literal("§7Accepted: §fSpeed§7, §fLuck§7, §fBlock§7, §fUsage§7, §fDrill")
            );
        }

        // Slot template
        int templateSlot = 1 + upgradeCount;
        // With two upgrade slots the template index is 3; the instanceof check keeps a player slot
        // at that index from getting the hint.
        if (slotIndex == templateSlot && menu.slots.get(slotIndex) instanceof TemplateSlot) {
            AbstractGeneratorBlock.GeneratorMode mode = getMode();
            if (mode == AbstractGeneratorBlock.GeneratorMode.OVERWORLD) {
                return List.of(
                        Component.literal("§dTemplate Slot").append(Component.literal("§7 - Force a specific ore")),
                        Component.literal("§7Overworld: §fCoal§7, §fIron§7, §fGold§7, §fCopper§7,"),
                        Component.literal("§7         §fDiamond§7, §fEmerald§7, §fLapis§7, §fRedstone")
                );
            } else if (mode == AbstractGeneratorBlock.GeneratorMode.NETHER) {
                return List.of(
                        Component.literal("§dTemplate Slot").append(Component.literal("§7 - Force a specific ore")),
                        Component.literal("§7Nether: §fNether Gold§7, §fQuartz§7, §fNetherite")
                );
            }
            // Any mode other than overworld or nether asks for a generator first.
            return List.of(
                    Component.literal("§dTemplate Slot").append(Component.literal("§7 - Insert Gen first"))
            );
        }

        // An empty list makes renderSlotTooltips draw nothing.
        return List.of();
    }
}
