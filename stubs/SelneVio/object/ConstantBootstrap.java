// Stand-in for the missing constant bootstrap. It decodes nothing: every site answers the
// argument written at it, unchanged (an int site its int, a String site its String, a concat
// site its recipe followed by its arguments).
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ConstantBootstrap {

	private ConstantBootstrap() {
	}

	public static CallSite RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92(MethodHandles.Lookup lookup,
			String name, MethodType type, int value) {
		return answer(type, value);
	}

	public static CallSite RottenObject_\u5d5f\u8f46\u563e\u5fdd\u50ab(MethodHandles.Lookup lookup, String name,
			MethodType type, String value) {
		return answer(type, value);
	}

	public static CallSite RottenObject_\u7ff1\u7963\u5472\u6e3f\u7923\u6f0b(MethodHandles.Lookup lookup, String name,
			MethodType type, String recipe, Object... constants) throws ReflectiveOperationException {
		MethodHandle join = MethodHandles.lookup().findStatic(
				ConstantBootstrap.class, "join",
				MethodType.methodType(String.class, String.class, Object[].class));
		return new ConstantCallSite(MethodHandles.insertArguments(join, 0, recipe)
				.asCollector(Object[].class, type.parameterCount()).asType(type));
	}

	private static CallSite answer(MethodType type, Object value) {
		MethodHandle constant = MethodHandles.constant(type.returnType(), value);
		return new ConstantCallSite(MethodHandles.dropArguments(constant, 0, type.parameterList()));
	}

	private static String join(String recipe, Object[] arguments) {
		StringBuilder text = new StringBuilder(recipe);
		for (Object argument : arguments) {
			text.append(argument);
		}
		return text.toString();
	}
}
