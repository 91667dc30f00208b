package jpan.prospector;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import example.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ProspectingTest {
    @Test
    void oneUseReportsEachOreWithItsBandAndCostsOnePoint() throws Exception {
        final Level level = Game.world(List.of(
                ore(0, 0, 1, "Iron"), ore(1, 1, 2, "Iron"),
                ore(0, 0, 3, "Gold"), ore(0, -1, 4, "Gold"), ore(-2, 0, 5, "Gold"),
                "0 0 2 minecraft:stone_ore_replaceables Stone"));

        // Two iron blocks fall in traces and three gold in few. The stone block has no forge:ores
        // tag and is not reported.
        assertEquals(List.of("Found few of Gold.", "Found traces of Iron."),
                use("iron_ph", level, new BlockPos(0, 0, 0), Direction.NORTH, SUCCESS, 1));
    }

    @Test
    void bandEdges() throws Exception {
        // Counts on both sides of each band edge: 1-2 traces, 3-6 few, 7-12 some, 13-24 many, 25
        // and up lots.
        final int[] counts = {1, 2, 3, 6, 7, 12, 13, 24, 25};
        final String[] bands = {"traces", "traces", "few", "few", "some", "some", "many", "many", "lots"};
        for (int c = 0; c < counts.length; c++) {
            final List<String> lines = new ArrayList<>();
            // The clicked block at z 0 counts too, so 25 blocks need the diamond hammer to reach z
            // 24.
            for (int z = 0; z < counts[c]; z++)
                lines.add(ore(0, 0, z, "Coal"));
            assertEquals(List.of("Found " + bands[c] + " of Coal."),
                    use("diamond_ph", Game.world(lines), new BlockPos(0, 0, 0), Direction.NORTH, SUCCESS, 1));
        }
    }

    /** The wood hammer scans 3 to each side across the face and 5 deep, away from the clicked face. */
    @Test
    void theBoxBehindEachFace() throws Exception {
        final String[][] cases = {
                // face, clicked y, the inside corner, then blocks past the depth, past a side, before the face
                {"DOWN", "0", "3 5 -3", "3 6 -3", "4 5 -3", "0 -1 0"},
                {"UP", "0", "-3 -5 3", "-3 -6 3", "-3 -5 4", "0 1 0"},
                {"NORTH", "0", "3 -3 5", "3 -3 6", "3 -4 5", "0 0 -1"},
                {"SOUTH", "0", "-3 3 -5", "-3 3 -6", "-4 3 -5", "0 0 1"},
                {"WEST", "0", "5 3 3", "6 3 3", "5 3 4", "-1 0 0"},
                {"EAST", "0", "-5 -3 -3", "-6 -3 -3", "-5 -4 -3", "1 0 0"},
                // 5 deep from y -62 would reach -67: the scan stops at the level's lowest y, -64
                {"UP", "-62", "0 -64 0", "0 -65 0"},
        };
        for (String[] c : cases) {
            final List<String> lines = new ArrayList<>();
            for (int i = 2; i < c.length; i++)
                lines.add(c[i] + (i == 2 ? " forge:ores/in In" : " forge:ores/out Out"));
            assertEquals(List.of("Found traces of In."), use("wood_ph", Game.world(lines),
                    new BlockPos(0, Integer.parseInt(c[1]), 0), Direction.valueOf(c[0]), SUCCESS, 1), c[0] + " " + c[1]);
        }
    }

    @Test
    void clientSidePassesAndAnEmptyScanStillCostsOnePoint() throws Exception {
        final Level client = Game.world(List.of(ore(0, 0, 1, "Iron")));
        client.f_46443_ = true;
        assertEquals(List.of(), use("iron_ph", client, new BlockPos(0, 0, 0), Direction.NORTH, PASS, 0));
        assertEquals(List.of(), use("iron_ph", Game.world(List.of()), new BlockPos(0, 0, 0), Direction.NORTH, SUCCESS, 1));
    }

    /** A world file line for an ore block with both of the tags that ores carry. */
    private static String ore(int x, int y, int z, String name) {
        // For example, ore(0, 0, 1, "Iron") gives "0 0 1 forge:ores,forge:ores/iron Iron".
        return x + " " + y + " " + z + " forge:ores,forge:ores/" + name.toLowerCase() + " " + name;
    }

    /** Uses a new stack of the hammer on a face, checks the answer and the damage, and returns the sorted chat. */
    private static List<String> use(String hammer, Level level, BlockPos pos, Direction face,
                                    InteractionResult answer, int damage) throws Exception {
        final ItemStack stack = new ItemStack(Game.hammer(hammer));
        final Player player = new Player();
        assertEquals(answer, Game.use(stack, level, player, pos, face));
        assertEquals(damage, stack.getDamage());
        // Sorted so that the expected chat does not depend on the order in which ores are
        // reported.
        return player.chat.stream().sorted().toList();
    }
}
