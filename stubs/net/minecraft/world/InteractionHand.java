// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
