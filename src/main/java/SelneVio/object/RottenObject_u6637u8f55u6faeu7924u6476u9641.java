package SelneVio.object;

/** A shader, given as its GLSL source text. */
public interface RottenObject_u6637u8f55u6faeu7924u6476u9641 {
	String glsl();
}
