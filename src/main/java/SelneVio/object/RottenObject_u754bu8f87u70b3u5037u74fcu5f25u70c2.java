package SelneVio.object;

/** A scripting string value; as an argument list it is the list of itself alone. */
public class RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 extends RottenObject_u77e1u80f5u7173u9b25u7ace {
	public final String text;

	public RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2(String text) {
		super(text);
		this.text = text;
	}

	/** The string's length. */
	public int RottenObject_奰燊筛玻睪晬辳扌茜() {
		return text.length();
	}

	/** The part from index begin (counted from 0) up to, not including, index end. */
	public RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 RottenObject_鶎軦崇眎夹(int begin, int end) {
		return new RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2(text.substring(begin, end));
	}

	@Override
	public String toString() {
		return text;
	}
}
