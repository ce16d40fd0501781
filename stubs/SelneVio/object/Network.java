// Stand-in for the game's network: packets registered by id, each sent as its id and its data
// through a packet buffer and read back into a new packet of the same kind.
package SelneVio.object;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class Network {
	private final List<Supplier<? extends Packet<?>>> packets = new ArrayList<>();
	private final List<Class<?>> kinds = new ArrayList<>();

	public <P extends Packet<?>> void register(Class<P> kind, Supplier<P> factory) {
		kinds.add(kind);
		packets.add(factory);
	}

	public List<Class<?>> getRegistered() {
		return kinds;
	}

	public PacketBuffer encode(Packet<?> packet) throws IOException {
		int id = kinds.indexOf(packet.getClass());
		if (id < 0) {
			throw new IOException("Unregistered packet " + packet.getClass().getSimpleName());
		}
		PacketBuffer buf = new PacketBuffer();
		buf.writeVarInt(id);
		packet.writePacketData(buf);
		return buf;
	}

	public Packet<?> decode(PacketBuffer buf) throws IOException {
		int id = buf.readVarInt();
		if (id < 0 || id >= packets.size()) {
			throw new IOException("Bad packet id " + id);
		}
		Packet<?> packet = packets.get(id).get();
		packet.readPacketData(buf);
		return packet;
	}
}
