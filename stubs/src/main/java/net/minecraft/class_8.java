// Stand-in for Minecraft's PathNodeMaker (class_8): the ground here is flat, so it holds nothing.
package net.minecraft;

public class class_8 {
}
