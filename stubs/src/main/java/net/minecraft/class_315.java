// Stand-in for the game's options.
package net.minecraft;

public class class_315 {
	public final class_304 field_1822 = new class_304("key.inventory", class_3675.class_307.field_1668, 69, null);
}
