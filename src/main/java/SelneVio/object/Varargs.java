package SelneVio.object;

/**
 * A scripting function's argument list. Positions count from 1; a position past the end holds no
 * value.
 */
public class Varargs {
	protected final Object[] values;

	public Varargs(Object... values) {
		this.values = values;
	}

	/** The argument at a position as a string value; a number is taken as its text. */
	public LuaString checkstring(int position) {
		Object value = value(position);
		if (value instanceof LuaString) {
			return (LuaString) value;
		}
		if (value instanceof String || value instanceof Number) {
			return new LuaString(String.valueOf(value));
		}
		throw badArgument(position, "string");
	}

	/** The argument at a position as a whole number; a string must hold one. */
	public int checkint(int position) {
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
	public int optint(int position, int otherwise) {
		return value(position) == null ? otherwise : checkint(position);
	}

	private Object value(int position) {
		return position >= 1 && position <= values.length ? values[position - 1] : null;
	}

	private static IllegalArgumentException badArgument(int position, String expected) {
		return new IllegalArgumentException("bad argument #" + position + " (" + expected + " expected)");
	}
}
