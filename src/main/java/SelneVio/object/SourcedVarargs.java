/*
 * Wraps two strings as a Lua argument list that keeps a reference to the list they came from. Each
 * overridden query delegates to an internal two-value list.
 */
package SelneVio.object;

import org.luaj.vm2.LuaString;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

/** The argument list of two values taken from another list, which it keeps. */
public class SourcedVarargs extends Varargs {
	/**
	 * None of the argument methods here read this.
	 */
	public final Varargs source;
	private final Varargs values;

	public SourcedVarargs(Varargs source, LuaString first, LuaString second) {
		this.source = source;
		this.values = LuaValue.varargsOf(first, second);
	}

	@Override
	public LuaValue arg(int position) {
		return values.arg(position);
	}

	@Override
	public int narg() {
		return values.narg();
	}

	@Override
	public LuaValue arg1() {
		return values.arg1();
	}

	@Override
	public Varargs subargs(int start) {
		return values.subargs(start);
	}
}
