// Stand-in for Minecraft's LivingEntityRenderState (class_10042); not the real class.
package net.minecraft;

public class class_10042 {
	public final class_10444 field_53467 = new class_10444();
	public float field_53452;
	public Object field_55315;
	public Object field_55316;
}
