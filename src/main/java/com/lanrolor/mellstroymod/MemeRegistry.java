/*
 * Defines the fixed meme catalogue and passes each entry to a registrar callback as it is created.
 * bootstrap fills an insertion-ordered map once; every meme's sound, item and texture identifiers
 * are derived from its id, and its display seconds become ticks. get returns null for unknown ids,
 * and all keeps registration order, which fixes the wheel's slot order.
 */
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
	private static final Map<String, MemeDefinition> MEMES = new LinkedHashMap<>();

	private MemeRegistry() {
	}

	public static void bootstrap(Consumer<MemeDefinition> registrar) {
		// Returns early on a second call, so fresh item and sound objects are not created and
		// registered again.
		if (!MEMES.isEmpty()) {
			return;
		}

		register(registrar, "mel", 6);
		register(registrar, "mel2", 12);
		register(registrar, "melboss", 17);
		register(registrar, "melboss1", 8);
		register(registrar, "melboss2", 6);
		register(registrar, "mel3", 9);
		register(registrar, "mel4", 6);
		register(registrar, "mellost1", 7);
		register(registrar, "mellost2", 7);
	}

	private static void register(Consumer<MemeDefinition> registrar, String id, int displaySeconds) {
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, MellstroyMod.id(id));
		// Seconds become ticks at 20 per second, so "mel" with 6 gives 120 ticks; the item key
		// built above uses the same id as itemId.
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

		// Stored before the registrar runs, so get already finds this meme inside the callback.
		MEMES.put(id, meme);
		registrar.accept(meme);
	}

	public static Collection<MemeDefinition> all() {
		return MEMES.values();
	}

	public static MemeDefinition get(String id) {
		return MEMES.get(id);
	}
}
