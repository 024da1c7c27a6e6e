// Stand-in for Minecraft's PacketCodec (class_9139); not the real class.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A codec is an encoder and decoder pair. The tuple builder writes its two fields in order and
 * reads them back in the same order.
 */
public record class_9139<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
	public static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return new class_9139<>((buf, value) -> codec.encoder.accept(buf, from.apply(value)), buf -> to.apply(codec.decoder.apply(buf)));
	}

	public static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1, class_9139<? super B, T2> codec2, Function<C, T2> from2, BiFunction<T1, T2, C> to) {
		return new class_9139<>((buf, value) -> {
			codec1.encoder.accept(buf, from1.apply(value));
			codec2.encoder.accept(buf, from2.apply(value));
		}, buf -> to.apply(codec1.decoder.apply(buf), codec2.decoder.apply(buf)));
	}
}
