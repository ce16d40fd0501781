/*
 * Sets up a tower structure start: the generation method picks a rotation and a base height, and
 * places tower pieces only when that height reaches a minimum. The minimum and the chunk scale and
 * offset used for the start position come from small int getters. On first use, each getter links
 * a call site through a shared bootstrap handle and caches the outcome in one slot of a 27-cell
 * array; later calls reuse it. CallSiteLinker holds those cached outcomes, which are either a
 * value or a stored LinkageError. It also holds helpers that build call sites and convert or
 * rethrow failures.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by SampleShield | All rights reserved. Questions? -> t.me/ExampleSupport")
public class TowerFeature extends StructureFeature<Config> {
    /**
     * Forwards every argument unchanged to the superclass constructor; this class adds no instance
     * state of its own.
     */
    public TowerFeature(TemplateManager<Config> manager, int spacing, int separation, Settings settings, int references, long seed) {
        super(manager, spacing, separation, settings, references, seed);
    }

    /**
     * Block x is chunkX times chunkScaleX() plus offsetX(), and z is computed the same way with
     * the Z getters; a negative chunk index such as -2 gives -2 times the scale plus the offset.
     * The first call links the getters' call sites, so a linkage failure surfaces here.
     */
    @Override
    public void func_230364_a_(Level level, RandomSource random, StructureManager manager, int chunkX, int chunkZ, ChunkGenerator generator, Config config) {
        // Rotation and piece placement draw from this start's own random. Only the base height
        // uses the random parameter.
        Rotation rotation = Rotation.randomRotation(this.random);
        // The height is computed before the check, so the random parameter is consumed even when
        // no tower is placed.
        int height = HeightUtil.getBaseHeight(chunkX, chunkZ, random);
        // Below the minimum, nothing is added to components and the size is left as it was.
        if (height >= minimumHeight()) {
            TowerPieces.startHouseTower(manager, new BlockPos(chunkX * chunkScaleX() + offsetX(), height, chunkZ * chunkScaleZ() + offsetZ()), rotation, components, this.random);
            // This must run after the pieces are added to components, because the size is
            // recomputed from whatever they now hold.
            this.recalculateStructureSize();
        }
    }
    /**
     * These codes are public and not final, so toBoolean compares against their current values. If
     * two of them were set equal, the TRUE check would win over FALSE, and FALSE would win over
     * NULL.
     */
    public static int TRUE_CODE = 4288;
    public static int FALSE_CODE = 10537;
    public static int NULL_CODE = 16541;
    // Maps a code to TRUE, FALSE or null; unknown codes give FALSE.
    public static Boolean toBoolean(int code) {
        // The linked values only drive these branches; their results are discarded.
        int value = opaqueValue0();
        // Only the getters on the branch actually taken are called. Any of them that fails to link
        // still throws out of toBoolean, even though their results are never used.
        if ((opaqueValue1() + value) * opaqueValue2() < opaqueValue3()) {
            opaqueValue4();
        } else if ((opaqueValue5() ^ opaqueValue6()) != opaqueValue7()) {
            opaqueValue8();
        } else if ((opaqueValue9() << opaqueValue10()) % opaqueValue11() >= opaqueValue12()) {
            opaqueValue13();
        } else {
            int scaled = (opaqueValue14() - opaqueValue15()) * opaqueValue16() / opaqueValue17();
            value = (opaqueValue18() & opaqueValue19()) + scaled ^ opaqueValue20();
        }
        // The checks run in the order TRUE, FALSE, NULL. With the initial codes, 4288 gives TRUE,
        // 16541 gives null, and an unmatched code such as 7 falls through to FALSE.
        return (code == TRUE_CODE) ? Boolean.valueOf(true) : ((code == FALSE_CODE) ? Boolean.valueOf(false) : ((code == NULL_CODE) ? null : Boolean.valueOf(false)));
    }
    /**
     * On the first call, cell 0 is empty, so a call site is built from the bootstrap handle with
     * this class's lookup, the name "c", the type ()int and an integer argument. The site or the
     * LinkageError is kept, and every later call reuses it. Errors raised by the target are
     * rethrown unchanged through sneakyThrow.
     */
    private static int minimumHeight() { CallSiteLinker linked = CallSiteLinker.cells.get(0); if (linked == null) try { linked = CallSiteLinker.keep(0, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440907), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(0, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Resolves the static bootstrap method on ConstantBootstrap once and caches it in cell 1. A
     * reflective lookup failure is converted to a LinkageError and cached, so every later call
     * rethrows that same error.
     */
    private static MethodHandle bootstrapHandle() { CallSiteLinker hole = CallSiteLinker.cells.get(1); if ( hole == null )try { hole = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType() ), null); } catch( ReflectiveOperationException ex ) { hole = CallSiteLinker.keep(1, null, CallSiteLinker.toLinkageError(ex)); } catch( LinkageError ex ) { hole = CallSiteLinker.keep(1, null, ex); } return (MethodHandle)hole.get();}
    /**
     * The parameter list matches the arguments makeSite passes to the handle: a Lookup, the name
     * String, the expected MethodType and one int.
     */
    private static MethodType bootstrapType() { return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE}); }
    /**
     * A no-argument int type. makeSite checks the linked target against it, and it matches the
     * exact signature that the (int) cast with invokeExact() requires.
     */
    private static MethodType intType() { return MethodType.methodType(Integer.TYPE, new Class<?>[]{}); }
    /**
     * Uses cell 2 and passes the same integer argument as chunkScaleZ, but each of the two links
     * and caches independently in its own cell.
     */
    private static int chunkScaleX() { CallSiteLinker linked = CallSiteLinker.cells.get(2); if (linked == null) try { linked = CallSiteLinker.keep(2, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440935), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(2, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Uses cell 3 and passes the same integer argument as offsetZ, and keeps its own cached site.
     */
    private static int offsetX() { CallSiteLinker linked = CallSiteLinker.cells.get(3); if (linked == null) try { linked = CallSiteLinker.keep(3, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440959), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(3, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Cell 4, used for the z coordinate of the start position.
     */
    private static int chunkScaleZ() { CallSiteLinker linked = CallSiteLinker.cells.get(4); if (linked == null) try { linked = CallSiteLinker.keep(4, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440935), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(4, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Cell 5, the z counterpart of offsetX.
     */
    private static int offsetZ() { CallSiteLinker linked = CallSiteLinker.cells.get(5); if (linked == null) try { linked = CallSiteLinker.keep(5, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440959), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(5, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * opaqueValue0 through opaqueValue20 use cells 6 through 26, which fills the array. A new
     * getter needs a fresh index and a larger array, or it would share or overflow a slot.
     */
    private static int opaqueValue0() { CallSiteLinker linked = CallSiteLinker.cells.get(6); if (linked == null) try { linked = CallSiteLinker.keep(6, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(6, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue1() { CallSiteLinker linked = CallSiteLinker.cells.get(7); if (linked == null) try { linked = CallSiteLinker.keep(7, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(7, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue2() { CallSiteLinker linked = CallSiteLinker.cells.get(8); if (linked == null) try { linked = CallSiteLinker.keep(8, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(8, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue3() { CallSiteLinker linked = CallSiteLinker.cells.get(9); if (linked == null) try { linked = CallSiteLinker.keep(9, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440929), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(9, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue4() { CallSiteLinker linked = CallSiteLinker.cells.get(10); if (linked == null) try { linked = CallSiteLinker.keep(10, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440877), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(10, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue5() { CallSiteLinker linked = CallSiteLinker.cells.get(11); if (linked == null) try { linked = CallSiteLinker.keep(11, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(11, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue6() { CallSiteLinker linked = CallSiteLinker.cells.get(12); if (linked == null) try { linked = CallSiteLinker.keep(12, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440958), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(12, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue7() { CallSiteLinker linked = CallSiteLinker.cells.get(13); if (linked == null) try { linked = CallSiteLinker.keep(13, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440945), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(13, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue8() { CallSiteLinker linked = CallSiteLinker.cells.get(14); if (linked == null) try { linked = CallSiteLinker.keep(14, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902436814), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(14, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue9() { CallSiteLinker linked = CallSiteLinker.cells.get(15); if (linked == null) try { linked = CallSiteLinker.keep(15, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(15, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Passes the same integer argument as opaqueValue2 but links separately in cell 16.
     */
    private static int opaqueValue10() { CallSiteLinker linked = CallSiteLinker.cells.get(16); if (linked == null) try { linked = CallSiteLinker.keep(16, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(16, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue11() { CallSiteLinker linked = CallSiteLinker.cells.get(17); if (linked == null) try { linked = CallSiteLinker.keep(17, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(17, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue12() { CallSiteLinker linked = CallSiteLinker.cells.get(18); if (linked == null) try { linked = CallSiteLinker.keep(18, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(18, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue13() { CallSiteLinker linked = CallSiteLinker.cells.get(19); if (linked == null) try { linked = CallSiteLinker.keep(19, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902439952), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(19, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue14() { CallSiteLinker linked = CallSiteLinker.cells.get(20); if (linked == null) try { linked = CallSiteLinker.keep(20, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440851), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(20, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue15() { CallSiteLinker linked = CallSiteLinker.cells.get(21); if (linked == null) try { linked = CallSiteLinker.keep(21, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(21, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue16() { CallSiteLinker linked = CallSiteLinker.cells.get(22); if (linked == null) try { linked = CallSiteLinker.keep(22, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(22, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue17() { CallSiteLinker linked = CallSiteLinker.cells.get(23); if (linked == null) try { linked = CallSiteLinker.keep(23, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440946), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(23, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue18() { CallSiteLinker linked = CallSiteLinker.cells.get(24); if (linked == null) try { linked = CallSiteLinker.keep(24, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440925), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(24, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue19() { CallSiteLinker linked = CallSiteLinker.cells.get(25); if (linked == null) try { linked = CallSiteLinker.keep(25, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(25, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    private static int opaqueValue20() { CallSiteLinker linked = CallSiteLinker.cells.get(26); if (linked == null) try { linked = CallSiteLinker.keep(26, CallSiteLinker.makeSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440928), null); } catch (LinkageError error) { linked = CallSiteLinker.keep(26, null, error); } try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable thrown) { throw CallSiteLinker.sneakyThrow(thrown); } }
    /**
     * Holds one cached linking outcome: either value is set and error is null, or error is set and
     * value is null.
     */
    private static final class CallSiteLinker {
        /**
         * Slots 0 to 26 start null, and each slot is filled at most once by keep.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(27);
        final Object value;
        final LinkageError error;
        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet only fills an empty slot, and the method returns whatever the slot then
         * holds. A thread that loses a race drops its own result and uses the winner's, even when
         * the winner stored an error.
         */
        static CallSiteLinker keep(int ix, Object value, LinkageError error) { cells.compareAndSet(ix, null, new CallSiteLinker(value, error)); return cells.get(ix); }
        /**
         * Rethrows the same stored error on every call, so a failed link fails the same way on
         * each use instead of being retried.
         */
        Object get() { if( error != null )throw error; return value; }
        /**
         * Calls the bootstrap handle with args, then requires a CallSite whose target type equals
         * args[2]. The ClassCastException and WrongMethodTypeException thrown inside the try are
         * wrapped in BootstrapMethodError, as is any other non-Error throwable; Errors pass
         * through unchanged.
         */
        static Object makeSite(MethodHandle from, Object... args) { try { Object site = from.invokeWithArguments(args); if( !( site instanceof CallSite ))throw new ClassCastException(); if( !((( CallSite ) site) .getTarget () .type () .equals (args[2])))throw new WrongMethodTypeException(); return site; }catch( Error th ) { throw th; }catch( Throwable th ) { throw new BootstrapMethodError( th ); } }
        /**
         * Rejects handles with fewer than two parameters or with no Lookup first. It then passes
         * the bootstrap result through an identity handle for the class in args[2], which checks
         * the result against that type, and wraps failures the same way makeSite does.
         */
        static Object makeConstant(MethodHandle from, Object... args) { try { if( from.type().parameterCount() < 2 || from.type().parameterType(0) != MethodHandles.Lookup.class )throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>)args[2]). invoke( from.invokeWithArguments(args)); }catch( Error th ) { throw th; }catch( Throwable th ) { throw new BootstrapMethodError( th ); } }
        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
         * IncompatibleClassChangeError as the fallback. For example, a NoSuchMethodException
         * without a cause becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError toLinkageError(ReflectiveOperationException ex) { if( ex.getCause() instanceof LinkageError) return (LinkageError)ex.getCause(); LinkageError result = new IncompatibleClassChangeError(ex.getMessage()); if( ex instanceof IllegalAccessException )result = new IllegalAccessError(ex.getMessage()); if( ex instanceof NoSuchMethodException )result = new NoSuchMethodError(ex.getMessage()); if( ex instanceof NoSuchFieldException )result = new NoSuchFieldError(ex.getMessage()); result.initCause( ex.getCause() == null ? ex : ex.getCause()); return result; }
        /**
         * The cast to T is erased, so any Throwable, including a checked one, is thrown without
         * being declared. The method never returns; its return type only lets callers write "throw
         * sneakyThrow(...)" so that the compiler treats that path as ending.
         */
        static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
            throw (T)ex;
        }
    }
}
