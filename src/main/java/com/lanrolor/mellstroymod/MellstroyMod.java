/*
 * Common entry point: registers each meme's sound event and display item while MemeRegistry
 * bootstraps, registers both payload types, and relays meme requests. A use request arrives from
 * the network, is moved onto the server thread, and is looked up by id; an unknown id is logged
 * and dropped. A known meme is answered with a display payload carrying the requester's entity id,
 * sent to every player within SOUND_RADIUS of the requester and to the requester.
 */
package com.lanrolor.mellstroymod;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MellstroyMod implements ModInitializer {
	public static final String MOD_ID = "mellstroymod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Radius around the requester's position passed to PlayerLookup.around when choosing who
	 * receives the display payload.
	 */
	public static final double SOUND_RADIUS = 100.0D;

	@Override
	public void onInitialize() {
		MemeRegistry.bootstrap(meme -> {
			registerSoundEvent(meme);
			registerDisplayItem(meme);
		});
		// Both directions are registered with the same codecs the client uses, and must be in
		// place before either payload is sent.
		PayloadTypeRegistry.playC2S().register(MemeUseC2SPayload.ID, MemeUseC2SPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(MemeDisplayS2CPayload.ID, MemeDisplayS2CPayload.CODEC);

		// execute defers handling to the server thread, so registry and player lookups run there
		// rather than on the networking thread.
		ServerPlayNetworking.registerGlobalReceiver(MemeUseC2SPayload.ID, (payload, context) ->
			context.server().execute(() -> handleMemeUse(context.player(), payload.memeId()))
		);

		LOGGER.info("Mellstroy mod loaded");
	}

	private void handleMemeUse(class_3222 player, String memeId) {
		MemeDefinition meme = MemeRegistry.get(memeId);
		if (meme == null) {
			LOGGER.warn("Unknown meme requested: {}", memeId);
			return;
		}

		class_3218 world = player.method_51469();
		// Copied into a HashSet so adding the requester cannot produce a second send when it is
		// already within range.
		Set<class_3222> listeners = new HashSet<>(PlayerLookup.around(world, new class_243(player.method_23317(), player.method_23318(), player.method_23321()), SOUND_RADIUS));
		listeners.add(player);

		// meme.id() equals the requested string here, since the lookup with it succeeded.
		MemeDisplayS2CPayload payload = new MemeDisplayS2CPayload(player.method_5628(), meme.id());
		for (class_3222 listener : listeners) {
			ServerPlayNetworking.send(listener, payload);
		}
	}

	private void registerSoundEvent(MemeDefinition meme) {
		class_2378.method_10230(class_7923.field_41172, meme.soundId(), meme.soundEvent());
	}

	private void registerDisplayItem(MemeDefinition meme) {
		class_2378.method_10230(class_7923.field_41178, meme.itemId(), meme.displayItem());
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
