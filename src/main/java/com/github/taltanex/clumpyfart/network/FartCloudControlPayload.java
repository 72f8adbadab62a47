/*
 * Carries a rider's control state from client to server: two float axes, an int vertical axis, and
 * sprint and dismount flags. It is serialized in one fixed field order with no tags, so encode and
 * decode must change together.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2540;
import net.minecraft.class_8710;

public record FartCloudControlPayload(float sidewaysInput, float forwardInput, int verticalInput,
		boolean sprinting, boolean dismount) implements class_8710 {
	public static final class_8710.class_9154<FartCloudControlPayload> ID = new class_8710.class_9154<>(ClumpyFart.id("fart_cloud_control"));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	/**
	 * Fields are written in record order, and decode reads them back in that same sequence.
	 */
	public static void encode(FartCloudControlPayload payload, class_2540 buf) {
		buf.method_52941(payload.sidewaysInput());
		buf.method_52941(payload.forwardInput());
		buf.method_10804(payload.verticalInput());
		buf.method_52964(payload.sprinting());
		buf.method_52964(payload.dismount());
	}

	public static FartCloudControlPayload decode(class_2540 buf) {
		return new FartCloudControlPayload(buf.readFloat(), buf.readFloat(), buf.method_10816(), buf.readBoolean(),
				buf.readBoolean());
	}
}
