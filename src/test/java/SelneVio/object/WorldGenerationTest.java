/*
 * Tests the world generation that the mod registers on the server's chunk generator: two
 * block-placing features, a tower structure and its pieces, a spliterator that walks a block box,
 * and a block matcher. Features write into a WorldGenRegion that logs every block change in order.
 * Static codes shape many answers and are restored after each test.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WorldGenerationTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ChunkGenerator generator = server.getChunkGenerator();
	private final WorldGenRegion world = new WorldGenRegion();
	/**
	 * Keeps the four static codes so each test starts from the same values.
	 */
	private final int[] codes = {RottenFeature.TRUE_CODE, RottenObjectFeature.RESULT_TRUE, BlockMatcher.trueCode,
			BlockBoxSpliterator.TRUE_CODE};

	WorldGenerationTest() {
		new SelneVioMod(server, new Renderer());
	}

	@AfterEach
	void restoreCodes() {
		RottenFeature.TRUE_CODE = codes[0];
		RottenObjectFeature.RESULT_TRUE = codes[1];
		BlockMatcher.trueCode = codes[2];
		BlockBoxSpliterator.TRUE_CODE = codes[3];
	}

	private static BlockPos at(int x, int y, int z) {
		return new BlockPos(x, y, z);
	}

	@Test
	void chunkGenerationRunsTheRegisteredFeaturesAndStartsNoTowerBelowTheMinimumHeight() {
		world.blocks.put(at(0, 63, 0), Block.STONE.defaultState);
		world.blocks.put(at(3, 63, 0), Block.STONE.defaultState);
		world.blocks.put(at(3, 64, 0), Block.STONE.defaultState);
		world.blocks.put(at(3, 66, 0), Block.STONE.defaultState);
		generator.generate(world, server.level, 0, 0, 42L);
		// The expected log first puts dirt in the air just above the highest stone of each column
		// (64 in column 0, 67 in column 3), then turns each stone into dirt.
		assertEquals(List.of("0 64 0: air -> dirt", "3 67 0: air -> dirt", "0 63 0: stone -> dirt", "3 63 0: stone -> dirt",
				"3 64 0: stone -> dirt", "3 66 0: stone -> dirt"), world.changes);
		// No tower piece is started for this chunk.
		assertTrue(generator.structures.get(0).components.isEmpty());
	}

	@Test
	void blockWithContextFeatureAnswersFromItsSites() {
		Feature<?> feature = generator.features.get(0);
		RottenFeature placer = (RottenFeature) feature;
		// The config gives dirt as the block to place, stone as the first list and air for the
		// other two lists.
		BlockWithContextConfig config = new BlockWithContextConfig(
				Block.DIRT.defaultState, List.of(Block.STONE.defaultState), List.of(Block.AIR.defaultState), List.of(Block.AIR.defaultState));
		world.blocks.put(at(0, 0, 0), Block.STONE.defaultState);
		RottenFeature.TRUE_CODE = 902432421;
		// The stone position itself is refused, while the air just above it takes dirt.
		assertFalse(placer.func_241855_a(world, generator, new Random(), at(0, 0, 0), config));
		assertTrue(placer.func_241855_a(world, generator, new Random(), at(0, 1, 0), config));
		assertEquals(List.of("0 1 0: air -> dirt"), world.changes);
	}

	@Test
	void replaceBlockFeatureReplacesOnlyItsTarget() {
		RottenObjectFeature replacer = (RottenObjectFeature) generator.features.get(1);
		ReplaceBlockConfig config = new ReplaceBlockConfig(
				Block.STONE.defaultState, Block.DIRT.defaultState);
		world.blocks.put(at(0, 0, 0), Block.STONE.defaultState);
		// Under the starting code, the air position above the stone is refused and nothing is
		// written.
		assertFalse(replacer.func_241855_a(world, generator, new Random(), at(0, 1, 0), config));
		assertTrue(world.changes.isEmpty());
		RottenObjectFeature.RESULT_TRUE = 902452994;
		assertTrue(replacer.func_241855_a(world, generator, new Random(), at(0, 0, 0), config));
		assertEquals(List.of("0 0 0: stone -> dirt"), world.changes);
	}

	@Test
	void houseTowerIsLaidOutAndSized() {
		List<StructurePiece> pieces = new ArrayList<>();
		// A fixed seed of 1 keeps the piece count repeatable.
		TowerPieces.startHouseTower(generator.templates, at(10, 70, 20), Rotation.CLOCKWISE_90, pieces, new Random(1));
		assertEquals(TowerPieces.HOUSE, pieces.get(0).template);
		assertEquals(TowerPieces.ROOF, pieces.get(pieces.size() - 1).template);
		// The house comes first, the roof last, and 4 to 6 pieces are made in all.
		assertTrue(pieces.size() >= 4 && pieces.size() <= 6);
		TowerFeature tower = (TowerFeature) generator.structures.get(0);
		tower.components.addAll(pieces);
		tower.recalculateStructureSize();
		assertEquals(at(10, 70, 20), tower.min);
		// The top y is 70 + 5 + 4 * (pieces - 2) + 3 - 1; with 4 pieces that is 85, and the box
		// spans x 10 to 18 and z 20 to 26.
		assertEquals(at(18, 70 + 5 + 4 * (pieces.size() - 2) + 3 - 1, 26), tower.max);
		int height = HeightUtil.getBaseHeight(0, 0, new RandomSource(3));
		// The base height must fall between SEA_LEVEL + 8 and SEA_LEVEL + 10.
		assertTrue(height >= HeightUtil.SEA_LEVEL + 8 && height <= HeightUtil.SEA_LEVEL + 10);
	}

	@Test
	void boxWalkStopsAsItsSitesSay() {
		BlockBoxSpliterator walk = new BlockBoxSpliterator(8, 0, 0, 0, 0, 1, 1, 1);
		// Under the starting code the walk yields only the first position.
		assertEquals(List.of(at(0, 0, 0)), StreamSupport.stream(walk, false).collect(Collectors.toList()));
		BlockBoxSpliterator.TRUE_CODE = 902454422;
		walk = new BlockBoxSpliterator(8, 0, 0, 0, 0, 1, 1, 1);
		List<BlockPos> all = StreamSupport.stream(walk, false).collect(Collectors.toList());
		// After the change all eight corners come out with x changing fastest, then z, then y.
		assertEquals(List.of(at(0, 0, 0), at(1, 0, 0), at(0, 0, 1), at(1, 0, 1), at(0, 1, 0), at(1, 1, 0), at(0, 1, 1), at(1, 1, 1)), all);
		assertFalse(walk.tryAdvance(pos -> { }));
		// An exhausted walk, and one built with 0 as its first argument, both yield nothing.
		assertFalse(new BlockBoxSpliterator(0, 0, 1, 0, 0, 0, 0, 0).tryAdvance(pos -> { }));
	}

	@Test
	void blockMatcherTellsItsBlockFromAnyOtherAndNull() {
		BlockMatcher matcher = BlockMatcher.forBlock(Block.STONE);
		assertFalse(matcher.test(Block.STONE.defaultState));
		BlockMatcher.trueCode = 902440420;
		assertTrue(matcher.test(Block.STONE.defaultState));
		assertFalse(matcher.test(Block.DIRT.defaultState));
		// Under the changed code only stone matches: dirt and null are both refused.
		assertFalse(matcher.test(null));
	}
}
