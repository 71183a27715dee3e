/*
 * Runs the mod's client code outside the game. load calls the client entrypoints listed in
 * fabric.mod.json, client builds a player whose open menu is a chest, and Screen subclasses the
 * mixin and calls its injected handlers by reflection. main types its first argument into the
 * screen's text box, presses Enter and then clicks Drop All, printing the chest and the sound
 * count after each step.
 */
package com.example;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import com.example.mixin.client.AbstractContainerScreenMixin;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.*;

/** Plays the loader and the game: see the README */
public class Example {
	public static void main(String[] args) throws Exception {
		load();
		// args[0] is the search text and the remaining arguments fill container slots from 0
		// onward, so arguments apple Apple Stone start a 27-slot chest holding two items.
		class_310 client = client(27, Arrays.copyOfRange(args, 1, args.length));
		Screen screen = new Screen(client);
		screen.box().type(args[0]);
		screen.method_25404(new class_11908(GLFW.GLFW_KEY_ENTER));
		print("typed \"" + args[0] + "\", pressed Enter", client);
		screen.button(2).press();
		print("clicked Drop All", client);
	}

	/** Calls each client entrypoint that fabric.mod.json names */
	static void load() throws Exception {
		// Each client entry must be a plain class-name string whose class has a public no-argument
		// constructor; a missing file, key or constructor throws.
		for (JsonElement entry : new JsonParser().parse(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}

	/** A player with a menu open: these container slots, then the player's 36 */
	static class_310 client(int containerSlots, String... items) {
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		class_1703 menu = client.field_1724.field_7512 = new class_1703();
		client.field_1761 = new class_636();
		// Container slots come first and the player's 36 slots last; items past the slot count are
		// ignored, and null entries leave their slot empty.
		for (int i = 0; i < containerSlots + 36; i++) {
			menu.field_7761.add(new class_1735());
			if (i < items.length && items[i] != null) {
				menu.method_7611(i).stack = new class_1799(class_2561.method_43470(items[i]));
			}
		}
		return client;
	}

	static List<String> left(class_310 client) {
		List<class_1735> slots = client.field_1724.field_7512.field_7761;
		// Looks only at the slots before the last 36, in slot order, and skips empty ones.
		return slots.subList(0, slots.size() - 36).stream().filter(class_1735::method_7681).map(slot -> slot.method_7677().method_7964().getString()).toList();
	}

	static void print(String step, class_310 client) {
		System.out.println(step + ": chest holds " + left(client) + ", sounds played: " + client.field_1724.sounds.size());
	}

	/** The container screen as Mixin merges it: 176 x 166, centred on 427 x 240 */
	static class Screen extends AbstractContainerScreenMixin {
		Screen(class_310 client) {
			super(class_2561.method_43470("Chest"));
			field_22787 = client;
			field_2797 = client.field_1724.field_7512;
			field_2792 = 176;
			field_2779 = 166;
			// Centred by integer division: (427 - 176) / 2 = 125 across and (240 - 166) / 2 = 37
			// down.
			field_2776 = (427 - 176) / 2;
			field_2800 = (240 - 166) / 2;
			// Takes the place of Mixin injecting into the screen's init, and comes after the
			// fields above so the handler sees the client and menu.
			inject("modid$addDropControls", new CallbackInfo("method_25426", false));
		}

		@Override
		public boolean method_25404(class_11908 input) {
			CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_25404", true);
			inject("modid$handleDropKey", input, cir);
			// A handler that cancels decides the result; otherwise the base screen handles the
			// key.
			return cir.isCancelled() ? cir.getReturnValue() : super.method_25404(input);
		}

		private void inject(String name, Object... args) {
			try {
				// Every declared method with this name is called with the same arguments, and a
				// name that matches none does nothing.
				for (Method handler : AbstractContainerScreenMixin.class.getDeclaredMethods()) {
					if (handler.getName().equals(name)) {
						handler.setAccessible(true);
						handler.invoke(this, args);
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		class_342 box() {
			return (class_342) children.get(0);
		}

		// 1 is "Drop Match", 2 is "Drop All"
		class_4185 button(int index) {
			return (class_4185) children.get(index);
		}
	}
}
