package SelneVio.object;

/**
 * A scripting function's argument list. Positions count from 1; a position past the end holds no
 * value.
 */
public class RottenObject_u77e1u80f5u7173u9b25u7ace {
	protected final Object[] values;

	public RottenObject_u77e1u80f5u7173u9b25u7ace(Object... values) {
		this.values = values;
	}

	/** The argument at a position as a string value; a number is taken as its text. */
	public RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 RottenObject_鳉葬軹碥洺(int position) {
		Object value = value(position);
		if (value instanceof RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2) {
			return (RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2) value;
		}
		if (value instanceof String || value instanceof Number) {
			return new RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2(String.valueOf(value));
		}
		throw badArgument(position, "string");
	}

	/** The argument at a position as a whole number; a string must hold one. */
	public int RottenObject_儦饌龍殠阻爦钐萑横(int position) {
		Object value = value(position);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value != null) {
			try {
				return Integer.parseInt(value.toString().trim());
			} catch (NumberFormatException notNumber) {
				// reported below
			}
		}
		throw badArgument(position, "number");
	}

	/** The argument at a position as a whole number, or the default when it has no value. */
	public int RottenObject_婺鱒啻赖腾腝噆囶沥(int position, int otherwise) {
		return value(position) == null ? otherwise : RottenObject_儦饌龍殠阻爦钐萑横(position);
	}

	private Object value(int position) {
		return position >= 1 && position <= values.length ? values[position - 1] : null;
	}

	private static IllegalArgumentException badArgument(int position, String expected) {
		return new IllegalArgumentException("bad argument #" + position + " (" + expected + " expected)");
	}
}
