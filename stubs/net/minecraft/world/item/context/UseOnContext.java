// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built here from parts; the game's takes a hit result.
 */
public record UseOnContext(Level level, Player player, InteractionHand hand, BlockPos pos, Direction face) {
    public Level m_43725_() { return level; }

    public Player m_43723_() { return player; }

    public InteractionHand m_43724_() { return hand; }

    public BlockPos m_8083_() { return pos; }

    public Direction m_43719_() { return face; }
}
