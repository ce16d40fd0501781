package SelneVio.object;

/** The argument list of two values taken from another list, which it keeps. */
public class RottenObject_u991au8f53u6826u9bb8u8079u7c2au7f2fu6831u4f70 extends RottenObject_u77e1u80f5u7173u9b25u7ace {
	public final RottenObject_u77e1u80f5u7173u9b25u7ace source;

	public RottenObject_u991au8f53u6826u9bb8u8079u7c2au7f2fu6831u4f70(RottenObject_u77e1u80f5u7173u9b25u7ace source, RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 first, RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 second) {
		super(first, second);
		this.source = source;
	}
}
