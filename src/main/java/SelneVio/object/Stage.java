package SelneVio.object;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public interface Stage
{
    /**
     * As the only abstract method, this can be implemented with a lambda.
     */
    void func_219066_a(final RottenObject_u89aeu7da6u9436u61d0u5196u879bu9925u97b2u8ed5u7adf source, final IntSupplier supplier, final int value, final IntConsumer consumer);
}
