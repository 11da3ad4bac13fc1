// Minecraft stand-in.
package net.minecraft.resources;

/**
 * Nothing is validated, unlike Minecraft, which throws on invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    @Override
    public String toString() { return namespace + ":" + path; }
}
