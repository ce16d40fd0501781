// Stand-in for the game: the server's list of players, whose data is saved by name.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	public final List<String> players = new ArrayList<>();
	public final List<String> saved = new ArrayList<>();

	public void saveAllPlayerData() {
		saved.clear();
		saved.addAll(players);
	}
}
