package SelneVio.object;

/** One option of a module, read back by its name and shown while it is visible. */
public interface Option {
	String getName();

	boolean isVisible();
}
