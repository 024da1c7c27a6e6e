/*
 * Client-only class with a private constructor and no members, so it has no instances.
 */
package com.lanrolor.mellstroymod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class MemeVisualRenderer {
	private MemeVisualRenderer() {
	}
}
