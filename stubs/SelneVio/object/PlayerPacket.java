// Stand-in for the game: the player movement packet base. It holds the position, the angles,
// the ground state and the two flags saying what moved; it reads and writes the ground state.
package SelneVio.object;

import java.io.IOException;

public class PlayerPacket implements Packet<PlayPacketListener> {
	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;
	public boolean onGround;
	public boolean moving;
	public boolean rotating;

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		onGround = buf.readBoolean();
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeBoolean(onGround);
	}

	@Override
	public void processPacket(PlayPacketListener handler) {
		handler.processPlayer(this);
	}
}
