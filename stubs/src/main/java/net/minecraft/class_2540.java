// Stand-in for Minecraft's PacketByteBuf (class_2540): the reads and writes the mod uses, over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
	public final ByteBuf field_11695;

	public class_2540(ByteBuf parent) {
		this.field_11695 = parent;
	}

	public int readInt() {
		return field_11695.readInt();
	}

	public float readFloat() {
		return field_11695.readFloat();
	}

	public double readDouble() {
		return field_11695.readDouble();
	}

	public ByteBuf writeInt(int value) {
		return field_11695.writeInt(value);
	}

	public ByteBuf writeFloat(float value) {
		return field_11695.writeFloat(value);
	}

	public ByteBuf writeDouble(double value) {
		return field_11695.writeDouble(value);
	}

	/**
	 * Prefixes the UTF-8 bytes with a four-byte int and sets no length cap, unlike Minecraft's
	 * VarInt prefix and limit.
	 */
	public class_2540 method_10814(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		field_11695.writeInt(bytes.length);
		field_11695.writeBytes(bytes);
		return this;
	}

	public String method_19772() {
		byte[] bytes = new byte[field_11695.readInt()];
		field_11695.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public class_2540 method_10812(class_2960 id) {
		return method_10814(id.toString());
	}

	public class_2960 method_10810() {
		return new class_2960(method_19772());
	}
}
