/*
 * Holds the two channel identifiers, namespaced by MOD_ID, from which the payload ID fields are
 * built.
 */
package com.lanrolor.mellstroymod;

import net.minecraft.class_2960;

public final class MemeNetworking {
	public static final class_2960 USE_MEME_CHANNEL = MellstroyMod.id("use_meme");
	public static final class_2960 DISPLAY_MEME_CHANNEL = MellstroyMod.id("display_meme");

	private MemeNetworking() {
	}
}
