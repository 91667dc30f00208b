// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }

    public ItemStack(Block block) { this(block.item()); }

    public Item m_41720_() { return item; }

    public int getDamage() { return damage; }

    /** Adds damage; onBroken runs once, when the damage reaches the item's durability. */
    public <T extends Player> void m_41622_(int amount, T player, Consumer<T> onBroken) {
        // Unlike the game, a broken stack is not emptied.
        if (damage < item.getDurability() && (damage += amount) >= item.getDurability())
            onBroken.accept(player);
    }
}
