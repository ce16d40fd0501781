package SelneVio.object;

/** The base of the mod's marked objects. */
public class BaseObject {
}
