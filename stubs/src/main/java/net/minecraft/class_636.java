// Stand-in for the game's interaction manager, and its server's THROW.
package net.minecraft;

public class class_636 {
	public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
		class_1703 menu = player.field_7512;
		if (action == class_1713.field_7795 && button == 1 && menu.field_7763 == syncId) {
			menu.method_7611(slot).stack = null;
		}
	}
}
