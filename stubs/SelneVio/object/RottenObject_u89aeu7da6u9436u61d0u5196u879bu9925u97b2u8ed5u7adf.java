// Stand-in for the game: the chunk position a stage of chunk loading works on.
package SelneVio.object;

public class RottenObject_u89aeu7da6u9436u61d0u5196u879bu9925u97b2u8ed5u7adf {
}
