// Stand-in for Minecraft's ServerWorld (class_3218); not the real class: holds its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
	public final List<class_3222> players = new ArrayList<>();
	public final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		this.server = server;
	}
}
