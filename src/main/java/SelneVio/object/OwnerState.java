package SelneVio.object;

/** A render state that an owner is left in. */
public class OwnerState {
}
