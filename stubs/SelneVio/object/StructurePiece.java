// Stand-in for the game: one template of a structure, placed at a position with a turn; it
// takes up the box from its position to the far corner of the turned template.
package SelneVio.object;

public class StructurePiece {
	public final String template;
	public final RottenObject_u9c10u861bu9eb5u81afu87a6u761c pos;
	public final Rotation rotation;
	public final RottenObject_u9c10u861bu9eb5u81afu87a6u761c far;

	public StructurePiece(StructureManager manager, String template, RottenObject_u9c10u861bu9eb5u81afu87a6u761c pos, Rotation rotation) {
		this.template = template;
		this.pos = pos;
		this.rotation = rotation;
		RottenObject_u9c10u861bu9eb5u81afu87a6u761c size = manager.getSize(template);
		int width = rotation.isQuarterTurn() ? size.z : size.x;
		int depth = rotation.isQuarterTurn() ? size.x : size.z;
		this.far = new RottenObject_u9c10u861bu9eb5u81afu87a6u761c(pos.x + width - 1, pos.y + size.y - 1, pos.z + depth - 1);
	}
}
