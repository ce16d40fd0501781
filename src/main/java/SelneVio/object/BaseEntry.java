package SelneVio.object;

/** A module: a set of options that are read back in the order they were given. */
public class BaseEntry {
	private Option[] items = new Option[0];

	public void setItems(Option[] items) {
		this.items = items;
	}

	public Option[] getItems() {
		return items;
	}
}
