// Stand-in for Minecraft's Item (class_1792); not the real class.
package net.minecraft;

import java.util.Objects;

/**
 * Items keep nothing from their settings; construction only requires a registry key.
 */
public class class_1792 {
	public class_1792(class_1793 settings) {
		Objects.requireNonNull(settings.key, "Item id not set");
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
