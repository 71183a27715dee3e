// Stand-in for the game's screen; nothing is drawn.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	public final List<Object> children = new ArrayList<>();
	protected class_310 field_22787;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
	}

	/**
	 * Always false here; the game's screen handles keys such as Escape and returns true for them.
	 */
	public boolean method_25404(class_11908 input) {
		return false;
	}

	protected <T> T method_37063(T widget) {
		children.add(widget);
		return widget;
	}
}
