/*
 * Immutable description of one meme built by MemeRegistry; displayTicks counts ticks at 20 per
 * second.
 */
package com.lanrolor.mellstroymod;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public record MemeDefinition(
	String id,
	String translationKey,
	class_2960 soundId,
	class_3414 soundEvent,
	class_2960 itemId,
	class_1792 displayItem,
	class_2960 textureId,
	int displayTicks
) {
}
