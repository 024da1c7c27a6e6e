// Stand-in for Minecraft's SoundManager (class_1144); not the real class: keeps the set of playing sounds.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1144 {
	public final Set<class_1106> playing = new LinkedHashSet<>();

	public void method_4873(class_1106 sound) {
		playing.add(sound);
	}

	public void method_4870(class_1106 sound) {
		playing.remove(sound);
	}

	public boolean method_4877(class_1106 sound) {
		return playing.contains(sound);
	}
}
