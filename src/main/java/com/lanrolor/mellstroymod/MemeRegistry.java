package com.lanrolor.mellstroymod;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class MemeRegistry {
	/**
	 * LinkedHashMap keeps insertion order, which all() passes on to the wheel screen as slot
	 * order.
	 */
	private static final Map<String, MemeDefinition> MEMES = new LinkedHashMap<>();

	private MemeRegistry() {
	}

	public static void bootstrap(Consumer<MemeDefinition> soundRegistrar) {
		// Returns early once filled, so a second call neither duplicates entries nor registers
		// anything again.
		if (!MEMES.isEmpty()) {
			return;
		}

		register(soundRegistrar, "mel", 6);
		register(soundRegistrar, "mel2", 12);
		register(soundRegistrar, "melboss", 17);
		register(soundRegistrar, "melboss1", 8);
		register(soundRegistrar, "melboss2", 6);
		register(soundRegistrar, "mel3", 9);
		register(soundRegistrar, "mel4", 6);
		register(soundRegistrar, "mellost1", 7);
		register(soundRegistrar, "mellost2", 7);
	}

	/**
	 * One id names the meme, sound, item and texture file, e.g. "mel" uses textures/memes/mel.png.
	 * Seconds become ticks at 20 per second: 6 gives 120.
	 */
	private static void register(Consumer<MemeDefinition> soundRegistrar, String id, int displaySeconds) {
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, MellstroyMod.id(id));
		MemeDefinition meme = new MemeDefinition(
			id,
			"item.mellstroymod." + id,
			MellstroyMod.id(id),
			class_3414.method_47908(MellstroyMod.id(id)),
			MellstroyMod.id(id),
			new class_1792(new class_1792.class_1793().method_63686(itemKey).method_7889(1)),
			MellstroyMod.id("textures/memes/" + id + ".png"),
			displaySeconds * 20
		);

		// Stored before the callback runs, so get(id) already finds the definition inside it.
		MEMES.put(id, meme);
		soundRegistrar.accept(meme);
	}

	public static Collection<MemeDefinition> all() {
		// Returns the map's live values view, not a copy.
		return MEMES.values();
	}

	public static MemeDefinition get(String id) {
		return MEMES.get(id);
	}
}
