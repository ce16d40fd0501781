// Stand-in for the game: a packet that writes itself to a buffer, reads itself back and is
// handed to the listener of its side.
package SelneVio.object;

import java.io.IOException;

public interface Packet<T> {
	void readPacketData(PacketBuffer buf) throws IOException;

	void writePacketData(PacketBuffer buf) throws IOException;

	void processPacket(T handler);
}
