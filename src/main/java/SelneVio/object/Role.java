package SelneVio.object;

/** Who a protected state's bits are kept for: each one has its own bit, by its ordinal. */
public enum Role {
	OWNER, MEMBER, VISITOR
}
