package SelneVio.object;

/** The argument list of two values taken from another list, which it keeps. */
public class SourcedVarargs extends Varargs {
	public final Varargs source;

	public SourcedVarargs(Varargs source, LuaString first, LuaString second) {
		super(first, second);
		this.source = source;
	}
}
