// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new BlockState(new Block(new Item(new Item.Properties())));

    /** True on the client side. */
    public boolean f_46443_;
    private final int minY;
    private final int height;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }

    /**
     * Unlike the game, this keeps positions outside the height range too.
     */
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /** The block state at pos: air where nothing was set. */
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

    public int m_141937_() { return minY; }

    public int m_141928_() { return height; }
}
