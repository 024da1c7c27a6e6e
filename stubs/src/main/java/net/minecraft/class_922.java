// Stand-in for Minecraft's LivingEntityRenderer (class_922); not the real class: the mixin's target, no renderer.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042> {
	protected final class_10442 field_55298 = new class_10442();

	public void method_62355(T entity, S state, float tickDelta) {
	}
}
