/*
 * Client-to-server request naming a meme id; CODEC carries only that string and ID ties the type
 * to USE_MEME_CHANNEL. The server ignores ids MemeRegistry does not hold.
 */
package com.lanrolor.mellstroymod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MemeUseC2SPayload(String memeId) implements class_8710 {
	public static final class_8710.class_9154<MemeUseC2SPayload> ID = new class_8710.class_9154<>(MemeNetworking.USE_MEME_CHANNEL);
	public static final class_9139<class_9129, MemeUseC2SPayload> CODEC = class_9139.method_56434(
		class_9135.field_48554,
		MemeUseC2SPayload::memeId,
		MemeUseC2SPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
