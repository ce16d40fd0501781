// Stand-in for the game: gives the colour a block is tinted with at a position.
package SelneVio.object;

public interface RottenObject_u9552u7f7cu4f38u67f8u8b34u4f84u8385u6ff3u63f1 {
	int getColor(RottenObject_u53b6u94fdu6d8cu8603u7bafu5d8cu59d8u6396u9aafu88bf state, RottenObject_u8a4bu8736u5f82u5e1eu9976u987eu570du88c1u7fb7u74ce level, RottenObject_u9c10u861bu9eb5u81afu87a6u761c pos);

	boolean isColorConstant();
}
