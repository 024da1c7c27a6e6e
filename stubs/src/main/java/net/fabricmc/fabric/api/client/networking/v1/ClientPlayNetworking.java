// Stand-in for Fabric API's ClientPlayNetworking; not the real class: the integrated game, in one thread.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_2960, BiConsumer<?, Context>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
		RECEIVERS.put(id.id(), handler);
	}

	// Goes to the server twin of the local player: the player with the same entity id.
	public static void send(class_8710 payload) {
		class_310 client = class_310.method_1551();
		for (class_3222 player : client.server.world.players) {
			if (player.method_5628() == client.field_1724.method_5628()) {
				ServerPlayNetworking.receive(player, PayloadTypeRegistry.playC2S().transfer(payload));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_310 client, class_8710 payload) {
		BiConsumer<class_8710, Context> handler = (BiConsumer<class_8710, Context>) RECEIVERS.get(payload.method_56479().id());
		if (handler != null) {
			handler.accept(payload, new Context(client));
		}
	}

	public record Context(class_310 client) {
	}
}
