// Stand-in for the game: a feature that places blocks at a position, by its config.
package SelneVio.object;

import com.mojang.serialization.Codec;
import java.util.Random;

public abstract class RottenObject_u8b28u7816u5bc1u75ceu545cu6db2<C> {
	public final Codec<C> codec;

	public RottenObject_u8b28u7816u5bc1u75ceu545cu6db2(Codec<C> codec) {
		this.codec = codec;
	}

	public abstract boolean func_241855_a(RottenObject_u6d26u87dfu61d0u8e3bu6286u7375u7820u5662u611du8939 world, ChunkGenerator generator, Random rand, RottenObject_u9c10u861bu9eb5u81afu87a6u761c pos, C config);
}
