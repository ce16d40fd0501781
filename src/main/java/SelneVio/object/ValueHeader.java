/*
 * Holds six values (four ints, a fifth int and a string) exactly as the constructor receives them,
 * in public final fields that are never changed after construction.
 */
package SelneVio.object;

/** A value's six parts, kept as they are given. */
public class ValueHeader {
	public final int sign;
	public final int magic;
	public final int checksum;
	public final int extra1;
	public final int extra2;
	public final String meta;

	public ValueHeader(int sign, int magic, int checksum, int extra1, int extra2,
			String meta) {
		this.sign = sign;
		this.magic = magic;
		this.checksum = checksum;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.meta = meta;
	}
}
