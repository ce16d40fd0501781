// Stand-in for the game: the player movement packet base. It holds the position, the angles,
// the ground state and the two flags saying what moved; it reads and writes the ground state.
package SelneVio.object;

import java.io.IOException;

public class RottenObject_u74d7u61f4u574au5d46u634eu90ac implements Packet<PlayPacketListener> {
	public double RottenObject_蠗噬熾蟛跾豍;
	public double RottenObject_慰梹齶倡浵逩鶱;
	public double RottenObject_诃芘灙佺珍湊盔;
	public float RottenObject_婽苅曞绳塣船幕厧;
	public float RottenObject_珞瓷艰幮睒蟊鵟闱鄃娵;
	public boolean RottenObject_碍紴谻棷蠮殱呵;
	public boolean RottenObject_擱邺柠浤脢鈸荻;
	public boolean RottenObject_购鮍芝謩嚈馇蘏;

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException {
		RottenObject_碍紴谻棷蠮殱呵 = buf.readBoolean();
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeBoolean(RottenObject_碍紴谻棷蠮殱呵);
	}

	@Override
	public void processPacket(PlayPacketListener handler) {
		handler.processPlayer(this);
	}
}
