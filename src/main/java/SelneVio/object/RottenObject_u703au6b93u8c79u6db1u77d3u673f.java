package SelneVio.object;

/** What is drawn under a render state: it holds the state it is in. */
public class RottenObject_u703au6b93u8c79u6db1u77d3u673f {
	public RottenObject_u711au5f14u83eeu7309u7db4u77fbu866bu9297u6d43 current;
}
