package SelneVio.object;

/**
 * Declares no members, so implementing it adds no methods.
 */
@RottenObject_u6361u534eu77edu5e57u95fbu53ffu9035("Protected by CodeShield | All rights reserved. Questions? -> help.example/codeshield")
public interface ObjectMarker {

}
