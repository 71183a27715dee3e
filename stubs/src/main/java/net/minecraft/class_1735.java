// Stand-in for the game's menu slot.
package net.minecraft;

public class class_1735 {
	public class_1799 stack;

	public boolean method_7681() {
		return stack != null;
	}

	public class_1799 method_7677() {
		return stack;
	}
}
