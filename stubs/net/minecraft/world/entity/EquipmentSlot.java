// Minecraft stand-in.
package net.minecraft.world.entity;

/**
 * Lacks the main-hand and off-hand slots Minecraft has.
 */
public enum EquipmentSlot { FEET, LEGS, CHEST, HEAD }
