/*
 * Tests the mod's drop behaviour against the stub game, loading the entrypoints once for the
 * class. Each test gets a fresh chest and screen and checks one area: the drop key on a tick,
 * which menus dropAllFromChest accepts, name matching, the screen's controls, or keys shared
 * between the text box and the drop key.
 */
package com.example;

import static com.example.Example.*;
import static com.example.ExampleModClient.*;
import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.List;

import net.minecraft.*;
import org.junit.*;

public class ExampleModClientTest {
	/**
	 * JUnit builds a new instance for each test, so every test starts from this full 27-slot
	 * chest.
	 */
	private final class_310 client = client(27, "Apple", "Golden Apple", "Stone");
	private final Screen screen = new Screen(client);

	@BeforeClass
	public static void load() throws Exception {
		Example.load();
	}

	private boolean press(int key) {
		return screen.method_25404(new class_11908(key));
	}

	@Test
	public void dropKeyThenTickThrowsAllWithOneSound() {
		// Queues a press on each binding with the R code, which the registered end-of-tick
		// listeners see during the tick.
		class_304.press(GLFW_KEY_R);
		client.tick();
		assertEquals(List.of(), left(client));
		assertEquals(1, client.field_1724.sounds.size());
	}

	@Test
	public void dropAllTakesOnlyContainerMenusOfOneToFiftyFourSlots() {
		// Filling only slot 53 of a 54-slot chest tests the upper bound, and 55 slots must stay
		// untouched.
		String[] items = new String[54];
		items[53] = "Stone";
		class_310 chest = client(54, items);
		dropAllFromChest(chest);
		assertEquals(List.of(), left(chest));
		chest = client(55, "Stone");
		dropAllFromChest(chest);
		assertEquals(List.of("Stone"), left(chest));
		// When the open menu is also field_7498, all three items stay.
		client.field_1724.field_7498 = client.field_1724.field_7512;
		dropAllFromChest(client);
		assertEquals(3, left(client).size());
		client.field_1724 = null;
		dropAllFromChest(client);
	}

	@Test
	public void dropMatchingTrimsIgnoresCaseAndPlaysNoSoundForNoMatch() {
		// Both Apple and Golden Apple go, so the trimmed text matches part of a name.
		dropMatchingFromChest(client, " APPLE ");
		assertEquals(List.of("Stone"), left(client));
		dropMatchingFromChest(client, "diamond");
		assertEquals(1, client.field_1724.sounds.size());
		// A null filter drops whatever is left.
		dropMatchingFromChest(client, null);
		assertEquals(List.of(), left(client));
	}

	@Test
	public void controlsOnContainerMenusDropMatchingThenAll() {
		assertEquals(0, new Screen(client(0)).children.size());
		assertTrue(screen.box().method_25370());
		screen.box().type("apple");
		screen.button(1).press();
		assertEquals(List.of("Stone"), left(client));
		screen.button(2).press();
		assertEquals(List.of(), left(client));
		client.field_1724.field_7498 = client.field_1724.field_7512;
		assertEquals(0, new Screen(client).children.size());
	}

	@Test
	public void keysInTheFocusedBoxStayWithIt() {
		assertTrue(press(GLFW_KEY_E));
		// The focused box swallows E, while R comes back unhandled and drops nothing.
		assertFalse(press(GLFW_KEY_R));
		screen.box().type("stone");
		assertTrue(press(GLFW_KEY_ENTER));
		assertEquals(List.of("Apple", "Golden Apple"), left(client));
		screen.box().method_25365(false);
		// Once the box loses focus, R drops everything.
		assertTrue(press(GLFW_KEY_R));
		assertEquals(List.of(), left(client));
	}
}
