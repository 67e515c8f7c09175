// Stand-in for Minecraft's Entity (class_1297): id, position, rotation, velocity, age, removal and synced data.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final class_1299<?> type;
	private final class_1937 world;
	private int id = NEXT_ID.incrementAndGet();
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	private boolean removed;
	protected boolean field_5952;
	protected final class_5819 field_5974 = class_5819.method_43047();
	protected final class_2945 field_6011;
	public int field_6012;
	public int field_6008;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_6011 = new class_2945(this);
		this.method_5693();
	}

	protected abstract void method_5693();

	protected abstract void method_5749(class_2487 tag);

	protected abstract void method_5652(class_2487 tag);

	/**
	 * Only counts age here, where Minecraft's Entity tick also handles fire, water and portals.
	 */
	public void method_5773() {
		field_6012++;
	}

	public void method_5674(class_2940<?> data) {
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public void method_5837(class_3222 player) {
	}

	public void method_5742(class_3222 player) {
	}

	protected boolean method_5860(class_1297 entity) {
		return true;
	}

	public class_2945 method_5841() {
		return field_6011;
	}

	public int method_5628() {
		return id;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_8109 method_48923() {
		// Builds a new DamageSources on every call, where Minecraft's entity returns the world's
		// shared one.
		return new class_8109();
	}

	public class_2561 method_5476() {
		return type.method_5897();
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

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float method_17681() {
		return type.method_17685();
	}

	public float method_17682() {
		return type.method_17686();
	}

	public double method_23320() {
		return y + method_17682() * 0.85;
	}

	public class_243 method_33571() {
		return new class_243(x, method_23320(), z);
	}

	public class_238 method_5829() {
		double w = method_17681() / 2;
		return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
	}

	public double method_5858(class_1297 entity) {
		double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public float method_36454() {
		return yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public class_243 method_5720() {
		float p = pitch * 0.017453292F, w = -yaw * 0.017453292F;
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public boolean method_24828() {
		return field_5952;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		removed = true;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Only records a host event on the server side, where Minecraft's entity plays the sound
		// through the world unless it is silent.
		if (!world.field_9236) host.Host.event("sound " + sound.method_14833() + " from " + this);
	}

	public void method_43077(class_3414 sound) {
		method_5783(sound, 1.0F, 1.0F);
	}

	@Override
	public String toString() {
		return id + " " + class_7923.field_41177.method_10221(type);
	}
}
