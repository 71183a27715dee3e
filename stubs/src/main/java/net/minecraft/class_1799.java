// Stand-in for the game's item stack, known by its name.
package net.minecraft;

public record class_1799(class_2561 method_7964) {
}
