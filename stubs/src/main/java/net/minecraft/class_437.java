// Stand-in for Minecraft's Screen (class_437); not the real class.
package net.minecraft;

/**
 * init only stores the client, the size and the text renderer. render draws nothing, and clicks
 * are never handled.
 */
public class class_437 {
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		field_22793 = client.field_1772;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public boolean method_25421() {
		return true;
	}

	public boolean method_25402(class_11909 click, boolean doubleClick) {
		return false;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
