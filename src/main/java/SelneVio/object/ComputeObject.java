package SelneVio.object;

/** A compute shader object: its id, 0 until it is made, and the programs built from it. */
public class ComputeObject {
	private final int id;
	private final int[] computePrograms;

	public ComputeObject(int id, int... computePrograms) {
		this.id = id;
		this.computePrograms = computePrograms;
	}

	public int getId() {
		return id;
	}

	public int[] getComputePrograms() {
		return computePrograms;
	}
}
