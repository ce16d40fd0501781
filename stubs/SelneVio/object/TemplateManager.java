// Stand-in for the game: what a structure start is made for; the stand-in needs nothing of it.
package SelneVio.object;

public class TemplateManager<C> {
}
