/*
 * Registers a key binding, R by default, and at the end of each client tick runs
 * dropMatchingFromChest with an empty filter. dropMatchingFromChest walks the non-player slots of
 * the open menu. For each slot that passes the method_7681 check and the name filter, it calls
 * method_2906, then plays one sound if any slot was sent. matchesDropKey and dropAllFromChest let
 * the screen mixin reuse the same key and routine. dropKey stays null until onInitializeClient has
 * run.
 */
package com.example;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_11908;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {
	public static final String KEY_ID = "key.modid.drop_all";
	public static final String KEY_CATEGORY = "category.modid.controls";

	private static class_304 dropKey;

	@Override
	public void onInitializeClient() {
		dropKey = KeyBindingHelper.registerKeyBinding(new class_304(
				KEY_ID,
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_R,
				class_304.class_11900.method_74698(class_2960.method_60655("modid", "controls"))
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Looping until method_1436 returns false runs one pass per true result rather than at
			// most one per tick.
			while (dropKey.method_1436()) {
				dropMatchingFromChest(client, "");
			}
		});
	}

	public static boolean matchesDropKey(class_11908 input) {
		// The null check makes this return false before onInitializeClient has registered the key.
		return dropKey != null && dropKey.method_1417(input);
	}

	public static void dropAllFromChest(class_310 client) {
		dropMatchingFromChest(client, "");
	}

	public static void dropMatchingFromChest(class_310 client, String filterText) {
		if (client.field_1724 == null || client.field_1761 == null) {
			return;
		}

		class_1703 screenHandler = client.field_1724.field_7512;
		// The player's own inventory menu is not a container; never throw out its armor or crafting slots
		if (screenHandler == client.field_1724.field_7498) {
			return;
		}

		// The last 36 slots belong to the player's inventory
		int chestSlotCount = screenHandler.field_7761.size() - 36;
		// Example: a 63-slot menu gives 27 and proceeds, a 36-slot menu gives 0 and returns, and
		// anything over 54 is rejected.
		if (chestSlotCount <= 0 || chestSlotCount > 54) {
			return;
		}

		// A null or whitespace-only filter becomes empty and matches every slot; Locale.ROOT keeps
		// case folding independent of the system locale.
		String normalizedFilter = filterText == null ? "" : filterText.trim().toLowerCase(Locale.ROOT);
		boolean droppedAny = false;

		for (int i = 0; i < chestSlotCount; i++) {
			class_1735 slot = screenHandler.method_7611(i);
			if (!slot.method_7681()) {
				continue;
			}

			if (!normalizedFilter.isEmpty()) {
				String itemName = slot.method_7677().method_7964().getString().toLowerCase(Locale.ROOT);
				if (!itemName.contains(normalizedFilter)) {
					continue;
				}
			}

			// Index i is passed directly because the menu's own slots come before the 36 player
			// slots.
			client.field_1761.method_2906(
					screenHandler.field_7763,
					i,
					1,
					class_1713.field_7795,
					client.field_1724
			);
			droppedAny = true;
		}

		// The sound plays at most once per call, and only if some slot was sent.
		if (droppedAny) {
			client.field_1724.method_5783(class_3417.field_15197, 1.0F, 1.0F);
		}
	}
}
