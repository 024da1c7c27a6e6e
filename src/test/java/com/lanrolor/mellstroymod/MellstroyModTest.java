package com.lanrolor.mellstroymod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrolor.mellstroymod.mixin.client.LivingEntityRendererMixin;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Starts the mod as the stand-in game's start does, from fabric.mod.json; each test then enters a new world.
class MellstroyModTest {
	/**
	 * Registries, key bindings and tick listeners live in static stub fields, so the mod is
	 * started once for the whole class, not once per test.
	 */
	@BeforeAll
	static void start() throws Exception {
		Main.loadMods();
	}

	@Test
	void commonStartRegistersEachMemeOnce() {
		assertEquals(List.of("mel", "mel2", "melboss", "melboss1", "melboss2", "mel3", "mel4", "mellost1", "mellost2"), MemeRegistry.all().stream().map(MemeDefinition::id).toList());
		for (MemeDefinition meme : MemeRegistry.all()) {
			class_2960 id = class_2960.method_60655("mellstroymod", meme.id());
			// assertSame, not assertEquals: the sound and item must be the very objects stored
			// under mellstroymod:<id>.
			assertSame(meme.soundEvent(), class_7923.field_41172.entries.get(id));
			assertSame(meme.displayItem(), class_7923.field_41178.entries.get(id));
		}
		// A second bootstrap must find every meme already registered and call the callback for
		// none of them; the count staying 9 shows nothing was added twice.
		MemeRegistry.bootstrap(meme -> fail("registered again: " + meme.id()));
		assertEquals(9, MemeRegistry.all().size());
	}

	@Test
	void vOpensTheWheelAtTheEndOfATickOnlyWithAPlayer() {
		class_310 client = enterWorld();
		class_746 player = client.field_1724;
		client.field_1724 = null;
		KeyBindingHelper.press(GLFW.GLFW_KEY_V);
		client.method_1574();
		assertNull(client.field_1755);

		client.field_1724 = player;
		KeyBindingHelper.press(GLFW.GLFW_KEY_V);
		client.method_1574();
		assertInstanceOf(MemeWheelScreen.class, client.field_1755);
		assertFalse(client.field_1755.method_25421());
		client.method_1507(null);
		// If the press made without a player had not been drained, timesPressed would be 2 before
		// the second tick and 1 after it, and this tick would open the wheel again.
		client.method_1574();
		assertNull(client.field_1755, "every press is consumed in the tick");
	}

	@Test
	void wheelDrawsMemesClockwiseFromTheTopAndNamesTheHoveredOne() {
		// The stub client is 640 by 360, so (320, 70) is 110 pixels above the screen centre (320,
		// 180); that is the centre of the top slot.
		MemeWheelScreen screen = openWheel(enterWorld());
		class_332 context = new class_332();
		screen.method_25394(context, 320, 70, 0.0F);
		// Only texture entries are slot icons: index 1 holds the texture id, and indexes 2 and 3
		// hold x and y.
		List<List<Object>> icons = context.drawn.stream().filter(drawn -> drawn.get(0).equals("texture")).toList();
		assertEquals(MemeRegistry.all().stream().map(meme -> class_2960.method_60655("mellstroymod", "textures/memes/" + meme.id() + ".png")).toList(), icons.stream().map(icon -> icon.get(1)).toList());
		assertEquals(List.of(294, 44), icons.get(0).subList(2, 4));
		assertTrue((int) icons.get(1).get(2) > 294 && (int) icons.get(1).get(3) > 44, "the second slot is clockwise of the first");
		// A fill from 284 to 356 by 34 to 106 is a 72-pixel square centred on (320, 70).
		assertTrue(context.drawn.contains(List.of("fill", 284, 34, 356, 106, 0xE0FFFFFF)), "the top slot is highlighted");
		assertEquals("Mel", centreName(context));

		// A fresh context means centreName reads only this frame's label, and the screen centre
		// hovers no slot.
		screen.method_25394(context = new class_332(), 320, 180, 0.0F);
		assertEquals("Hover a sound", centreName(context));
	}

	@Test
	void onlyALeftClickOnASlotSendsAndItTakesTheHighlightedMeme() {
		class_310 client = enterWorld();
		MemeWheelScreen screen = openWheel(client);
		// Button 1 is not a left click. Both calls must return false, keep the wheel open and send
		// nothing.
		assertFalse(screen.method_25402(new class_11909(320, 70, 1), false));
		assertFalse(screen.method_25402(new class_11909(320, 180, 0), false));
		assertSame(screen, client.field_1755);
		assertEquals(List.of(), player(client, 0).traffic);

		// mel2's slot and melboss's overlap at (400, 128).
		class_332 context = new class_332();
		screen.method_25394(context, 400, 128, 0.0F);
		assertEquals("Mel Boss", centreName(context));
		assertTrue(screen.method_25402(new class_11909(400, 128, 0), false));
		// Compared by equality: the server gets a copy decoded by the payload codec, not the
		// object that was sent.
		assertEquals(new MemeUseC2SPayload("melboss"), player(client, 0).traffic.get(0));
		assertNull(client.field_1755);
	}

	@Test
	void serverSendsTheDisplayToPlayersWithin100BlocksAndDropsUnknownMemes() {
		class_310 client = enterWorld();
		// The unknown id still reaches the server and appears in player 0's traffic, but only mel
		// produces a display, for entity 1.
		MellstroyModClient.useMeme("unknown");
		MellstroyModClient.useMeme("mel");
		MemeDisplayS2CPayload display = new MemeDisplayS2CPayload(1, "mel");
		assertEquals(List.of(new MemeUseC2SPayload("unknown"), new MemeUseC2SPayload("mel"), display), player(client, 0).traffic);
		// The player at index 1 is 60 blocks away (3600 is within 100 squared, 10000), so it gets
		// the display; the one at index 2 is 160 blocks away (25600), so it gets nothing.
		assertEquals(List.of(display), player(client, 1).traffic);
		assertEquals(List.of(), player(client, 2).traffic);
	}

	@Test
	void displayShowsTheMemeForItsTimeAndKeepsOneSoundPerEntity() {
		class_310 client = enterWorld();
		Set<class_1106> playing = client.method_1483().playing;
		long before = System.currentTimeMillis();
		display(client, 1, "mel");
		long expires = MemeVisualState.get(1).expiresAtMillis();
		// The exact moment of show is unknown, so the expiry is bracketed by clock readings taken
		// before the call and after it, each plus 6000 ms.
		assertTrue(expires >= before + 6000 && expires <= System.currentTimeMillis() + 6000);
		// mel2 on entity 1 must replace that entity's mel sound, not add a second one.
		display(client, 1, "mel2");
		// Entity 99 is not in the client world; it gets visual state, but, as the set size of 1
		// shows, no sound.
		display(client, 99, "mel");
		// An unknown meme id leaves no visual state at all.
		display(client, 5, "unknown");
		class_1106 sound = playing.iterator().next();
		assertEquals(List.of(1, "mellstroymod:mel2", 1), List.of(playing.size(), sound.sound.id().toString(), sound.entity.method_5628()));
		assertEquals("mel", MemeVisualState.get(99).meme().id());
		assertNull(MemeVisualState.get(5));
	}

	@Test
	void mixinPutsTheShownMemesItemOnTheHead() throws Exception {
		JsonObject config = read("mellstroymod.mixins.json");
		assertEquals(LivingEntityRendererMixin.class.getName(), config.get("package").getAsString() + "." + config.getAsJsonArray("client").get(0).getAsString());
		// An empty anonymous subclass gives an instance to call; the field the handler uses is
		// filled in by reflection below.
		LivingEntityRendererMixin<class_1309, class_10042> mixin = new LivingEntityRendererMixin<class_1309, class_10042>() {
		};
		Field itemModelManager = LivingEntityRendererMixin.class.getDeclaredField("field_55298");
		itemModelManager.setAccessible(true);
		itemModelManager.set(mixin, new class_10442());
		// The handler is invoked directly with a null CallbackInfo, so it must not touch the
		// callback on these paths.
		Method handler = LivingEntityRendererMixin.class.getDeclaredMethod("mellstroymod$applyMemeHeadItem", class_1309.class, class_10042.class, float.class, CallbackInfo.class);
		handler.setAccessible(true);
		class_1309 entity = new class_1309(7, 0.0D, 64.0D, 0.0D);
		class_10042 state = new class_10042();
		state.field_55315 = "skull";
		handler.invoke(mixin, entity, state, 0.0F, null);
		assertEquals("skull", state.field_55315);
		assertNull(state.field_53467.item);

		state.field_53452 = 1.0F;
		MemeVisualState.show(7, "melboss");
		handler.invoke(mixin, entity, state, 0.0F, null);
		assertSame(MemeRegistry.get("melboss").displayItem(), state.field_53467.item);
		assertSame(class_811.field_4316, state.field_53467.displayContext);
		assertEquals(List.of(0.0F), List.of(state.field_53452));
		assertNull(state.field_55315);
	}

	@Test
	void aTickWithNoWorldStopsEveryMemeSound() {
		class_310 client = enterWorld();
		display(client, 1, "mel");
		client.method_1574();
		assertEquals(1, client.method_1483().playing.size());
		client.field_1687 = null;
		client.method_1574();
		assertEquals(Set.of(), client.method_1483().playing);
	}

	@Test
	void resourcesHoldEveryMemesTranslationSoundIconAndItemModel() throws Exception {
		JsonObject lang = read("assets/mellstroymod/lang/en_us.json");
		JsonObject sounds = read("assets/mellstroymod/sounds.json");
		for (String key : List.of("key.mellstroymod.open", "key.category.mellstroymod.controls", "screen.mellstroymod.wheel", "screen.mellstroymod.hover_sound")) {
			assertTrue(lang.has(key), key);
		}
		for (MemeDefinition meme : MemeRegistry.all()) {
			String id = meme.id();
			assertTrue(lang.has(meme.translationKey()), id);
			assertEquals("[\"mellstroymod:" + id + "\"]", sounds.getAsJsonObject(id).get("sounds").toString());
			for (String path : List.of("sounds/" + id + ".ogg", "textures/memes/" + id + ".png", "items/" + id + ".json", "models/item/" + id + ".json", "textures/item/" + id + ".png")) {
				assertNotNull(getClass().getResource("/assets/mellstroymod/" + path), path);
			}
		}
	}

	private static class_310 enterWorld() {
		// Constructing the client makes it the instance method_1551 returns, which the networking
		// stubs use to find the local player.
		class_310 client = new class_310();
		Main.enterWorld(client);
		return client;
	}

	private static MemeWheelScreen openWheel(class_310 client) {
		MemeWheelScreen screen = new MemeWheelScreen();
		client.method_1507(screen);
		return screen;
	}

	private static class_3222 player(class_310 client, int index) {
		return client.server.world.players.get(index);
	}

	// Sent by the server to the local player, so it reaches the client's receiver.
	private static void display(class_310 client, int entityId, String memeId) {
		// Goes through the server's send path, so the payload is logged in player 0's traffic and,
		// because entity 1 is the local player, the client receiver runs at once.
		ServerPlayNetworking.send(player(client, 0), new MemeDisplayS2CPayload(entityId, memeId));
	}

	// The centre label is drawn last.
	private static Object centreName(class_332 context) {
		// Index 1 of a text entry is its translated string.
		return context.drawn.get(context.drawn.size() - 1).get(1);
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(MellstroyModTest.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}
}
