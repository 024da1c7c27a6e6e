// Stand-in for Minecraft's RegistryByteBuf (class_9129); not the real class: a plain byte buffer.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	public final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
}
