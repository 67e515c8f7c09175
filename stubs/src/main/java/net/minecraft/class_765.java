// Stand-in for Minecraft's LightmapTextureManager (class_765): its packed light constants.
package net.minecraft;

public class class_765 {
	public static final int field_32767 = 15728880;
	public static final int field_32769 = 240;
}
