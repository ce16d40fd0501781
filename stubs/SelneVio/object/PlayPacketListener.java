// Stand-in for the game: the server side of a connection that handles a player's movement.
package SelneVio.object;

public interface PlayPacketListener {
	void processPlayer(RottenObject_u74d7u61f4u574au5d46u634eu90ac packet);
}
