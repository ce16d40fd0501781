// Stand-in for the game: the level a block is drawn in, as colour providers read it.
package SelneVio.object;

public class RottenObject_u8a4bu8736u5f82u5e1eu9976u987eu570du88c1u7fb7u74ce {
}
