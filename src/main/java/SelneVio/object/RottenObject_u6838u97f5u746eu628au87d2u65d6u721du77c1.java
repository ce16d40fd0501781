package SelneVio.object;

/** The context that a protected state belongs to. */
public class RottenObject_u6838u97f5u746eu628au87d2u65d6u721du77c1 {
}
