/*
 * Extends the class_465 screen so that, on menus that pass modid$isChestLikeMenu, method_25426
 * ends by adding a text box and two buttons in a column to the right of the panel, centred
 * vertically on it. The first button, and Enter while the box is focused, call
 * ExampleModClient.dropMatchingFromChest with the box text. The second button, and the registered
 * drop key while the box is unfocused, call dropAllFromChest. The key handler runs at the head of
 * method_25404; setting the return value to true cancels the screen's own key handling.
 */
package com.example.mixin.client;

import com.example.ExampleModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import org.lwjgl.glfw.GLFW;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin extends class_437 {
	@Shadow
	protected int field_2776;

	@Shadow
	protected int field_2800;

	@Shadow
	protected int field_2792;

	@Shadow
	protected int field_2779;

	@Shadow
	protected class_1703 field_2797;

	private static final int CONTROL_WIDTH = 110;

	private static final int CONTROL_HEIGHT = 20;

	private static final int CONTROL_SPACING = 6;

	private static final int CONTROL_MARGIN = 8;

	/**
	 * Only modid$addDropControls assigns this, so it stays null on screens that fail
	 * modid$isChestLikeMenu.
	 */
	private class_342 modid$filterBox;

	protected AbstractContainerScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void modid$addDropControls(CallbackInfo ci) {
		if (!modid$isChestLikeMenu()) {
			return;
		}

		// Filter box and two buttons stacked vertically
		int controlsHeight = CONTROL_HEIGHT + CONTROL_SPACING + CONTROL_HEIGHT + CONTROL_SPACING + CONTROL_HEIGHT;
		// controlsHeight is 20 + 6 + 20 + 6 + 20 = 72. Example: with field_2776 = 100 and
		// field_2792 = 176, x = 284; with field_2800 = 50 and field_2779 = 166, startY = 50 + (166
		// - 72) / 2 = 97.
		int x = this.field_2776 + this.field_2792 + CONTROL_MARGIN;
		int startY = this.field_2800 + (this.field_2779 - controlsHeight) / 2;

		this.modid$filterBox = new class_342(this.field_22793, x, startY, CONTROL_WIDTH, CONTROL_HEIGHT, class_2561.method_43470("Item name"));
		this.modid$filterBox.method_47404(class_2561.method_43470("Item name"));
		this.modid$filterBox.method_1880(50);
		this.modid$filterBox.method_25365(true);
		this.modid$filterBox.method_1856(true);
		this.method_37063(this.modid$filterBox);

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Drop Match"), button -> {
			ExampleModClient.dropMatchingFromChest(this.field_22787, this.modid$filterBox.method_1882());
		}).method_46434(x, startY + CONTROL_HEIGHT + CONTROL_SPACING, CONTROL_WIDTH, CONTROL_HEIGHT).method_46431());

		// This row's y is startY + 72 - 20 = startY + 52, which is two rows plus two gaps below
		// the box.
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Drop All"), button -> {
			ExampleModClient.dropAllFromChest(this.field_22787);
		}).method_46434(x, startY + controlsHeight - CONTROL_HEIGHT, CONTROL_WIDTH, CONTROL_HEIGHT).method_46431());
	}

	@Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
	private void modid$handleDropKey(class_11908 input, CallbackInfoReturnable<Boolean> cir) {
		if (!modid$isChestLikeMenu()) {
			return;
		}

		// Focus picks the branch: Enter and the inventory key are captured only while the box is
		// focused, and the drop key only while it is not, so typing the key's letter into the box
		// does not drop everything.
		boolean filterFocused = this.modid$filterBox != null && this.modid$filterBox.method_25370();
		if (filterFocused && (input.comp_4795() == GLFW.GLFW_KEY_ENTER || input.comp_4795() == GLFW.GLFW_KEY_KP_ENTER)) {
			ExampleModClient.dropMatchingFromChest(this.field_22787, this.modid$filterBox.method_1882());
			cir.setReturnValue(true);
			return;
		}

		// Keep the inventory key from closing the screen while typing
		if (filterFocused && this.field_22787.field_1690.field_1822.method_1417(input)) {
			cir.setReturnValue(true);
			return;
		}

		// Keys not consumed here fall through to the screen's normal handling.
		if (!filterFocused && ExampleModClient.matchesDropKey(input)) {
			ExampleModClient.dropAllFromChest(this.field_22787);
			cir.setReturnValue(true);
		}
	}

	/**
	 * Uses the same rules as dropMatchingFromChest, so the controls show only where a drop can
	 * run
	 */
	private boolean modid$isChestLikeMenu() {
		// Same 36-slot subtraction as dropMatchingFromChest: a 27-slot chest shown with the
		// inventory has 63 slots, giving 27, which passes.
		int chestSlotCount = this.field_2797.field_7761.size() - 36;
		return this.field_2797 != this.field_22787.field_1724.field_7498 && chestSlotCount > 0 && chestSlotCount <= 54;
	}
}
