// Stand-in for the game: a player's inventory, beside the container it has open.
package SelneVio.object;

public class Inventory {
}
