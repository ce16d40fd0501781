/*
 * Turns integer codes into Boolean values and builds Codec instances whose flag comes from such a
 * code. Each valueN method gets its int from a call site that callSite links lazily. It invokes a
 * bootstrap handle from ConstantBootstrap, which is itself cached, with a lookup, the name "c",
 * the type ()int and a per-method key. Linkage.cells records each cell's first outcome, either a
 * value or a LinkageError, so every later call and every racing thread sees the same result.
 * Failures reach callers unchanged through Linkage.pass.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by SampleShield | All rights reserved. Questions? -> t.me/SampleShieldSupport")
public class Codec {
	
	public int first;
	public int second;
	public int flag;
	
	public static int TRUE_CODE = 11027;
	public static int FALSE_CODE = 1214;
	public static int NULL_CODE = 19611;
	
	public Codec(int first, int second) {
		this.first = first;
		this.second = second;
		// The flag is 1 only when toBoolean returns TRUE. If value0() yields NULL_CODE, toBoolean
		// returns null and unboxing it throws NullPointerException.
		this.flag = toBoolean(value0()).booleanValue() ? 1 : 0;
	}
	
	/**
	 * Any valueN call reached here can throw whatever error linking or invoking its call site
	 * raised, rethrown unchanged.
	 */
	public static Boolean toBoolean(int code) {
		int base = value1();
		if ((value2() + 2081135182 + (base - 2081135182)) * value3() + 66336019 - 66336019 < value4()) {
			value5();
		} else if ((value6() ^ value7()) != value8()) {
			value9();
		} else if ((value10() << value11()) % value12() + 635198302 - 635198302 >= value13()) {
			value14();
		} else {
			int n = ((value15() - 351494647 - (value16() - 351494647)) * value17() + 387515885 - 387515885) / value18() + 1240469051 - 1240469051;
			int result = (value19() & value20()) + 1651036139 + (n - 1651036139) ^ value21();
		}
		// The codes are compared against the static fields' values at call time. With the initial
		// values, toBoolean(11027) is TRUE, toBoolean(1214) is FALSE, toBoolean(19611) is null,
		// and any other code, such as 5, is FALSE.
		if (code == TRUE_CODE) return Boolean.TRUE;
		else if (code == FALSE_CODE) return Boolean.FALSE;
		else if (code == NULL_CODE) return null;
		else return Boolean.FALSE;
	}
	/**
	 * Each valueN follows this pattern. It passes its own cell and key to callSite, then calls the
	 * target with invokeExact, whose int cast and empty argument list must match siteType exactly.
	 */
	private static int value0(){try{return(int)callSite(0, 902439753).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	// Links the call site for the given cell once through the bootstrap handle and caches the result or the linkage error.
	private static CallSite callSite(int cell,int key){Linkage linked=Linkage.cells.get(cell);if(linked==null){try{linked=Linkage.keep(cell,Linkage.site(bootstrap(),MethodHandles.lookup(),"c",siteType(),key),null);}catch(LinkageError error){linked=Linkage.keep(cell,null,error);}}return(CallSite)linked.get();}
	/**
	 * Linkage.site checks the linked target's type against this ()int type.
	 */
	private static MethodType siteType(){return MethodType.methodType(int.class,new Class<?>[]{});}
	/**
	 * Matches the four arguments callSite passes: lookup, name, site type and int key.
	 */
	private static MethodType bootstrapType(){return MethodType.methodType(CallSite.class,new Class<?>[]{MethodHandles.Lookup.class,String.class,MethodType.class,int.class});}
	// Resolves the bootstrap method once and caches it in cell 1.
	private static MethodHandle bootstrap(){
		Linkage linked=Linkage.cells.get(1);
		if(linked==null){
			// A reflective failure is turned into the matching LinkageError by failure, so a
			// failed lookup is cached and rethrown like any other linkage error.
			try{linked=Linkage.keep(1,MethodHandles.lookup().findStatic(ConstantBootstrap.class,"RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",bootstrapType()),null);}
			catch(ReflectiveOperationException error){linked=Linkage.keep(1,null,Linkage.failure(error));}
			catch(LinkageError error){linked=Linkage.keep(1,null,error);}
		}
		// If resolution failed, get rethrows the same cached error on this call and every later
		// one.
		return(MethodHandle)linked.get();
	}
	private static int value1(){try{return(int)callSite(2, 902440944).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value2(){try{return(int)callSite(3, 902440948).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value3(){try{return(int)callSite(4, 902440949).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value4(){try{return(int)callSite(5, 902440929).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value5(){try{return(int)callSite(6, 902440877).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value6(){try{return(int)callSite(7, 902440952).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value7(){try{return(int)callSite(8, 902440958).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value8(){try{return(int)callSite(9, 902440945).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value9(){try{return(int)callSite(10, 902436814).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value10(){try{return(int)callSite(11, 902440901).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value11(){try{return(int)callSite(12, 902440949).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value12(){try{return(int)callSite(13, 902440944).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value13(){try{return(int)callSite(14, 902440948).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value14(){try{return(int)callSite(15, 902439952).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value15(){try{return(int)callSite(16, 902440851).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value16(){try{return(int)callSite(17, 902440901).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value17(){try{return(int)callSite(18, 902440948).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value18(){try{return(int)callSite(19, 902440946).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value19(){try{return(int)callSite(20, 902440925).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value20(){try{return(int)callSite(21, 902440952).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	private static int value21(){try{return(int)callSite(22, 902440928).getTarget().invokeExact();}catch(Throwable thrown){throw Linkage.pass(thrown);}}
	
	/**
	 * Holds exactly one outcome per cell: a linked value, or the error to rethrow in its place.
	 */
	private static final class Linkage {
		/**
		 * Cells 0 and 2 to 22 belong to value0 through value21, and cell 1 holds the bootstrap
		 * handle.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(23);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet installs an entry only if the cell is still empty. A thread that loses
			// the race returns the winner's entry, so two threads linking the same cell end up
			// with the same call site or error.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		Object get() {
			if (error != null) throw error;
			return value;
		}
		/**
		 * args must be lookup, name, MethodType and key, in that order, because args[2] is read as
		 * the expected type.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if (!(made instanceof CallSite)) throw new ClassCastException();
				// A non-CallSite result or a target whose type differs is not an Error, so the
				// catch below wraps it in BootstrapMethodError.
				if (!(((CallSite) made).getTarget().type().equals(args[2]))) throw new WrongMethodTypeException();
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError((Throwable) thrown);
			}
		}
		/**
		 * The bootstrap must take at least two parameters with a Lookup first. Its result is
		 * passed through identity for the class in args[2], which casts it to that class.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError((Throwable) thrown);
			}
		}
		/**
		 * Reuses a LinkageError cause when present. Otherwise it picks the error type from the
		 * exception kind. For example, a NoSuchMethodException with no cause becomes a
		 * NoSuchMethodError with the same message and the exception as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
