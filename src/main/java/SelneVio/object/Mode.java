package SelneVio.object;

/** Which of its two checks a marked object answers for. */
public enum Mode {
	FIRST, SECOND
}
