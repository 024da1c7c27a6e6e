// Stand-in for Minecraft's EntityTrackingSoundInstance (class_1106); not the real class: no sound device.
package net.minecraft;

public class class_1106 {
	public final class_3414 sound;
	public final class_1297 entity;

	public class_1106(class_3414 sound, class_3419 category, float volume, float pitch, class_1297 entity, long seed) {
		this.sound = sound;
		this.entity = entity;
	}
}
