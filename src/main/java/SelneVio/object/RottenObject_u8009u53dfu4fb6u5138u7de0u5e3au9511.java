package SelneVio.object;

/** Who a protected state's bits are kept for: each one has its own bit, by its ordinal. */
public enum RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511 {
	OWNER, MEMBER, VISITOR
}
