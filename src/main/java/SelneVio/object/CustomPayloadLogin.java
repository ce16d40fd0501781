/*
 * Carries a login-phase custom payload, an int id plus an optional byte buffer, between a
 * PacketBuffer and a LoginPacketListener. On the wire the id is a VarInt, then a boolean presence
 * flag, then the raw payload bytes when present. The read limit, the error message and the written
 * flags come from call sites that are linked lazily through bootstrap handles found by reflection.
 * Each result is cached per index in one shared atomic array, where the first stored result wins
 * and any linkage error is replayed on later use.
 */
package SelneVio.object;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.Nullable;

@ProtectionNotice(value="Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public class CustomPayloadLogin
implements Packet<LoginPacketListener> {
    /**
     * Codes mapped by decodeFlag; the fields are not final, so the mapping uses whatever values
     * they hold at call time.
     */
    public static int TRUE_VALUE = 22178;
    public static int FALSE_VALUE = 30321;
    public static int NULL_VALUE = 4214;
    public int packetId;
    /**
     * Null means the packet carries no payload; both readPacketData and the two-argument
     * constructor can leave it null.
     */
    public PacketBuffer payload;

    public CustomPayloadLogin() {
    }

    public CustomPayloadLogin(int packetIdIn, @Nullable PacketBuffer bufIn) {
        this.packetId = packetIdIn;
        this.payload = bufIn;
    }

    @Override
    public void readPacketData(PacketBuffer buf) throws IOException {
        this.packetId = buf.readVarInt();
        if (buf.readBoolean()) {
            // There is no length prefix: the payload is every remaining readable byte, so it must
            // be the last thing in the buffer.
            int length = buf.readableBytes();
            // The size check runs before any bytes are copied, so an oversized packet fails with
            // an IOException instead of allocating.
            if (length < 0 || length > CustomPayloadLogin.maxPayloadLength()) {
                throw new IOException(linkedString(2, "\u4d32\u4d03\u4d1b\u4d0e\u4d0d\u4d03\u4d06\u4d42\u4d0f\u4d03\u4d1b\u4d42\u4d0c\u4d0d\u4d16\u4d42\u4d00\u4d07\u4d42\u4d0e\u4d03\u4d10\u4d05\u4d07\u4d10\u4d42\u4d16\u4d0a\u4d03\u4d0c\u4d42\u4d53\u4d52\u4d56\u4d5a\u4d57\u4d55\u4d54\u4d42\u4d00\u4d1b\u4d16\u4d07\u4d11"));
            }
            // Reading this many bytes consumes the rest of the incoming buffer.
            this.payload = new PacketBuffer(buf.readBytes(length));
        } else {
            this.payload = null;
        }
    }

    @Override
    public void writePacketData(PacketBuffer buf) throws IOException {
        buf.writeVarInt(this.packetId);
        if (this.payload != null) {
            // The presence flag is taken from decodeFlag over a linked constant rather than
            // written as a literal.
            buf.writeBoolean(CustomPayloadLogin.decodeFlag(linkedInt(4, 902459733)));
            buf.writeBytes(this.payload.copy());
        } else {
            buf.writeBoolean(CustomPayloadLogin.decodeFlag(linkedInt(5, 902451590)));
        }
    }

    @Override
    public void processPacket(LoginPacketListener handler) {
        handler.processCustomPayloadLogin(this);
    }

    /**
     * Maps a flag code to a Boolean. The branches before the lookup only evaluate linked constants
     * and do not affect the result.
     */
    public static Boolean decodeFlag(int value) {
        int v0 = linkedInt(6, 902440944);
        if ((linkedInt(7, 902440948) + 974533310 + (v0 - 974533310)) * linkedInt(8, 902440949) + 2074487660 - 2074487660 < linkedInt(9, 902440929)) {
            linkedInt(10, 902440877);
        } else if ((linkedInt(11, 902440952) ^ linkedInt(12, 902440958)) != linkedInt(13, 902440945)) {
            linkedInt(14, 902436814);
        } else if ((linkedInt(15, 902440901) << linkedInt(16, 902440949)) % linkedInt(17, 902440944) - 1725817678 - -1725817678 >= linkedInt(18, 902440948)) {
            linkedInt(19, 902439952);
        } else {
            int v1 = ((linkedInt(20, 902440851) - -1313117394 - (linkedInt(21, 902440901) - -1313117394)) * linkedInt(22, 902440948) - 2061048631 - -2061048631)
                    / linkedInt(23, 902440946) + 1361349296 - 1361349296;
            int v2 = (linkedInt(24, 902440925) & linkedInt(25, 902440952)) - 2105409669 + (v1 - -2105409669) ^ linkedInt(26, 902440928);
        }
        // Example: 22178 gives true, 30321 gives false and 4214 gives null with the default field
        // values.
        if (value == CustomPayloadLogin.TRUE_VALUE) {
            return true;
        }
        if (value == CustomPayloadLogin.FALSE_VALUE) {
            return false;
        }
        if (value == CustomPayloadLogin.NULL_VALUE) {
            return null;
        }
        // Any code other than the three constants falls back to false.
        return false;
    }

    private static int maxPayloadLength() {
        // The limit is a linked constant held in cell 0.
        return linkedInt(0, 903489527);
    }

    // Links the int constant site in the given cell once and returns its value.
    private static int linkedInt(int cell, int key) {
        // A cell that is already filled skips linking entirely, so each bootstrap call only
        // matters the first time a cell is used.
        Linked linked = Linked.cells.get(cell);
        if (linked == null) {
            try {
                // The bootstrap receives this class's lookup, the name "c", the ()int type and the
                // key, like an invokedynamic constant site.
                linked = Linked.keep(cell, Linked.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), key), null);
            } catch (LinkageError error) {
                // A linkage failure is cached in the cell too, so later calls rethrow the same
                // error instead of retrying.
                linked = Linked.keep(cell, null, error);
            }
        }
        try {
            // invokeExact needs the exact ()int type; Linked.site has already rejected any site
            // whose target type differs.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Checked throwables from the target are rethrown unchanged without being declared.
            throw Linked.pass(thrown);
        }
    }

    // Links the string constant site in the given cell once and returns its value.
    private static String linkedString(int cell, String key) {
        // Same scheme as linkedInt, but the site must return a String; cell 2 holds the read-size
        // error message.
        Linked linked = Linked.cells.get(cell);
        if (linked == null) {
            try {
                linked = Linked.keep(cell, Linked.site(stringBootstrap(), MethodHandles.lookup(), "c", stringType(), key), null);
            } catch (LinkageError error) {
                linked = Linked.keep(cell, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linked.pass(thrown);
        }
    }

    private static MethodHandle intBootstrap() {
        // Cell 1 caches the int bootstrap handle itself, so the reflective lookup happens once.
        Linked linked = Linked.cells.get(1);
        if (linked == null) {
            try {
                linked = Linked.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", intBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is converted to the matching LinkageError before it is
                // cached.
                linked = Linked.keep(1, null, Linked.failure(error));
            } catch (LinkageError error) {
                linked = Linked.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodHandle stringBootstrap() {
        // Cell 3 caches the string bootstrap handle, mirroring cell 1.
        Linked linked = Linked.cells.get(3);
        if (linked == null) {
            try {
                linked = Linked.keep(3, MethodHandles.lookup().findStatic(ConstantBootstrap.class,
                        "RottenObject_\u5d5f\u8f46\u563e\u5fdd\u50ab", stringBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linked.keep(3, null, Linked.failure(error));
            } catch (LinkageError error) {
                linked = Linked.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType intBootstrapType() {
        // The bootstrap must take a Lookup, a name, a MethodType and an int key, and return a
        // CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType stringBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    // Caches the linked value or the linkage error per call site.
    private static final class Linked {
        /**
         * The 27 slots cover indices 0 through 26 used in this class: cells 1 and 3 hold bootstrap
         * handles and the others hold call sites.
         */
        static final AtomicReferenceArray<Linked> cells = new AtomicReferenceArray<>(27);
        final Object value;
        final LinkageError error;

        Linked(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linked keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps only the first result stored, so threads racing to link the same
            // cell all end up using one instance.
            cells.compareAndSet(cell, null, new Linked(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                // A cached error is rethrown on every access, so a cell that failed once never
                // yields a value.
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments are passed in order: lookup, name, requested type, key.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType; a site whose target has another type
                // is rejected so that invokeExact cannot fail later.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as it is; otherwise the exception kind selects the
            // error, e.g. NoSuchMethodException becomes NoSuchMethodError, and anything unmatched
            // becomes IncompatibleClassChangeError.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is inferred as an unchecked type at the call site, so any throwable escapes without a
         * throws clause; the RuntimeException return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
