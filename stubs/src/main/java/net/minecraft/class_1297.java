// Stand-in for Minecraft's Entity (class_1297); not the real class.
package net.minecraft;

/**
 * An entity here is only an id and a fixed position.
 */
public class class_1297 {
	private final int id;
	private final double x;
	private final double y;
	private final double z;

	public class_1297(int id, double x, double y, double z) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_5628() {
		return id;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}
}
