// Stand-in for the game's menu.
package net.minecraft;

import java.util.*;

public class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public int field_7763;

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}
}
