package SelneVio.object;

/** A scripting function: it is called with an argument list and answers one. */
public abstract class VarArgFunction {
	/** The empty string that a function answers when it has nothing to give. */
	public static final LuaString EMPTYSTRING = new LuaString("");

	public abstract Varargs invoke(Varargs arguments);
}
