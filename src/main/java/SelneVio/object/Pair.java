/*
 * Holds a mutable left/right pair whose equals, hashCode and toString take their constant results
 * from lazily linked call sites instead of literals. Each private siteN method reads its own cell
 * in the shared Linkage table. On first use it invokes a bootstrap method handle from handle0 or
 * handle1 to build a CallSite, caches it, and then invokes that site's target. equals and hashCode
 * pass those int results through boxBoolean, which maps the three code fields to TRUE, FALSE or
 * null. Linkage failures are cached as well, so a cell that failed rethrows the same error on
 * every later call.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Both fields are public and mutable, and equals and hashCode read their current contents.
 * Changing either element of a pair stored in a hash-based collection therefore changes its hash
 * after insertion.
 */
@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> contact.example")
public class Pair<Left, Right>{
    public Left left;
    public Right right;
    /**
     * The three code fields are public and not final, so reassigning any of them changes which
     * site results boxBoolean turns into TRUE, FALSE or null for every Pair at once.
     */
    public static int TRUE_CODE = 8654;
    public static int FALSE_CODE = 30952;
    public static int NULL_CODE = 16452;
    
    public Left getLeft(){
        return this.left;
    }
    
    public Right getRight(){
        return this.right;
    }

    public void setLeft(Left left){
        this.left = left;
    }

    public void setRight(Right right){
        this.right = right;
    }

    @Override
    public boolean equals(Object by){
        if(by == this){
            return boxBoolean(site0());
        }
        if( !(by instanceof Pair)){
            return boxBoolean(site1());
        }
        Pair byPair = (Pair) by;
        // canEqual is called on the other pair with this as argument, so a subclass that overrides
        // canEqual can refuse equality from either side and keep equals symmetric.
        if( !byPair.canEqual(this)){
            return boxBoolean(site2());
        }
        final Object thisLeft = this.getLeft();
        final Object byLeft = byPair.getLeft();
        // Null-safe comparison: two null lefts match, one null and one non-null do not, and
        // otherwise the left element's own equals decides.
        if(thisLeft == null ? byLeft != null : !thisLeft.equals(byLeft)){
            return boxBoolean(site3());
        }
        final Object thisRight = this.getRight();
        final Object byRight = byPair.getRight();
        if(thisRight == null ? byRight != null : !thisRight.equals(byRight)){
            return boxBoolean(site4());
        }
        return boxBoolean(site5());
    }

    /**
     * Accepts any Pair regardless of its type arguments, because generics are erased at runtime.
     */
    public boolean canEqual(Object by){
        return by instanceof Pair;
    }

    @Override
    public int hashCode(){
        site6();
        // Unboxing the Boolean to pick 1 or 0 throws NullPointerException if site7's value equals
        // NULL_CODE.
        int base = boxBoolean(site7()).booleanValue() ? 1 : 0;
        final Object thisLeft = this.getLeft();
        // site8 and site11's partner site10 are linked with the same int argument, and so are
        // site9 and site11. The left and right steps therefore use a matching multiplier and a
        // matching null substitute.
        base = site8() * base + (thisLeft == null ? site9() : thisLeft.hashCode());
        final Object thisRight = this.getRight();
        base = site10() * base + (thisRight == null ? site11() : thisRight.hashCode());
        return base;
    }

    @Override
    public String toString(){
        // String.valueOf turns a null element into the text "null" before the two strings reach
        // the concatenation site, so site12 never receives a null argument.
        return site12(String.valueOf(this.getLeft()), String.valueOf(this.getRight()));
    }
    
    /**
     * No null checks are made, so either element may start as null. equals, hashCode and toString
     * all handle that case.
     */
    public Pair(Left left, Right right){
        this.left = left;
        this.right = right;
    }

    /**
     * Maps an int code to a Boolean: TRUE_CODE gives TRUE, FALSE_CODE gives FALSE, NULL_CODE gives
     * null, and any other value falls back to FALSE. The branches before the mapping call further
     * sites and compute values that never reach the return value, so whichever branch runs, only
     * value decides the result.
     */
    public static Boolean boxBoolean(int value){
        int first = site13();
        // In int arithmetic the paired constants cancel even on wraparound. This condition reduces
        // to (site14() + first) * site15() < site16().
        if((site14() + 283078200 + (first - 283078200)) * site15() + 1647312451 - 1647312451 < site16()){
            site17();
        } else if((site18() ^ site19()) != site20()){
            site21();
        } else if((site22() << site23()) % site24() + 383002393 - 383002393 >= site25()){
            site26();
        } else {
            // With the paired constants cancelled, var reduces to ((site27() - site28()) *
            // site29()) / site30(). Integer division throws ArithmeticException if site30 returns
            // zero.
            int var = ((site27() - -1881020553 - (site28() - -1881020553)) * site29() + 197614322 - 197614322)
                    / site30() + 760972253 - 760972253;
            // The added and subtracted constant cancel, so mixed is ((site31() & site32()) + var)
            // ^ site33(), because + binds tighter than ^.
            int mixed = (site31() & site32()) + 1917202614 + (var - 1917202614) ^ site33();
        }
        if(value == TRUE_CODE){
            return Boolean.TRUE;
        } else if(value == FALSE_CODE){
            return Boolean.FALSE;
        } else if(value == NULL_CODE){
            return null;
        } else {
            return Boolean.FALSE;
        }
    }
    /**
     * Template shared by every int site: fetch cell 0, and if it is empty, bootstrap a CallSite
     * through handle0 with name "c", type ()int and a per-site int. keep stores either the site or
     * the LinkageError, so a failure is recorded and rethrown by get() on each later call. The
     * target is then invoked, and any Throwable is rethrown unchanged through pass.
     */
    private static int site0() {
        Linkage linkage = Pair.Linkage.cells.get(0);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(0, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902432313), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(0, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    /**
     * Resolves the static bootstrap method in ConstantBootstrap with signature (Lookup, String,
     * MethodType, int)CallSite and caches it in cell 1. A ReflectiveOperationException is
     * converted to a LinkageError by failure before being cached.
     */
    private static MethodHandle handle0() {
        Linkage linkage = Pair.Linkage.cells.get(1);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", type0()), null); } catch ( ReflectiveOperationException e ) { linkage = Pair.Linkage.keep(1, null, Pair.Linkage.failure(e)); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(1, null, e); }
        return (MethodHandle) linkage.get();
    }
    private static MethodType type0() {
        // Matches the four arguments site() passes: the lookup, the site name, the expected
        // MethodType and the per-site int.
        final Class<?>[] params = { MethodHandles.Lookup.class, String.class, MethodType.class, int.class };
        return MethodType.methodType(CallSite.class, params);
    }
    private static MethodType type1() {
        // An empty parameter list gives type ()int, which site() checks against the bootstrapped
        // target before the invokeExact calls that return int.
        final Class<?>[] params = {  };
        return MethodType.methodType(int.class, params);
    }
    /**
     * site1 to site33 repeat site0's pattern. Each uses the cell whose index is the site number
     * plus two, with site12 and handle1 taking cells 13 and 14, so the 36 cells are used exactly
     * once each.
     */
    private static int site1() {
        Linkage linkage = Pair.Linkage.cells.get(2);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(2, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902455071), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(2, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site2() {
        Linkage linkage = Pair.Linkage.cells.get(3);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(3, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902455071), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(3, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site3() {
        Linkage linkage = Pair.Linkage.cells.get(4);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(4, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902455071), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(4, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site4() {
        Linkage linkage = Pair.Linkage.cells.get(5);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(5, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902455071), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(5, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site5() {
        Linkage linkage = Pair.Linkage.cells.get(6);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(6, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902432313), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(6, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site6() {
        Linkage linkage = Pair.Linkage.cells.get(7);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(7, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440908), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(7, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site7() {
        Linkage linkage = Pair.Linkage.cells.get(8);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(8, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902432313), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(8, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site8() {
        Linkage linkage = Pair.Linkage.cells.get(9);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(9, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440908), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(9, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site9() {
        Linkage linkage = Pair.Linkage.cells.get(10);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(10, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440924), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(10, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site10() {
        Linkage linkage = Pair.Linkage.cells.get(11);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(11, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440908), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(11, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site11() {
        Linkage linkage = Pair.Linkage.cells.get(12);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(12, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440924), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(12, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    /**
     * Links a site named "makeConcatWithConstants" of type (String,String)String through handle1,
     * passing one string constant as the extra bootstrap argument. invokeExact requires the
     * argument and return types to match type3 exactly, hence the (String) cast on the result.
     */
    private static String site12(String thisLeft, String thisRight) {
        Linkage linkage = Pair.Linkage.cells.get(13);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(13, Pair.Linkage.site(handle1(), MethodHandles.lookup(), "makeConcatWithConstants", type3(), "\u4d32\u4d0e\u4d03\u4d01\u4d07\u4d2d\u4d00\u4d11\u4d0b\u4d06\u4d0b\u4d03\u4d0c\u4d27\u4d14\u4d07\u4d0c\u4d16\u4d4a\u4d00\u4d0e\u4d0d\u4d01\u4d09\u4d5f\u4d63\u4d4e\u4d42\u4d12\u4d0d\u4d11\u4d5f\u4d63\u4d4b"), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(13, null, e); }
        try { return (String) ( (CallSite) linkage.get() ).getTarget().invokeExact(thisLeft, thisRight); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    /**
     * Caches in cell 14 a second bootstrap handle whose signature adds a String and a trailing
     * Object[] to the usual lookup, name and type.
     */
    private static MethodHandle handle1() {
        Linkage linkage = Pair.Linkage.cells.get(14);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u7ff1\u7963\u5472\u6e3f\u7923\u6f0b", type2()), null); } catch ( ReflectiveOperationException e ) { linkage = Pair.Linkage.keep(14, null, Pair.Linkage.failure(e)); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(14, null, e); }
        return (MethodHandle) linkage.get();
    }
    private static MethodType type2() {
        // The trailing Object[] lets invokeWithArguments in site() spread any further bootstrap
        // arguments after the String constant.
        final Class<?>[] params = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class };
        return MethodType.methodType(CallSite.class, params);
    }
    private static MethodType type3() {
        final Class<?>[] params = { String.class, String.class };
        return MethodType.methodType(String.class, params);
    }
    private static int site13() {
        Linkage linkage = Pair.Linkage.cells.get(15);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(15, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440944), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(15, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site14() {
        Linkage linkage = Pair.Linkage.cells.get(16);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(16, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440948), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(16, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site15() {
        Linkage linkage = Pair.Linkage.cells.get(17);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(17, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440949), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(17, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site16() {
        Linkage linkage = Pair.Linkage.cells.get(18);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(18, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440929), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(18, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site17() {
        Linkage linkage = Pair.Linkage.cells.get(19);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(19, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440877), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(19, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site18() {
        Linkage linkage = Pair.Linkage.cells.get(20);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(20, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440952), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(20, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site19() {
        Linkage linkage = Pair.Linkage.cells.get(21);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(21, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440958), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(21, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site20() {
        Linkage linkage = Pair.Linkage.cells.get(22);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(22, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440945), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(22, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site21() {
        Linkage linkage = Pair.Linkage.cells.get(23);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(23, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902436814), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(23, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site22() {
        Linkage linkage = Pair.Linkage.cells.get(24);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(24, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440901), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(24, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site23() {
        Linkage linkage = Pair.Linkage.cells.get(25);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(25, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440949), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(25, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site24() {
        Linkage linkage = Pair.Linkage.cells.get(26);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(26, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440944), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(26, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site25() {
        Linkage linkage = Pair.Linkage.cells.get(27);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(27, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440948), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(27, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site26() {
        Linkage linkage = Pair.Linkage.cells.get(28);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(28, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902439952), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(28, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site27() {
        Linkage linkage = Pair.Linkage.cells.get(29);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(29, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440851), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(29, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site28() {
        Linkage linkage = Pair.Linkage.cells.get(30);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(30, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440901), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(30, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site29() {
        Linkage linkage = Pair.Linkage.cells.get(31);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(31, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440948), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(31, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site30() {
        Linkage linkage = Pair.Linkage.cells.get(32);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(32, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440946), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(32, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site31() {
        Linkage linkage = Pair.Linkage.cells.get(33);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(33, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440925), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(33, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site32() {
        Linkage linkage = Pair.Linkage.cells.get(34);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(34, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440952), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(34, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    private static int site33() {
        Linkage linkage = Pair.Linkage.cells.get(35);
        if ( linkage == null )
            try { linkage = Pair.Linkage.keep(35, Pair.Linkage.site(handle0(), MethodHandles.lookup(), "c", type1(), 902440928), null); } catch ( LinkageError e ) { linkage = Pair.Linkage.keep(35, null, e); }
        try { return (int) ( (CallSite) linkage.get() ).getTarget().invokeExact(); } catch ( Throwable e ) { throw Pair.Linkage.pass(e); }
    }
    /**
     * Process-wide cache of lazily resolved bootstrap handles and call sites, one slot per index.
     * Each cell holds either a value or the LinkageError raised while producing it, never changing
     * after the first successful store.
     */
    private static final class Linkage {
        /**
         * The size of 36 matches the highest cell index, 35, used by site33. A larger index would
         * throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(36);
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        static Linkage keep(int position, Object value, LinkageError error) {
            // compareAndSet from null lets only the first thread to finish resolving store its
            // result. A thread that lost the race discards its own Linkage and uses the stored
            // one, so all callers see the same CallSite or the same error.
            Pair.Linkage.cells.compareAndSet(position, null, new Pair.Linkage(value, error));
            return Pair.Linkage.cells.get(position);
        }
        /**
         * A cached error is thrown again on every access instead of retrying the resolution.
         */
        Object get() { if ( this.error != null ) throw this.error; return this.value; }
        /**
         * Invokes the bootstrap with the lookup, name, type and extras spread as its arguments. It
         * rejects a result that is not a CallSite, or whose target type differs from
         * invocation[2], the expected MethodType. Errors propagate unchanged, and any other
         * Throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrapped, Object... invocation) {
            try {
                final Object callsite = bootstrapped.invokeWithArguments(invocation);
                if ( !( callsite instanceof CallSite ) ) throw new ClassCastException();
                if ( !( (CallSite) callsite ).getTarget().type().equals(invocation[2]) ) throw new WrongMethodTypeException();
                return callsite;
            } catch ( Error e ) { throw e; } catch ( Throwable e ) { throw new BootstrapMethodError(e); }
        }
        /**
         * Alternative to site() for bootstraps that produce a value rather than a CallSite. The
         * handle must take at least two parameters with Lookup first. Its result is passed through
         * an identity handle for the class in invocation[2], which converts the Object to that
         * type, including unboxing for a primitive class.
         */
        static Object constant(MethodHandle bootstrapped, Object... invocation) {
            try {
                if ( bootstrapped.type().parameterCount() < 2 ) throw new BootstrapMethodError();
                if ( bootstrapped.type().parameterType(0) != MethodHandles.Lookup.class ) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) invocation[2]).invoke( (Object) bootstrapped.invokeWithArguments(invocation) );
            } catch ( Error e ) { throw e; } catch ( Throwable e ) { throw new BootstrapMethodError(e); }
        }
        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached with the same
         * type as other linkage failures. An existing LinkageError cause is returned as is.
         * Otherwise the exception type chooses IllegalAccessError, NoSuchMethodError,
         * NoSuchFieldError or, by default, IncompatibleClassChangeError. Those three exception
         * types are distinct classes, so at most one override applies.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if ( e.getCause() instanceof LinkageError ) return (LinkageError) e.getCause();
            LinkageError linkage = new IncompatibleClassChangeError(e.getMessage());
            if ( e instanceof IllegalAccessException ) linkage = new IllegalAccessError(e.getMessage());
            if ( e instanceof NoSuchMethodException ) linkage = new NoSuchMethodError(e.getMessage());
            if ( e instanceof NoSuchFieldException ) linkage = new NoSuchFieldError(e.getMessage());
            // The new error's cause is the original exception's cause if there is one, otherwise
            // the exception itself, so the root failure remains in the stack trace.
            linkage.initCause( e.getCause() == null ? e : e.getCause() );
            return linkage;
        }
        /**
         * Rethrows any Throwable, checked or not, without declaring it. The unchecked cast to the
         * type variable T is erased, so the compiler does not see the checked type. The method
         * never returns; its RuntimeException return type only lets callers write throw pass(e) so
         * the compiler treats that path as ending.
         */
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T { throw (T) e; }
    }
}
