// Stand-in for the game: the properties an item is built with; the stand-in needs none.
package SelneVio.object;

public class ItemProperties {
}
