// Stand-in for the game's key binding.
package net.minecraft;

import java.util.*;

public class class_304 {
	public static final List<class_304> KEYS = new ArrayList<>();

	private final int code;
	private int timesPressed;

	public class_304(String id, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
	}

	// The game's keyboard, for its keys bound to the pressed one
	public static void press(int code) {
		KEYS.stream().filter(key -> key.code == code).forEach(key -> key.timesPressed++);
	}

	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}

	public boolean method_1417(class_11908 input) {
		return input.comp_4795() == code;
	}

	public static class class_11900 {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900();
		}
	}
}
