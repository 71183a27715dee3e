// Stand-in for the loader API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

	private final List<Consumer<class_310>> listeners = new ArrayList<>();

	public void register(Consumer<class_310> listener) {
		listeners.add(listener);
	}

	/**
	 * Listeners run in registration order; the game fires this event through the loader's invoker,
	 * not through a public fire method.
	 */
	public void fire(class_310 client) {
		listeners.forEach(listener -> listener.accept(client));
	}
}
