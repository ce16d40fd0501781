// Stand-in for the game: the server side of a connection that handles a player's movement.
package SelneVio.object;

public interface PlayPacketListener {
	void processPlayer(PlayerPacket packet);
}
