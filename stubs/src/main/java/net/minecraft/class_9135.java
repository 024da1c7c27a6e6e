// Stand-in for Minecraft's PacketCodecs (class_9135); not the real class.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public interface class_9135 {
	class_9139<class_9129, Integer> field_49675 = new class_9139<>((buf, value) -> buf.bytes.putInt(value), buf -> buf.bytes.getInt());
	// A string is its UTF-8 length, then its UTF-8 bytes.
	class_9139<class_9129, String> field_48554 = new class_9139<>((buf, value) -> {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buf.bytes.putInt(bytes.length).put(bytes);
	}, buf -> {
		byte[] bytes = new byte[buf.bytes.getInt()];
		buf.bytes.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	});
}
