package SelneVio.object;

/** A scripting function: it is called with an argument list and answers one. */
public abstract class RottenObject_u9338u57a3u72e2u8d22u7542u6a4d {
	/** The empty string that a function answers when it has nothing to give. */
	public static final RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 RottenObject_鋣鎥擒魶絸郣寜诸疔 = new RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2("");

	public abstract RottenObject_u77e1u80f5u7173u9b25u7ace RottenObject_鈊廾儮馢鞸矽峜(RottenObject_u77e1u80f5u7173u9b25u7ace arguments);
}
