package SelneVio.object;

/** A scripting string value; as an argument list it is the list of itself alone. */
public class LuaString extends Varargs {
	public final String text;

	public LuaString(String text) {
		super(text);
		this.text = text;
	}

	/** The string's length. */
	public int length() {
		return text.length();
	}

	/** The part from index begin (counted from 0) up to, not including, index end. */
	public LuaString substring(int begin, int end) {
		return new LuaString(text.substring(begin, end));
	}

	@Override
	public String toString() {
		return text;
	}
}
