// Stand-in for the game's client player.
package net.minecraft;

import java.util.*;

public class class_746 {
	public class_1703 field_7512;
	public class_1703 field_7498;
	public final List<class_3414> sounds = new ArrayList<>();

	public void method_5783(class_3414 sound, float volume, float pitch) {
		sounds.add(sound);
	}
}
