/*
 * Declares a single callback that receives a chunk position, an int supplier, an int value and an
 * int consumer.
 */
package SelneVio.object;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public interface Stage
{
    void func_219066_a(final ChunkPos source, final IntSupplier supplier, final int value, final IntConsumer consumer);
}
