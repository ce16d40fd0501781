// Stand-in for the game: the config of a structure that needs none.
package SelneVio.object;

public class Config {
}
