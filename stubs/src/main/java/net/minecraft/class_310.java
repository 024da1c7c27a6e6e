// Stand-in for Minecraft's MinecraftClient (class_310); not the real class: no window, renderer or sound device.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * A bare client: a tick only fires end-of-tick listeners, execute runs the task at once, and the
 * newest instance is the one method_1551 returns.
 */
public class class_310 {
	private static class_310 instance;

	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final MinecraftServer server = new MinecraftServer();
	public final int width = 640;
	public final int height = 360;
	private final class_1144 soundManager = new class_1144();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, width, height);
		}
	}

	public void execute(Runnable task) {
		task.run();
	}

	public void method_1574() {
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
			listener.onEndTick(this);
		}
	}
}
