// Stand-in for the host's FriendlyByteBuf: bytes the server writes when it opens a menu and the client reads back.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readerIndex;

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        bytes.putInt(pos.getX()).putInt(pos.getY()).putInt(pos.getZ());
        return this;
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    private int readInt() {
        if (readerIndex + 4 > bytes.position()) throw new IndexOutOfBoundsException("Read past what was written");
        int value = bytes.getInt(readerIndex);
        readerIndex += 4;
        return value;
    }
}
