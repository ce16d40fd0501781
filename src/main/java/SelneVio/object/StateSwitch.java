package SelneVio.object;

/** Puts owners into render states. */
public final class StateSwitch {
	private StateSwitch() {
	}

	/** Leaves the owner in the state. */
	public static void switchTo(StateOwner owner, OwnerState state) {
		owner.current = state;
	}
}
