// Stand-in for the host's ChatFormatting: the colours the mod's tooltips name.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GRAY, GREEN, RED, YELLOW, WHITE
}
