// Stand-in for the game's packet buffer: a netty byte buffer with the game's var-ints.
package SelneVio.object;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * Wraps a netty buffer and adds var-ints; unlike the game's buffer it is not itself a ByteBuf, so
 * only the listed calls exist.
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer() {
		this(Unpooled.buffer());
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			if (shift >= 35) {
				throw new IllegalStateException("VarInt too big");
			}
			byte part = buf.readByte();
			value |= (part & 0x7F) << shift;
			if ((part & 0x80) == 0) {
				return value;
			}
		}
	}

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public void writeBoolean(boolean value) {
		buf.writeBoolean(value);
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public void writeDouble(double value) {
		buf.writeDouble(value);
	}

	public float readFloat() {
		return buf.readFloat();
	}

	public void writeFloat(float value) {
		buf.writeFloat(value);
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public ByteBuf readBytes(int length) {
		return buf.readBytes(length);
	}

	public void writeBytes(ByteBuf bytes) {
		buf.writeBytes(bytes);
	}

	public ByteBuf copy() {
		return buf.copy();
	}
}
