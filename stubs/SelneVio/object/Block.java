// Stand-in for the game: a kind of block, known by its name, with the state it is placed in.
package SelneVio.object;

public class Block {
	public static final Block AIR = new Block("air");
	public static final Block STONE = new Block("stone");
	public static final Block DIRT = new Block("dirt");
	public final String name;
	public final BlockState defaultState = new BlockState(this);

	public Block(String name) {
		this.name = name;
	}
}
