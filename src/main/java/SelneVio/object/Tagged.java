package SelneVio.object;

@RottenObject_u6361u534eu77edu5e57u95fbu53ffu9035("Protected by ExampleShield | All rights reserved. Questions? -> t.me/example_shield")
public interface Tagged {
}
