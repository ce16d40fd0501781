// Stand-in for the game: the properties an item is built with; the stand-in needs none.
package SelneVio.object;

public class RottenObject_u56a9u7e5bu8344u91bdu5ddcu5427 {
}
