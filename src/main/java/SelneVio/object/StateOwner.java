package SelneVio.object;

/** What is drawn under a render state: it holds the state it is in. */
public class StateOwner {
	public OwnerState current;
}
