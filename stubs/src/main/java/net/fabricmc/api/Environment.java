// Stand-in for the loader's environment annotation.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
