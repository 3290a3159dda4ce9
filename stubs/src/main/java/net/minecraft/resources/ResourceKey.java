// Stand-in for the host's ResourceKey: the id a registered value is known by.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
