/*
 * Server-to-client message naming the entity that triggered a meme and the meme id. CODEC writes
 * entityId then memeId and reads them back in the same order into the constructor; ID ties the
 * type to DISPLAY_MEME_CHANNEL.
 */
package com.lanrolor.mellstroymod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MemeDisplayS2CPayload(int entityId, String memeId) implements class_8710 {
	public static final class_8710.class_9154<MemeDisplayS2CPayload> ID = new class_8710.class_9154<>(MemeNetworking.DISPLAY_MEME_CHANNEL);
	public static final class_9139<class_9129, MemeDisplayS2CPayload> CODEC = class_9139.method_56435(
		class_9135.field_49675,
		MemeDisplayS2CPayload::entityId,
		class_9135.field_48554,
		MemeDisplayS2CPayload::memeId,
		MemeDisplayS2CPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
