// Stand-in for the game's container screen.
package net.minecraft;

public abstract class class_465 extends class_437 {
	protected int field_2776;
	protected int field_2800;
	protected int field_2792;
	protected int field_2779;
	protected class_1703 field_2797;

	protected class_465(class_2561 title) {
		super(title);
	}
}
