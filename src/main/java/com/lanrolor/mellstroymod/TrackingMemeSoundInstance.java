/*
 * Sound instance that plays a meme's sound event in category field_15248, bound to the given
 * entity and its id so the superclass can keep the sound at that entity's position. Volume and
 * pitch are fixed for every meme.
 */
package com.lanrolor.mellstroymod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1106;
import net.minecraft.class_1297;
import net.minecraft.class_3419;

@Environment(EnvType.CLIENT)
public final class TrackingMemeSoundInstance extends class_1106 {
	private static final float VOLUME = 6.25F;
	private static final float PITCH = 1.0F;

	public TrackingMemeSoundInstance(MemeDefinition meme, class_1297 entity) {
		super(meme.soundEvent(), class_3419.field_15248, VOLUME, PITCH, entity, entity.method_5628());
	}
}
