// Stand-in for the game: the buffer a frame is drawn into.
package SelneVio.object;

public class BufferBuilder {
}
