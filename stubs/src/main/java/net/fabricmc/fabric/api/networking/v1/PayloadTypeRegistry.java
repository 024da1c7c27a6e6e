// Stand-in for Fabric API's PayloadTypeRegistry; not the real class.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();

	private final Map<class_2960, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry playS2C() {
		return S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
		codecs.put(id.id(), codec);
	}

	// Encodes the payload with the codec registered for its id and decodes a new one from the bytes.
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T transfer(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479().id());
		class_9129 buf = new class_9129();
		codec.encoder().accept(buf, payload);
		buf.bytes.flip();
		return codec.decoder().apply(buf);
	}
}
