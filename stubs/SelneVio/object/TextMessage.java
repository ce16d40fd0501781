// Stand-in for the game: a plain text component that commands send as feedback.
package SelneVio.object;

import com.mojang.brigadier.Message;

public class TextMessage implements Message {
	private final String text;

	public TextMessage(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}
}
