// Stand-in for the game: what a block is drawn as, handed to colour providers.
package SelneVio.object;

public class BlockAppearance {
}
