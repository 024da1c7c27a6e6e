// Stand-in for Minecraft's ClientWorld (class_638); not the real class: holds its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
	public final List<class_1297> entities = new ArrayList<>();

	public class_1297 method_8469(int id) {
		for (class_1297 entity : entities) {
			if (entity.method_5628() == id) {
				return entity;
			}
		}
		return null;
	}
}
