// Stand-in for Minecraft's client main, with the part of Fabric Loader that starts mods; not the real class.
package net.minecraft.client.main;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Runs a scripted session instead of the game. It loads mods, adds three players, presses V,
 * renders and clicks the wheel at the given point, prints traffic and sounds, then leaves the
 * world and ticks once more.
 */
public final class Main {
	// Usage: Main [mouseX mouseY [button]]; by default a left click at the centre of the wheel's top slot.
	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		loadMods();
		enterWorld(client);
		// Both coordinates need two arguments, so a lone argument is ignored. The default point is
		// (640 / 2, 360 / 2 - 110) = (320, 70).
		int mouseX = args.length > 1 ? Integer.parseInt(args[0]) : client.width / 2;
		int mouseY = args.length > 1 ? Integer.parseInt(args[1]) : client.height / 2 - 110;
		int button = args.length > 2 ? Integer.parseInt(args[2]) : 0;

		KeyBindingHelper.press(86); // GLFW_KEY_V
		client.method_1574();
		class_437 screen = client.field_1755;
		System.out.println("Screen after V and a tick: " + screen.getClass().getSimpleName() + ", pauses the game: " + screen.method_25421());
		class_332 context = new class_332();
		screen.method_25394(context, mouseX, mouseY, 0.0F);
		System.out.println("Name at the centre with the mouse at " + mouseX + "," + mouseY + ": " + context.drawn.get(context.drawn.size() - 1).get(1));
		screen.method_25402(new class_11909(mouseX, mouseY, button), false);
		for (class_3222 player : client.server.world.players) {
			System.out.println("Player " + player.method_5628() + " sent or was sent: " + player.traffic);
		}
		printSounds(client);
		System.out.println("Wheel after the click with button " + button + ": " + (client.field_1755 == null ? "closed" : "open"));

		client.field_1724 = null;
		client.field_1687 = null;
		client.method_1574();
		System.out.print("After leaving the world and a tick, ");
		printSounds(client);
	}

	// Reads every fabric.mod.json on the class path and its language, then calls each main entrypoint, then each client one.
	public static void loadMods() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = read(url.openStream());
			mods.add(mod);
			InputStream language = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (language != null) {
				for (Map.Entry<String, JsonElement> entry : read(language).entrySet()) {
					class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
				}
			}
		}
		for (Object entrypoint : entrypoints(loader, mods, "main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : entrypoints(loader, mods, "client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
	}

	// The local player (entity id 1) and two more players: one inside 100 blocks of it, one beyond.
	public static void enterWorld(class_310 client) {
		class_3218 world = client.server.world;
		new class_3222(world, 1, 0.0D, 64.0D, 0.0D);
		new class_3222(world, 2, 60.0D, 64.0D, 0.0D);
		new class_3222(world, 3, 160.0D, 64.0D, 0.0D);
		client.field_1724 = new class_746(1, 0.0D, 64.0D, 0.0D);
		client.field_1687 = new class_638();
		client.field_1687.entities.add(client.field_1724);
	}

	private static List<Object> entrypoints(ClassLoader loader, List<JsonObject> mods, String kind) throws ReflectiveOperationException {
		List<Object> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonObject all = mod.getAsJsonObject("entrypoints");
			if (all != null && all.has(kind)) {
				for (JsonElement name : all.getAsJsonArray(kind)) {
					entrypoints.add(Class.forName(name.getAsString(), true, loader).getConstructor().newInstance());
				}
			}
		}
		return entrypoints;
	}

	private static JsonObject read(InputStream in) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static void printSounds(class_310 client) {
		System.out.println("sounds playing: " + client.method_1483().playing.stream().map(sound -> sound.sound.id() + " at entity " + sound.entity.method_5628()).toList());
	}
}
