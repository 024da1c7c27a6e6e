// Stand-in for Minecraft's MinecraftServer; not the real class: the integrated server with one world.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
	public final class_3218 world = new class_3218(this);

	public void execute(Runnable task) {
		task.run();
	}
}
