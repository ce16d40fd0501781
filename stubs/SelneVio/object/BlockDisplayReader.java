// Stand-in for the game: the level a block is drawn in, as colour providers read it.
package SelneVio.object;

public class BlockDisplayReader {
}
