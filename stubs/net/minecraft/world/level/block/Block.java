// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public record Block(Item item) {
}
