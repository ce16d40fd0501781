package SelneVio.object;

/** What the composite's parts are initialised in. */
public class RottenContext {
}
