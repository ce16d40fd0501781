// Stand-in for the game: the chunk position a stage of chunk loading works on.
package SelneVio.object;

public class ChunkPos {
}
