package SelneVio.object;

import java.util.Arrays;

/** An option that holds one of its choices, starting at its default. */
public class Settings implements Option {
	public final String name;
	public final String value;
	public final String[] choices;

	public Settings(String name, String value, String[] choices) {
		this.name = name;
		this.value = value;
		this.choices = choices;
	}

	/** Whether the choice of that name is the one held. */
	public boolean isEnabled(String choice) {
		return Arrays.asList(choices).contains(choice) && choice.equals(value);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isVisible() {
		return true;
	}
}
