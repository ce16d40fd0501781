// Stand-in for the game: the config of a feature that replaces a target block with a state.
package SelneVio.object;

public class RottenObject_u8f85u7f9fu9bcau8eedu8856u7af8u63acu6b06u9c0b {
	public final BlockState RottenObject_洳粫谅哝鸭舯壱;
	public final BlockState RottenObject_傖摞燊迧紴涋;

	public RottenObject_u8f85u7f9fu9bcau8eedu8856u7af8u63acu6b06u9c0b(BlockState target, BlockState state) {
		RottenObject_洳粫谅哝鸭舯壱 = target;
		RottenObject_傖摞燊迧紴涋 = state;
	}
}
