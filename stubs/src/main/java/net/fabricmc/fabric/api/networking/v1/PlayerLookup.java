// Stand-in for Fabric API's PlayerLookup; not the real class.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Returns the world's players whose squared distance from pos is at most radius squared.
 */
public final class PlayerLookup {
	public static Collection<class_3222> around(class_3218 world, class_243 pos, double radius) {
		return world.players.stream().filter(player -> {
			double dx = player.method_23317() - pos.x();
			double dy = player.method_23318() - pos.y();
			double dz = player.method_23321() - pos.z();
			return dx * dx + dy * dy + dz * dz <= radius * radius;
		}).toList();
	}
}
