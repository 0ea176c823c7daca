// Stand-in for Minecraft's FriendlyByteBuf, over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf source = Unpooled.buffer();

    public void method_10807(class_2338 pos) {
        // Three ints here, where Minecraft packs the position into one long.
        source.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
    }

    public class_2338 method_10811() {
        return new class_2338(source.readInt(), source.readInt(), source.readInt());
    }

    public void method_10797(UUID uuid) {
        source.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(source.readLong(), source.readLong());
    }

    public void method_53002(int value) {
        source.writeInt(value);
    }

    public void method_52974(long value) {
        source.writeLong(value);
    }

    public int readInt() {
        return source.readInt();
    }

    public long readLong() {
        return source.readLong();
    }
}
