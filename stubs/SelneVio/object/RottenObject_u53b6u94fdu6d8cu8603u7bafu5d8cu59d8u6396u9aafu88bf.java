// Stand-in for the game: what a block is drawn as, handed to colour providers.
package SelneVio.object;

public class RottenObject_u53b6u94fdu6d8cu8603u7bafu5d8cu59d8u6396u9aafu88bf {
}
