/*
 * Carries a fart request from client to server as two doubles, a horizontal particle offset and a
 * vertical offset. Encode writes them in that order and decode reads them back in the same order.
 * The receiver clamps both values before use.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2540;
import net.minecraft.class_8710;

public record FartPayload(double particleHorizontalOffset, double yOffset)
		implements class_8710 {
	public static final class_8710.class_9154<FartPayload> ID =
			new class_8710.class_9154<>(ClumpyFart.id("fart"));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	public static void encode(FartPayload payload, class_2540 buf) {
		buf.method_52940(payload.particleHorizontalOffset());
		buf.method_52940(payload.yOffset());
	}

	public static FartPayload decode(class_2540 buf) {
		double particleHorizontalOffset = buf.readDouble();
		double yOffset = buf.readDouble();
		return new FartPayload(particleHorizontalOffset, yOffset);
	}
}
