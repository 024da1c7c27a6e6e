// Stand-in for Minecraft's ServerPlayerEntity (class_3222); not the real class: keeps the payloads it sent and was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1309 {
	public final List<class_8710> traffic = new ArrayList<>();
	private final class_3218 world;

	public class_3222(class_3218 world, int id, double x, double y, double z) {
		super(id, x, y, z);
		this.world = world;
		world.players.add(this);
	}

	public class_3218 method_51469() {
		return world;
	}
}
