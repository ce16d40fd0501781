/*
 * Declares an empty interface with no methods, which types can implement.
 */
package SelneVio.object;

@ProtectionNotice("Protected by CodeShield | All rights reserved. Questions? -> help.example/codeshield")
public interface ObjectMarker {

}
