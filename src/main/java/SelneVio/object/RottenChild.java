package SelneVio.object;

/** A part of the composite: it is updated, and initialised in a context. */
public interface RottenChild {
	void update();

	boolean initialize(RottenContext context);
}
