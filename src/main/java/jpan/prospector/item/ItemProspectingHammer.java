package jpan.prospector.item;

import java.util.HashMap;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This is a prospecting hammer, an item used to probe the world around the player and detect
 * what ores may be found in the surrounding area. They come in various sizes and ranges
 * depending on the material they are made of.
 */
public class ItemProspectingHammer extends Item {
    protected int depth;
    protected int width;
    protected int height;

    public ItemProspectingHammer(Item.Properties properties) {
        super(properties);
        // Defaults used when withDimensions is never called.
        depth = 13;
        width = 6;
        height = 6;
    }

    /**
     * Arguments come as width, height, depth, not in field order. The scan spans 2*width+1 by
     * 2*height+1 across the clicked face and depth+1 into it, so (3, 3, 5) on a NORTH face covers
     * 7 x 7 x 6 blocks.
     */
    public ItemProspectingHammer withDimensions (int width, int height, int depth) {
        this.depth = depth;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Activate a detection volume. The volume oriented flat depending on the side clicked.
     *
     * @param stack The hammer
     * @param ctx The event
     *
     * @return Whether the event was handled or not
     */
    @Nonnull
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext ctx){
        // When this level flag is set, nothing is scanned or damaged, and PASS leaves the use to
        // other handling.
        if (ctx.m_43725_().f_46443_)
            return InteractionResult.PASS;

        final HashMap<String, Integer> found = detectOres(
                ctx.m_43723_(), ctx.m_43725_(),
                ctx.m_8083_().m_123341_(), ctx.m_8083_().m_123342_(),
                ctx.m_8083_().m_123343_(), ctx.m_43719_()
        );

        for (String s : found.keySet()) {
            final int quant = found.get(s);
            String quantifier = "lots";

            // Bands are inclusive: 1-2 traces, 3-6 few, 7-12 some, 13-24 many, 25 or more lots.
            if (quant <= 2)
                quantifier = "traces";
            else if (quant <= 6)
                quantifier = "few";
            else if (quant <= 12)
                quantifier = "some";
            else if (quant <= 24)
                quantifier = "many";

            // One message per distinct name, in HashMap order, so the order of the lines is not
            // fixed.
            ctx.m_43723_().m_6352_(
                    new TranslatableComponent("Found " + quantifier + " of " + s + "."),
                    ctx.m_43723_().m_142081_()
            );
        }

        // Damage
        stack.m_41622_(1, ctx.m_43723_(), player -> player.m_21190_(ctx.m_43724_()));

        // The hammer takes one point of damage even when nothing was found.
        return InteractionResult.SUCCESS;
    }

    /**
     * Locate all ores in the block tag and store the display name with the count of blocks that
     * correspond to that ore. Bounds depend on the hammer
     *
     * @param player The player
     * @param level The world
     * @param x x
     * @param y y
     * @param z z
     * @param facing Examination plane determines bounds of search
     *
     * @return Map names of ore to amount
     */
    protected HashMap<String, Integer> detectOres (
            Player player, Level level, int x, int y, int z, Direction facing
    ) {
        final HashMap<String, Integer> ans = new HashMap<>();
        int xStart = 0, xEnd = 0, yStart = 1, yEnd = 1, zStart = 0, zEnd = 0;

        // The clicked face picks the axis. Depth runs from the clicked block away from that face,
        // while width and height span the face. Only y is clamped to the level; x and z are not.
        switch (facing) {
            case DOWN:
                xStart = x - width;
                xEnd = x + width;
                yStart = y;
                // The bottom face scans upward, capped by the level's upper value.
                yEnd = Math.min(y + depth, level.m_141928_());
                zStart = z - height;
                zEnd = z + height;
                break;

            case UP:
                xStart = x - width;
                xEnd = x + width;
                // The top face scans downward, floored by the level's lower value.
                yStart = Math.max(level.m_141937_(), y - depth);
                yEnd = y;
                zStart = z - height;
                zEnd = z + height;
                break;

            case NORTH:
                xStart = x - width;
                xEnd = x + width;
                yStart = Math.max(level.m_141937_(), y - height);
                yEnd = Math.min(y + height, level.m_141928_());
                // NORTH scans toward +z and SOUTH toward -z; WEST and EAST do the same along x.
                zStart = z;
                zEnd = z + depth;
                break;

            case SOUTH:
                xStart = x - width;
                xEnd = x + width;
                yStart = Math.max(level.m_141937_(), y - height);
                yEnd = Math.min(y + height, level.m_141928_());
                zStart = z - depth;
                zEnd = z;
                break;

            case WEST:
                xStart = x;
                xEnd = x + depth;
                yStart = Math.max(level.m_141937_(), y - height);
                yEnd = Math.min(y + height, level.m_141928_());
                zStart = z - width;
                zEnd = z + width;
                break;

            case EAST:
                xStart = x - depth;
                xEnd = x;
                yStart = Math.max(level.m_141937_(), y - height);
                yEnd = Math.min(y + height, level.m_141928_());
                zStart = z - width;
                zEnd = z + width;
                break;

            default:
                break;
        }

        // All bounds are inclusive, so each axis covers end - start + 1 blocks.
        for (int i = yStart; i <= yEnd; i++)
            for (int j = xStart; j <= xEnd; j++)
                for (int k = zStart; k <= zEnd; k++) {
                    final BlockPos bp = new BlockPos(j, i, k);
                    final BlockState blockToScan = level.m_8055_(bp);
                    // The block is turned into an item stack, so its tags and display name come
                    // from its item.
                    final ItemStack blockStack = new ItemStack(blockToScan.m_60734_());

                    for (ResourceLocation tag : blockStack.m_41720_().getTags()) {
                        // Matches on the tag path. A block with several tags whose path starts
                        // with "ore" is counted once, at its first such tag.
                        if (tag.m_135815_().startsWith("ore")) {
                            final String translatedName =
                                    blockStack.m_41720_().m_7626_(blockStack).getString();

                            // The first hit for a name starts its count at 1.
                            if (!ans.containsKey(translatedName))
                                ans.put(translatedName, 1);

                            else
                                ans.put(translatedName, ans.get(translatedName) + 1);
                            break;
                        }
                    }
                }

        return ans;
    }
}
