// Stand-in for the game: the buffer a frame is drawn into.
package SelneVio.object;

public class RottenObject_u845au580cu5538u57a3u5c2cu7f49u962au633cu5c21 {
}
