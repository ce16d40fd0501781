package SelneVio.object;

import java.util.List;
import java.util.Map;
import java.util.Random;

/** Lays out a house tower: a house, two to four tower floors stacked on it, and a roof on top. */
public final class TowerPieces {
	public static final String HOUSE = "selnevio:tower_house";
	public static final String FLOOR = "selnevio:tower_floor";
	public static final String ROOF = "selnevio:tower_roof";
	/** The size of each template (width, height, depth), unturned. */
	public static final Map<String, BlockPos> TEMPLATES = Map.of(HOUSE, new BlockPos(7, 5, 9), FLOOR, new BlockPos(7, 4, 9),
			ROOF, new BlockPos(7, 3, 9));

	private TowerPieces() {
	}

	public static void startHouseTower(StructureManager manager, BlockPos pos, Rotation rotation, List<StructurePiece> pieces,
			Random random) {
		StructurePiece piece = new StructurePiece(manager, HOUSE, pos, rotation);
		pieces.add(piece);
		for (int floors = 2 + random.nextInt(3); floors > 0; floors--) {
			piece = new StructurePiece(manager, FLOOR, new BlockPos(pos.x, piece.far.y + 1, pos.z), rotation);
			pieces.add(piece);
		}
		pieces.add(new StructurePiece(manager, ROOF, new BlockPos(pos.x, piece.far.y + 1, pos.z), rotation));
	}
}
