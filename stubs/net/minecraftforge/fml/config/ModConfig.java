// Forge stand-in.
package net.minecraftforge.fml.config;

/**
 * Has no SERVER type, unlike Forge.
 */
public class ModConfig {
    public enum Type { COMMON, CLIENT }
}
