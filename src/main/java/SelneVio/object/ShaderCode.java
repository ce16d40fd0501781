package SelneVio.object;

/** A shader, given as its GLSL source text. */
public interface ShaderCode {
	String glsl();
}
