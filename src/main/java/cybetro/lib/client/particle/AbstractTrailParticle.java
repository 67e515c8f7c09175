/*
 * Keeps a bounded list of world positions, appending one after each base tick. On render it draws
 * one vertical quad per pair of neighbouring samples into its own textured, translucent buffer and
 * ignores the consumer it is handed. Subclasses steer it by setting the velocity fields before
 * calling this tick. They also choose the height and texture, and set the trail length through
 * sampleCount.
 */
package cybetro.lib.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;

/**
 * Keeps its past positions and draws a ribbon through the last sampleCount() of them,
 * getTrailHeight() tall, in its colour, with alpha trailA at the head fading to 0 at the tail.
 */
@Environment(EnvType.CLIENT)
public abstract class AbstractTrailParticle extends class_703 {
	/**
	 * Alpha at the newest end of the trail; the oldest end always fades to 0.
	 */
	protected float trailA = 1.0F;
	/**
	 * Oldest sample first; the head of the trail is the last element.
	 */
	private final List<class_243> samples = new ArrayList<>();

	protected AbstractTrailParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, int r, int g, int b) {
		super(world, x, y, z, vx, vy, vz);
		this.field_3852 = vx;
		this.field_3869 = vy;
		this.field_3850 = vz;
		this.method_3084(r / 255.0F, g / 255.0F, b / 255.0F);
		// Seeding the spawn point means the first tick already yields one segment.
		this.samples.add(new class_243(x, y, z));
	}

	public abstract float getTrailHeight();

	public abstract class_2960 getTrailTexture();

	public int sampleCount() {
		return 10;
	}

	@Override
	public void method_3070() {
		super.method_3070();
		// Appended after super.method_3070, so the sample is the position after this tick's move.
		// The loop below then drops the oldest entries until at most sampleCount remain, keeping
		// at least 1.
		this.samples.add(new class_243(this.field_3874, this.field_3854, this.field_3871));
		while (this.samples.size() > Math.max(1, this.sampleCount())) this.samples.remove(0);
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17832;
	}

	@Override
	public void method_3074(class_4588 ignored, class_4184 camera, float partialTicks) {
		// Fetches its own buffer from the client's buffer source with this trail's texture instead
		// of using the passed consumer, so each subclass can bind its own texture.
		class_4588 consumer = class_310.method_1551().method_22940().method_23000().getBuffer(class_1921.method_23580(this.getTrailTexture()));
		class_243 cam = camera.method_19326();
		int light = this.method_3068(partialTicks);
		float half = this.getTrailHeight() / 2.0F;
		int count = this.samples.size();
		// With n samples there are n-1 segments, so a trail of one sample draws nothing.
		for (int i = 1; i < count; i++) {
			class_243 tail = this.samples.get(i - 1).method_1020(cam);
			class_243 head = this.samples.get(i).method_1020(cam);
			// Alpha grows linearly along the trail. With ten samples and trailA 1, segment 1 runs
			// from 0 to 1/9 and segment 9 ends at 1.
			float tailA = this.trailA * (i - 1) / (count - 1);
			float headA = this.trailA * i / (count - 1);
			// u advances by 1/count per segment, so with ten samples it spans 0 to 0.9. v is 1 on
			// the lower edge and 0 on the upper edge.
			this.vertex(consumer, tail, -half, (float) (i - 1) / count, 1.0F, tailA, light);
			this.vertex(consumer, tail, half, (float) (i - 1) / count, 0.0F, tailA, light);
			this.vertex(consumer, head, half, (float) i / count, 0.0F, headA, light);
			this.vertex(consumer, head, -half, (float) i / count, 1.0F, headA, light);
		}
	}

	/**
	 * Offsets only y, so the ribbon is always vertical whatever the camera angle.
	 */
	private void vertex(class_4588 consumer, class_243 pos, float yOffset, float u, float v, float alpha, int light) {
		consumer.method_22912(pos.field_1352, pos.field_1351 + yOffset, pos.field_1350).method_22913(u, v).method_22915(this.field_3861, this.field_3842, this.field_3859, alpha).method_22916(light).method_1344();
	}
}
