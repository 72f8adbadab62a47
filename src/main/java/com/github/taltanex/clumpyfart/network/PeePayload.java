/*
 * Carries the client's pee state to the server: forward and vertical offsets as doubles, then an
 * active flag. They are serialized in that fixed order with no tags, so encode and decode must
 * change together.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2540;
import net.minecraft.class_8710;

public record PeePayload(double frontOffset, double yOffset, boolean active)
		implements class_8710 {
	public static final class_8710.class_9154<PeePayload> ID =
			new class_8710.class_9154<>(ClumpyFart.id("pee"));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	public static void encode(PeePayload payload, class_2540 buf) {
		buf.method_52940(payload.frontOffset());
		buf.method_52940(payload.yOffset());
		buf.method_52964(payload.active());
	}

	public static PeePayload decode(class_2540 buf) {
		double frontOffset = buf.readDouble();
		double yOffset = buf.readDouble();
		boolean active = buf.readBoolean();
		return new PeePayload(frontOffset, yOffset, active);
	}
}
