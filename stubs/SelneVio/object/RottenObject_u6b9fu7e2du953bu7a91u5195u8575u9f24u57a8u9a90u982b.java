// Stand-in for the game: a render state that is set up before drawing and cleared after.
package SelneVio.object;

public interface RottenObject_u6b9fu7e2du953bu7a91u5195u8575u9f24u57a8u9a90u982b {
	void func_225644_a_(RottenObject_u845au580cu5538u57a3u5c2cu7f49u962au633cu5c21 buffer);

	void func_225645_c_(RottenObject_u845au580cu5538u57a3u5c2cu7f49u962au633cu5c21 buffer);
}
