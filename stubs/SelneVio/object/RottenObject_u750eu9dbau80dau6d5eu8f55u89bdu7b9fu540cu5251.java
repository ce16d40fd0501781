// Stand-in for the game: the config of a feature that places a block where the blocks below, at
// and above the position are among its lists.
package SelneVio.object;

import java.util.List;

public class RottenObject_u750eu9dbau80dau6d5eu8f55u89bdu7b9fu540cu5251 {
	public final BlockState RottenObject_頡铚澱鋱噄笴緔悸鬾;
	public final List<BlockState> RottenObject_鋛艮琝妭曩蘣駽飽韼锣;
	public final List<BlockState> RottenObject_计會甫颣赁鋐齞珈渂筶;
	public final List<BlockState> RottenObject_蕆訔柏耜其;

	public RottenObject_u750eu9dbau80dau6d5eu8f55u89bdu7b9fu540cu5251(BlockState toPlace, List<BlockState> placeOn, List<BlockState> placeIn, List<BlockState> placeUnder) {
		RottenObject_頡铚澱鋱噄笴緔悸鬾 = toPlace;
		RottenObject_鋛艮琝妭曩蘣駽飽韼锣 = placeOn;
		RottenObject_计會甫颣赁鋐齞珈渂筶 = placeIn;
		RottenObject_蕆訔柏耜其 = placeUnder;
	}
}
