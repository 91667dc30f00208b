// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
