// Stand-in for Minecraft's LocalDifficulty (class_1266).
package net.minecraft;

public interface class_1266 {
}
