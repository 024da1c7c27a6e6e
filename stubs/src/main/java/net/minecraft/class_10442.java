// Stand-in for Minecraft's ItemModelManager (class_10442); not the real class.
package net.minecraft;

public class class_10442 {
	public void method_65597(class_10444 itemState, class_1799 stack, class_811 displayContext, class_1309 entity) {
		itemState.item = stack.item();
		itemState.displayContext = displayContext;
	}
}
