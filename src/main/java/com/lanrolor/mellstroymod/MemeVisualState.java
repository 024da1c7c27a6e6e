/*
 * Tracks which meme each entity shows on the client, with a wall-clock expiry. show stamps an
 * expiry from displayTicks at 50 ms per tick, replacing any earlier entry for that entity, and
 * expired entries are removed lazily by get and active rather than by a timer. active returns the
 * live map itself, so callers see later changes to it.
 */
package com.lanrolor.mellstroymod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class MemeVisualState {
	private static final Map<Integer, ActiveMeme> ACTIVE_MEMES = new HashMap<>();

	private MemeVisualState() {
	}

	public static void show(int entityId, String memeId) {
		MemeDefinition meme = MemeRegistry.get(memeId);
		if (meme == null) {
			return;
		}

		// Example: 6 seconds is 120 ticks, and 120 × 50 = 6000 ms after now; a repeat show for the
		// same entity restarts this timer.
		ACTIVE_MEMES.put(entityId, new ActiveMeme(meme, System.currentTimeMillis() + meme.displayTicks() * 50L));
	}

	public static ActiveMeme get(int entityId) {
		ActiveMeme activeMeme = ACTIVE_MEMES.get(entityId);
		if (activeMeme == null) {
			return null;
		}

		// An expiry equal to the current time already counts as expired.
		if (activeMeme.expiresAtMillis() <= System.currentTimeMillis()) {
			ACTIVE_MEMES.remove(entityId);
			return null;
		}

		return activeMeme;
	}

	public static void clear() {
		ACTIVE_MEMES.clear();
	}

	public static Map<Integer, ActiveMeme> active() {
		long now = System.currentTimeMillis();
		Iterator<Map.Entry<Integer, ActiveMeme>> iterator = ACTIVE_MEMES.entrySet().iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getValue().expiresAtMillis() <= now) {
				iterator.remove();
			}
		}

		return ACTIVE_MEMES;
	}

	@Environment(EnvType.CLIENT)
	public record ActiveMeme(MemeDefinition meme, long expiresAtMillis) {
	}
}
