// Stand-in for the game's text field; nothing is drawn.
package net.minecraft;

public class class_342 {
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
	}

	/**
	 * The placeholder is ignored here; the game's field shows it while the field is empty.
	 */
	public void method_47404(class_2561 placeholder) {
	}

	/**
	 * Unlike the game's field, which cuts longer text to the new limit, this leaves text that was
	 * already typed untouched.
	 */
	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	public boolean method_25370() {
		return focused;
	}

	public void method_1856(boolean value) {
	}

	public String method_1882() {
		return text;
	}

	public void type(String typed) {
		text += typed.substring(0, Math.min(typed.length(), maxLength - text.length()));
	}
}
