/*
 * Declares an empty marker interface with no methods or constants.
 */
package SelneVio.object;

@ProtectionNotice("Protected by ExampleShield | All rights reserved. Questions? -> t.me/example_shield")
public interface Tagged {
}
