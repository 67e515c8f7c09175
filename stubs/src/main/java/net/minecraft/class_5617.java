// Stand-in for Minecraft's EntityRendererFactory (class_5617) and its Context, which bakes registered model layers.
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	class class_5618 {
		public class_630 method_32167(class_5601 layer) {
			return class_310.method_1551().method_31974().method_32072(layer);
		}

		public class_776 method_43337() {
			return class_310.method_1551().method_1541();
		}
	}
}
