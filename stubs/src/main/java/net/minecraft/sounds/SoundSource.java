// Stand-in for the host's SoundSource: the mixer channels the mod plays on.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
