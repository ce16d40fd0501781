package SelneVio.object;

/** The context that a protected state belongs to. */
public class StateContext {
}
