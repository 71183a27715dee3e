// Stand-in for the game's button; nothing is drawn.
package net.minecraft;

import java.util.function.Consumer;

public record class_4185(Consumer<class_4185> onPress) {
	public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
		return new class_7840(new class_4185(onPress));
	}

	/**
	 * Runs the callback at once, without the active and visible checks of the game's button.
	 */
	public void press() {
		onPress.accept(this);
	}

	public record class_7840(class_4185 method_46431) {
		/**
		 * Position and size are dropped here.
		 */
		public class_7840 method_46434(int x, int y, int width, int height) {
			return this;
		}
	}
}
