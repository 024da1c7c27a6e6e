/*
 * Client entry point: handles display payloads, binds the wheel key (V by default) and ticks sound
 * cleanup. Each display payload is handled on the client thread, where it records the meme for
 * rendering and starts a sound following the source entity. At each client tick end, finished
 * sounds are pruned first; then, while a player exists, MemeWheelScreen opens for each queued key
 * press, and a choice made there goes to the server through useMeme.
 */
package com.lanrolor.mellstroymod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MellstroyModClient implements ClientModInitializer {
	private static final class_304.class_11900 KEY_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(MellstroyMod.MOD_ID, "controls"));

	private static class_304 openWheelKey;

	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(MemeDisplayS2CPayload.ID, (payload, context) ->
			context.client().execute(() -> {
				MemeVisualState.show(payload.entityId(), payload.memeId());
				playTrackingSound(context.client(), payload.entityId(), payload.memeId());
			})
		);

		openWheelKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.mellstroymod.open",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_V,
			KEY_CATEGORY
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Placed before the player check so cleanup still runs, and stops every sound, after
			// the world is gone.
			ActiveMemeSounds.cleanup(client);

			if (client.field_1724 == null) {
				return;
			}

			// method_1436 is called until false, consuming queued presses one per call.
			while (openWheelKey.method_1436()) {
				client.method_1507(new MemeWheelScreen());
			}
		});
	}

	public static void useMeme(String memeId) {
		ClientPlayNetworking.send(new MemeUseC2SPayload(memeId));
	}

	private static void playTrackingSound(class_310 client, int entityId, String memeId) {
		if (client.field_1687 == null) {
			return;
		}

		MemeDefinition meme = MemeRegistry.get(memeId);
		if (meme == null) {
			return;
		}

		// The entity may not be present in this client's world; then the visual state is still set
		// but no sound plays.
		class_1297 entity = client.field_1687.method_8469(entityId);
		if (entity == null) {
			return;
		}

		ActiveMemeSounds.play(client, entityId, new TrackingMemeSoundInstance(meme, entity));
	}
}
