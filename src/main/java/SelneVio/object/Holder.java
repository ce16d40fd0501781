package SelneVio.object;

/** Holds one value. */
public class Holder<T> {
	public final T value;

	public Holder(T value) {
		this.value = value;
	}
}
