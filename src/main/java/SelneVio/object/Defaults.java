/*
 * An empty interface that only carries non-null-by-default annotations for parameters and return
 * values.
 */
package SelneVio.object;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

@ProtectionNotice("Protected by SampleShield | All rights reserved. Questions? -> t.me/ExampleSupport")
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public interface Defaults {}
