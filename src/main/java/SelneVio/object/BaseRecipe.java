/*
 * Provides an abstract recipe base that stores its identifier and returns an empty output. Its
 * dynamic flag comes from an int produced by a lazily linked call site and mapped to a Boolean by
 * resolve. Every call site goes through a shared bootstrap handle, which is itself looked up
 * lazily. Each linked site or linking error is cached in one slot of a shared atomic array: slot 0
 * for siteInt0, slot 1 for the bootstrap handle, and slots 2 to 22 for siteInt1 through siteInt21.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice(value = "Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleChannel")
public abstract class BaseRecipe implements Recipe {

    /**
     * Set once in the constructor and returned as is by getId; the constructor does no null check.
     */
    public final RecipeId id;

    /**
     * The three keys are public, static and not final, so resolve compares against whatever values
     * they hold at call time, and reassigning one changes the mapping for every instance.
     */
    public static int TRUE_KEY = 19086;

    public static int FALSE_KEY = 29977;

    public static int NULL_KEY = 18430;

    public BaseRecipe(RecipeId id){
        this.id = id;
    }

    @Override
    public RecipeId getId(){
        return this.id;
    }

    @Override
    public boolean isDynamic(){
        // The first call links slot 0 and, through bootstrap(), slot 1. If either fails, the
        // LinkageError is cached in slot 0 and later calls rethrow that same error; resolve then
        // also runs its own chain of sites before the key is checked.
        return resolve(siteInt0());
    }

    @Override
    public RecipeOutput getRecipeOutput(){
        // Returns the shared EMPTY constant for every instance, whatever the id.
        return RecipeOutput.EMPTY;
    }

    /** Maps a key to TRUE, FALSE or null; unknown keys give FALSE. */
    public static Boolean resolve(int key) {
        // Call-site evaluations; their results do not affect the returned value.
        int _watch = siteInt1();
        // The added constants cancel under wrapping int arithmetic, so this test reduces to
        // (siteInt2() + siteInt1()) * siteInt3() < siteInt4(); for example, results 1, 2 and 3
        // give (2 + 1) * 3 = 9, which is compared with siteInt4().
        if((siteInt2() - 2144850742 + (_watch - -2144850742)) * siteInt3() - 1917534071 - -1917534071 < siteInt4()){
            siteInt5();
        }else if((siteInt6() ^ siteInt7()) != siteInt8()){
            siteInt9();
        }else if((siteInt10() << siteInt11()) % siteInt12() + 1377224771 - 1377224771 >= siteInt13()){
            siteInt14();
        }else {
            // Reduces to (siteInt15() - siteInt16()) * siteInt17() / siteInt18(); for example 7,
            // 3, 5 and 2 give 4 * 5 / 2 = 10, and a zero from siteInt18() throws
            // ArithmeticException.
            int _check = ((siteInt15() - -279799976 - (siteInt16() - -279799976)) * siteInt17() - 1069783273 - -1069783273)
                    / siteInt18() + 2009194805 - 2009194805;
            // Because + binds tighter than ^, this equals ((siteInt19() & siteInt20()) + _check) ^
            // siteInt21(), with the two constants cancelling.
            int _mix = (siteInt19() & siteInt20()) - 558410912 + (_check - -558410912) ^ siteInt21();
        }

        // Checked in the order TRUE, FALSE, NULL, so if two key fields held the same value the
        // earlier match wins; for example 19086 gives TRUE and 12345 falls through to FALSE.
        if (key == TRUE_KEY) return Boolean.TRUE;
        if (key == FALSE_KEY) return Boolean.FALSE;
        if (key == NULL_KEY) return null;
        return Boolean.FALSE;
    }

// Each siteIntN lazily links an int-returning call site through the bootstrap method and caches it in Linkage.cells.
private static int siteInt0() {
final CallSite callSite;
Linkage link = Linkage.cells.get(0);
// Two threads may both see null and both run the bootstrap; keep's compareAndSet stores only the
// first result, and both threads continue with the stored one.
if(link==null) {
try {
// site forwards the lookup, the name "c", the ()int type and the int constant to the bootstrap
// handle, then checks what comes back.
link = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902458745), null);
} catch(LinkageError e) {
// A failure is cached as well, so later calls rethrow the stored error rather than retrying the
// link.
link = Linkage.keep(0, null, e);
}
}try {
callSite = (CallSite) link.get();
// invokeExact needs the target type to be exactly ()int, which site verified against siteType()
// before the site was cached.
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
// pass rethrows any Throwable unchanged, checked ones included, through an unchecked generic cast;
// it never returns, and the throw keyword only satisfies the compiler.
throw Linkage.pass(e);
}
}

/**
 * Looks up a static method on ConstantBootstrap with type (Lookup, String, MethodType,
 * int)CallSite and caches the handle in slot 1, so later sites reuse it.
 */
private static java.lang. invoke. MethodHandle bootstrap(){final MethodHandle handle;
    Linkage link = Linkage.cells.get (1);
    if (link == null) {
    // Reflective failures become the matching LinkageError through failure before caching. Linkage
    // holds either a value or an error, and get throws the error if one is set. site invokes the
    // bootstrap, requires a CallSite whose target type equals args[2], and wraps throwables other
    // than Error in BootstrapMethodError. constant requires a bootstrap whose first parameter is
    // Lookup and passes its result through an identity handle for the class in args[2]. failure
    // returns a LinkageError cause directly and maps the three reflective exceptions to their
    // Error counterparts, or anything else to IncompatibleClassChangeError.
    try {handle = MethodHandles. lookup ( ). findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()); link = Linkage.keep(1, handle, null);} catch (ReflectiveOperationException e) {link = Linkage.keep(1, null, Linkage.failure(e));} catch (LinkageError e) {link = Linkage.keep(1, null, e); }}return (MethodHandle) link.get();}private static MethodType bootstrapType(){Class<?> [] types = new Class[] {MethodHandles.Lookup.class, String.class, MethodType.class, int.class,};return MethodType . methodType (CallSite.class, types);}private static MethodType siteType (){Class<?> [] types = new Class[] { };return MethodType . methodType (int.class, types);}private static final class Linkage {static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(23);final Object value;final LinkageError error;Linkage(Object value, LinkageError error) {this.value = value;this.error = error;}static Linkage keep(int i, Object value, LinkageError error) {cells.compareAndSet(i, null, new Linkage(value, error));return cells.get(i);}Object get(){if (error != null) throw error;return value;}static Object site(MethodHandle bootstrap, Object... args) {try {final Object site = bootstrap.invokeWithArguments(args);if(!(site instanceof CallSite)) throw new ClassCastException();if(!((CallSite)site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();return site;} catch (Error e) {throw e;} catch (Throwable throwable) {throw new BootstrapMethodError(throwable);}}static Object constant(MethodHandle bootstrap, Object... args) {try {if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));} catch (Error e) {throw e;} catch (Throwable throwable) {throw new BootstrapMethodError(throwable);}}static LinkageError failure(ReflectiveOperationException cause) {if(cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();LinkageError link = new IncompatibleClassChangeError(cause.getMessage());if(cause instanceof IllegalAccessException) link = new IllegalAccessError(cause.getMessage());if(cause instanceof NoSuchMethodException) link = new NoSuchMethodError(cause.getMessage());if(cause instanceof NoSuchFieldException) link = new NoSuchFieldError(cause.getMessage());link.initCause(cause.getCause() == null ? cause : cause.getCause());return link;}@SuppressWarnings("unchecked")static <T extends Throwable> RuntimeException pass(Throwable throwable)throws T {throw (T) throwable;}}

/**
 * Same pattern as siteInt0, using slot 2; siteInt12 passes the same int but owns slot 13, so the
 * bootstrap runs separately for each.
 */
private static int siteInt1() {
final CallSite callSite;
Linkage link = Linkage.cells.get(2);
if(link==null) {
try {
link = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
} catch(LinkageError e) {
link = Linkage.keep(2, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Uses slot 3; siteInt13 and siteInt17 pass the same int through their own slots.
 */
private static int siteInt2() {
final CallSite callSite;
Linkage link = Linkage.cells.get(3);
if(link==null) {
try {
link = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
} catch(LinkageError e) {
link = Linkage.keep(3, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Uses slot 4; siteInt11 passes the same int but links separately in slot 12.
 */
private static int siteInt3() {
final CallSite callSite;
Linkage link = Linkage.cells.get(4);
if(link==null) {
try {
link = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
} catch(LinkageError e) {
link = Linkage.keep(4, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt4() {
final CallSite callSite;
Linkage link = Linkage.cells.get(5);
if(link==null) {
try {
link = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440929), null);
} catch(LinkageError e) {
link = Linkage.keep(5, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Called only when the first test in resolve holds, and its result is discarded; slot 6 stays
 * empty until that path runs.
 */
private static int siteInt5() {
final CallSite callSite;
Linkage link = Linkage.cells.get(6);
if(link==null) {
try {
link = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440877), null);
} catch(LinkageError e) {
link = Linkage.keep(6, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Uses slot 7; siteInt20 shares its int but is cached in slot 21.
 */
private static int siteInt6() {
final CallSite callSite;
Linkage link = Linkage.cells.get(7);
if(link==null) {
try {
link = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
} catch(LinkageError e) {
link = Linkage.keep(7, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt7() {
final CallSite callSite;
Linkage link = Linkage.cells.get(8);
if(link==null) {
try {
link = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440958), null);
} catch(LinkageError e) {
link = Linkage.keep(8, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt8() {
final CallSite callSite;
Linkage link = Linkage.cells.get(9);
if(link==null) {
try {
link = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440945), null);
} catch(LinkageError e) {
link = Linkage.keep(9, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt9() {
final CallSite callSite;
Linkage link = Linkage.cells.get(10);
if(link==null) {
try {
link = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902436814), null);
} catch(LinkageError e) {
link = Linkage.keep(10, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Uses slot 11; siteInt16 shares its int in slot 17.
 */
private static int siteInt10() {
final CallSite callSite;
Linkage link = Linkage.cells.get(11);
if(link==null) {
try {
link = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
} catch(LinkageError e) {
link = Linkage.keep(11, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt11() {
final CallSite callSite;
Linkage link = Linkage.cells.get(12);
if(link==null) {
try {
link = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
} catch(LinkageError e) {
link = Linkage.keep(12, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt12() {
final CallSite callSite;
Linkage link = Linkage.cells.get(13);
if(link==null) {
try {
link = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
} catch(LinkageError e) {
link = Linkage.keep(13, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt13() {
final CallSite callSite;
Linkage link = Linkage.cells.get(14);
if(link==null) {
try {
link = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
} catch(LinkageError e) {
link = Linkage.keep(14, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Linked only when the third test in resolve holds, so slot 15 may never be filled.
 */
private static int siteInt14() {
final CallSite callSite;
Linkage link = Linkage.cells.get(15);
if(link==null) {
try {
link = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902439952), null);
} catch(LinkageError e) {
link = Linkage.keep(15, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt15() {
final CallSite callSite;
Linkage link = Linkage.cells.get(16);
if(link==null) {
try {
link = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440851), null);
} catch(LinkageError e) {
link = Linkage.keep(16, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt16() {
final CallSite callSite;
Linkage link = Linkage.cells.get(17);
if(link==null) {
try {
link = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
} catch(LinkageError e) {
link = Linkage.keep(17, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt17() {
final CallSite callSite;
Linkage link = Linkage.cells.get(18);
if(link==null) {
try {
link = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
} catch(LinkageError e) {
link = Linkage.keep(18, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt18() {
final CallSite callSite;
Linkage link = Linkage.cells.get(19);
if(link==null) {
try {
link = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440946), null);
} catch(LinkageError e) {
link = Linkage.keep(19, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt19() {
final CallSite callSite;
Linkage link = Linkage.cells.get(20);
if(link==null) {
try {
link = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440925), null);
} catch(LinkageError e) {
link = Linkage.keep(20, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

private static int siteInt20() {
final CallSite callSite;
Linkage link = Linkage.cells.get(21);
if(link==null) {
try {
link = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
} catch(LinkageError e) {
link = Linkage.keep(21, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

/**
 * Uses slot 22, the last index of the 23-slot array; adding another site needs a larger array,
 * because AtomicReferenceArray.get beyond the end throws IndexOutOfBoundsException.
 */
private static int siteInt21() {
final CallSite callSite;
Linkage link = Linkage.cells.get(22);
if(link==null) {
try {
link = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440928), null);
} catch(LinkageError e) {
link = Linkage.keep(22, null, e);
}
}try {
callSite = (CallSite) link.get();
return(int)callSite.getTarget().invokeExact();
}catch(Throwable e){
throw Linkage.pass(e);
}
}

}
