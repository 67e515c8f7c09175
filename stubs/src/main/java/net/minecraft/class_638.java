// Stand-in for Minecraft's ClientWorld (class_638): the client level, holding the copies of the server's entities.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		super(true);
	}

	public void method_2945(int id) {
		class_1297 entity = entities.remove(id);
		if (entity != null) entity.method_31472();
	}
}
