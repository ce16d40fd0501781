// Stand-in for the game: a block position.
package SelneVio.object;

public final class RottenObject_u9c10u861bu9eb5u81afu87a6u761c {
	public final int x;
	public final int y;
	public final int z;

	public RottenObject_u9c10u861bu9eb5u81afu87a6u761c(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public RottenObject_u9c10u861bu9eb5u81afu87a6u761c up() {
		return new RottenObject_u9c10u861bu9eb5u81afu87a6u761c(x, y + 1, z);
	}

	public RottenObject_u9c10u861bu9eb5u81afu87a6u761c down() {
		return new RottenObject_u9c10u861bu9eb5u81afu87a6u761c(x, y - 1, z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RottenObject_u9c10u861bu9eb5u81afu87a6u761c && (((RottenObject_u9c10u861bu9eb5u81afu87a6u761c) other).x == x && ((RottenObject_u9c10u861bu9eb5u81afu87a6u761c) other).y == y && ((RottenObject_u9c10u861bu9eb5u81afu87a6u761c) other).z == z);
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
