/*
 * Keeps at most one tracking sound per entity id on the client, so a new meme from the same entity
 * stops its earlier clip before starting. play records and starts a sound, cleanup runs every
 * client tick to drop entries the sound manager no longer reports, and stopAll stops and forgets
 * everything once no world is loaded.
 */
package com.lanrolor.mellstroymod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1144;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class ActiveMemeSounds {
	/**
	 * Keyed by entity id; a value stays until cleanup sees its sound has ended or stopAll empties
	 * the map.
	 */
	private static final Map<Integer, TrackingMemeSoundInstance> ACTIVE_SOUNDS = new HashMap<>();

	private ActiveMemeSounds() {
	}

	public static void play(class_310 client, int entityId, TrackingMemeSoundInstance soundInstance) {
		class_1144 soundManager = client.method_1483();
		// put hands back the displaced instance, so replacing and stopping the old clip take a
		// single lookup; skipping the stop would let both clips overlap.
		TrackingMemeSoundInstance previous = ACTIVE_SOUNDS.put(entityId, soundInstance);
		if (previous != null) {
			soundManager.method_4870(previous);
		}

		soundManager.method_4873(soundInstance);
	}

	public static void cleanup(class_310 client) {
		if (client.field_1687 == null) {
			stopAll(client);
			return;
		}

		class_1144 soundManager = client.method_1483();
		Iterator<Map.Entry<Integer, TrackingMemeSoundInstance>> iterator = ACTIVE_SOUNDS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, TrackingMemeSoundInstance> entry = iterator.next();
			// Entries the sound manager reports false for are removed here, which keeps the map
			// from growing with finished sounds.
			if (!soundManager.method_4877(entry.getValue())) {
				iterator.remove();
			}
		}
	}

	public static void stopAll(class_310 client) {
		class_1144 soundManager = client.method_1483();
		for (TrackingMemeSoundInstance soundInstance : ACTIVE_SOUNDS.values()) {
			soundManager.method_4870(soundInstance);
		}

		ACTIVE_SOUNDS.clear();
	}
}
