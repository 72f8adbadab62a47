/*
 * An empty record whose ID alone signals a double-jump request from client to server. Encode
 * writes nothing and decode builds a fresh instance without reading from the buffer.
 */
package com.github.taltanex.clumpyfart.network;

import com.github.taltanex.clumpyfart.ClumpyFart;

import net.minecraft.class_2540;
import net.minecraft.class_8710;

public record FartDoubleJumpPayload() implements class_8710 {
	public static final class_8710.class_9154<FartDoubleJumpPayload> ID = new class_8710.class_9154<>(ClumpyFart.id("fart_double_jump"));

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	public static void encode(FartDoubleJumpPayload payload, class_2540 buf) {
	}

	public static FartDoubleJumpPayload decode(class_2540 buf) {
		return new FartDoubleJumpPayload();
	}
}
