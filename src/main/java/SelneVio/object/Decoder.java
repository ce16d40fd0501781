/*
 * Decoder is a render state whose setup hook does nothing and whose clear hook switches the owner
 * to the stored state. It also maps three integer codes to Boolean.TRUE, Boolean.FALSE or null.
 * Before that mapping, decode evaluates a chain of branch conditions built from ints fetched by
 * the private siteN methods; each of these links a call site lazily through a bootstrap method
 * handle and then invokes its target. The nested Linkage class keeps, in a shared 22-slot atomic
 * array, either the linked result or the LinkageError that linking raised, so later calls reuse it
 * or rethrow it. Slot 1 holds the bootstrap handle itself; slots 0 and 2 to 21 hold the call
 * sites.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public class Decoder implements RenderState
{
    /**
     * Owner and state are the pair handed to StateSwitch.switchTo when this render state is
     * cleared.
     */
    public final StateOwner owner;
    public final OwnerState state;
    /**
     * The three codes are public, static and not final, so they can be reassigned at run time;
     * decode always compares against their current values.
     */
    public static int TRUE_CODE = 25616;
    public static int FALSE_CODE = 24073;
    public static int NULL_CODE = 29685;
    
    public Decoder(final StateOwner owner, final OwnerState state) {
        this.owner = owner;
        this.state = state;
    }
    
    /**
     * Setup hook: intentionally empty, so applying this state changes nothing before drawing.
     */
    @Override
    public void func_225644_a_(final BufferBuilder vertexBuffer) {
    }
    
    /**
     * Clear hook: the only place the owner and state fields are used.
     */
    @Override
    public void func_225645_c_(final BufferBuilder vertexBuffer) {
        StateSwitch.switchTo(this.owner, this.state);
    }
    
    /**
     * Checks TRUE_CODE, then FALSE_CODE, then NULL_CODE, and returns Boolean.FALSE for anything
     * else. With the initial values, 25616 gives TRUE, 24073 gives FALSE, 29685 gives null and 0
     * gives FALSE. If two codes are reassigned to the same number, the earlier check wins. Any
     * site call in the preamble can throw, and that ends decode before the code is looked at.
     */
    public static Boolean decode(final int code)
    {
        // Opaque predicates; the computed values are discarded.
        final int first = site0();
        // The added and subtracted constants cancel under int wraparound, so the test reduces to
        // (site1() + first) * site2() < site3().
        if ((site1()-1283206620+(first-(-1283206620))) * site2() - 1404353847 - (-1404353847) < site3()) {
            site4();
        }
        else if ((site5() ^ site6()) != site7()) {
            site8();
        }
        else if ((site9() << site10()) % site11()+1286487694  -1286487694 >= site12()) {
            site13();
        } else {
            // This reduces to (site14() - site15()) * site16() / site17(), because each constant
            // pair cancels; a zero from site17() throws ArithmeticException.
            final int quotient = ((site14()-635139089-(site15()-635139089)) * site16() - 1134037637 - (-1134037637)) / site17() - 4039513 - (-4039513);
            // Since + binds tighter than ^, this is ((site18() & site19()) + quotient) ^ site20().
            final int mixed = (site18() & site19())+919384115+(quotient-919384115)^site20();
        }
        if (code == TRUE_CODE){
            return Boolean.TRUE;
        }
        if (code == FALSE_CODE){
            return Boolean.FALSE;
        }
        if (code == NULL_CODE){
            return null;
        }
        // Unknown codes fall back to FALSE rather than null or an exception.
        return Boolean.FALSE;
    }

    /**
     * On first use, links slot 0 through the bootstrap handle with name "c", type ()int and an int
     * argument, then calls the target with invokeExact. invokeExact needs the target type to be
     * exactly ()int, which Linkage.site checks when linking.
     */
    private static int site0() {
        Linkage site = Linkage.cells.get(0);
        if (site == null) {
            try {
                // If two threads race here, both may link, but keep stores only the first result
                // and both return that one.
                site = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440944),null);
            }
            catch (LinkageError linkageError) {
                // A failed link is cached, so later calls rethrow the same error from get()
                // without linking again.
                site = Linkage.keep(0,null,linkageError);
            }
        }
        try {
            // site.get() rethrows a cached linkage error; otherwise the stored CallSite's current
            // target is invoked.
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            // pass rethrows the target's throwable unwrapped, even if it is checked; the throw
            // keyword only satisfies the compiler, since pass never returns.
            throw Linkage.pass(target);
        }
    }

    /**
     * Resolves the bootstrap method once and caches it in slot 1. Every siteN calls this before
     * linking its own slot, so a failure here surfaces from whichever site is linked first.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage site = Linkage.cells.get(1);
        if (site == null) {
            try {
                // Looks up a static method of ConstantBootstrap whose type is bootstrapType(),
                // using this class's lookup for access.
                site = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Reflective failures are turned into LinkageErrors so they fit the error field of
                // Linkage and are rethrown as errors.
                site = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)site.get();
    }
    
    private static MethodType bootstrapType() {
        // (Lookup, String, MethodType, int) returning CallSite matches the four arguments each
        // siteN passes to Linkage.site.
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE});
    }
    
    private static MethodType noArgType() {
        // The ()int type is both requested from the bootstrap and needed by the invokeExact calls
        // with an (int) cast.
        return MethodType.methodType(Integer.TYPE, new Class[0]);
    }

    
    /**
     * Same pattern as site0 on slot 2. Some sites pass equal int arguments (site1, site12 and
     * site16 share one) but still link and cache in separate slots.
     */
    private static int site1() {
        Linkage site = Linkage.cells.get(2);
        if (site == null) {
            try {
                site = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(2,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site2() {
        Linkage site = Linkage.cells.get(3);
        if (site == null) {
            try {
                site = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440949),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(3,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site3() {
        Linkage site = Linkage.cells.get(4);
        if (site == null) {
            try {
                site = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440929),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(4,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site4() {
        Linkage site = Linkage.cells.get(5);
        if (site == null) {
            try {
                site = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440877),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(5,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site5() {
        Linkage site = Linkage.cells.get(6);
        if (site == null) {
            try {
                site = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440952),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(6,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site6() {
        Linkage site = Linkage.cells.get(7);
        if (site == null) {
            try {
                site = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440958),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(7,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site7() {
        Linkage site = Linkage.cells.get(8);
        if (site == null) {
            try {
                site = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440945),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(8,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site8() {
        Linkage site = Linkage.cells.get(9);
        if (site == null) {
            try {
                site = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902436814),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(9,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site9() {
        Linkage site = Linkage.cells.get(10);
        if (site == null) {
            try {
                site = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440901),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(10,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site10() {
        Linkage site = Linkage.cells.get(11);
        if (site == null) {
            try {
                site = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440949),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(11,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site11() {
        Linkage site = Linkage.cells.get(12);
        if (site == null) {
            try {
                site = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440944),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(12,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site12() {
        Linkage site = Linkage.cells.get(13);
        if (site == null) {
            try {
                site = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(13,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site13() {
        Linkage site = Linkage.cells.get(14);
        if (site == null) {
            try {
                site = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902439952),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(14,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site14() {
        Linkage site = Linkage.cells.get(15);
        if (site == null) {
            try {
                site = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440851),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(15,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site15() {
        Linkage site = Linkage.cells.get(16);
        if (site == null) {
            try {
                site = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440901),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(16,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site16() {
        Linkage site = Linkage.cells.get(17);
        if (site == null) {
            try {
                site = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(17,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site17() {
        Linkage site = Linkage.cells.get(18);
        if (site == null) {
            try {
                site = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440946),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(18,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site18() {
        Linkage site = Linkage.cells.get(19);
        if (site == null) {
            try {
                site = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440925),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(19,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site19() {
        Linkage site = Linkage.cells.get(20);
        if (site == null) {
            try {
                site = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440952),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(20,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    private static int site20() {
        Linkage site = Linkage.cells.get(21);
        if (site == null) {
            try {
                site = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440928),null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(21,null,linkageError);
            }
        }
        try {
            return (int)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable target) {
            throw Linkage.pass(target);
        }
    }
    
    // Per-slot cache of a linked value or the linkage error it failed with.
    private static final class Linkage {
        /**
         * One cell per slot index 0 to 21; a null cell means that slot has not been linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(22);
        /**
         * Filled with the linked object, or left null when error is set instead.
         */
        final Object value;
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet lets only the first writer fill slot n; the return reads the cell again,
         * so a thread that lost the race gets the winner's entry, not its own.
         */
        static Linkage keep(final int n, final Object value, final LinkageError error) {
            cells.compareAndSet(n, null, new Linkage(value, error));
            return cells.get(n);
        }
        
        /**
         * Rethrows the same cached error instance on every call rather than creating a new one.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Invokes the bootstrap with (lookup, name, type, extra int), requires a CallSite back,
         * and requires its target type to equal args[2], the requested type.
         */
        static Object site(final MethodHandle methodHandle, final Object... args) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(args);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        /**
         * Requires a handle with at least two parameters whose first is Lookup. It invokes the
         * handle and passes the result through identity on the class in args[2], so a result of
         * the wrong type fails with a ClassCastException that is wrapped in BootstrapMethodError.
         */
        static Object constant(final MethodHandle methodHandle, final Object... args) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(methodHandle.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        /**
         * Returns the cause directly if it is already a LinkageError. Otherwise it maps the
         * exception type, so a NoSuchMethodException becomes a NoSuchMethodError with the same
         * message, and other kinds become IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError initCause = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                initCause = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                initCause = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                initCause = new NoSuchFieldError(ex.getMessage());
            }
            // The cause chain keeps the underlying cause when there is one, and otherwise the
            // reflective exception itself.
            initCause.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return initCause;
        }
        
        /**
         * The generic cast is erased, so t is thrown as is; T is inferred as an unchecked type at
         * call sites, letting checked throwables escape without a throws clause.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T) t;
        }
    }
}
