package SelneVio.object;

/** Puts owners into render states. */
public final class RottenObject_u78beu5accu6508u8892u5491u60cau7c90 {
	private RottenObject_u78beu5accu6508u8892u5491u60cau7c90() {
	}

	/** Leaves the owner in the state. */
	public static void RottenObject_稇睆迦裟惧紹(RottenObject_u703au6b93u8c79u6db1u77d3u673f owner, RottenObject_u711au5f14u83eeu7309u7db4u77fbu866bu9297u6d43 state) {
		owner.current = state;
	}
}
