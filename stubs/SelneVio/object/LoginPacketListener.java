// Stand-in for the game: the side of a connection that handles login packets.
package SelneVio.object;

public interface LoginPacketListener {
	void processCustomPayloadLogin(CustomPayloadLogin packet);
}
