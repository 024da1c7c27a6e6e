// Stand-in for Fabric API's ServerPlayNetworking; not the real class: the integrated game, in one thread.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/**
 * Hands each payload straight to its receiver in the calling thread and logs it in the player's
 * traffic; no connection lies between send and receipt.
 */
public final class ServerPlayNetworking {
	private static final Map<class_2960, BiConsumer<?, Context>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) {
		RECEIVERS.put(id.id(), handler);
	}

	// Kept in the player's traffic; the local player's also reach the client's receiver.
	public static void send(class_3222 player, class_8710 payload) {
		class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload);
		player.traffic.add(received);
		class_310 client = class_310.method_1551();
		if (client.field_1724 != null && client.field_1724.method_5628() == player.method_5628()) {
			ClientPlayNetworking.receive(client, received);
		}
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_3222 player, class_8710 payload) {
		player.traffic.add(payload);
		BiConsumer<class_8710, Context> handler = (BiConsumer<class_8710, Context>) RECEIVERS.get(payload.method_56479().id());
		if (handler != null) {
			handler.accept(payload, new Context(player.method_51469().server, player));
		}
	}

	public record Context(MinecraftServer server, class_3222 player) {
	}
}
