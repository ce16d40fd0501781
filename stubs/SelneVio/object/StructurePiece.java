// Stand-in for the game: one template of a structure, placed at a position with a turn; it
// takes up the box from its position to the far corner of the turned template.
package SelneVio.object;

public class StructurePiece {
	public final String template;
	public final BlockPos pos;
	public final Rotation rotation;
	public final BlockPos far;

	public StructurePiece(StructureManager manager, String template, BlockPos pos, Rotation rotation) {
		this.template = template;
		this.pos = pos;
		this.rotation = rotation;
		BlockPos size = manager.getSize(template);
		int width = rotation.isQuarterTurn() ? size.z : size.x;
		int depth = rotation.isQuarterTurn() ? size.x : size.z;
		this.far = new BlockPos(pos.x + width - 1, pos.y + size.y - 1, pos.z + depth - 1);
	}
}
