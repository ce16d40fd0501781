package SelneVio.object;

/** Where the mod keeps the colour source that tints blocks instead of the spruce colour, once set. */
public final class RottenObject_u5fb1u8c08u5453u81d9u5a2au9cb2u9afb {
	/** Gives a block's colour from the level it is drawn in and its position. */
	public interface Source {
		int getColor(RottenObject_u8a4bu8736u5f82u5e1eu9976u987eu570du88c1u7fb7u74ce level, RottenObject_u9c10u861bu9eb5u81afu87a6u761c pos);
	}

	public static Source RottenObject_壙鞎尹鯿偮垟;

	private RottenObject_u5fb1u8c08u5453u81d9u5a2au9cb2u9afb() {
	}
}
