package SelneVio.object;

/** A render state that an owner is left in. */
public class RottenObject_u711au5f14u83eeu7309u7db4u77fbu866bu9297u6d43 {
}
