// Stand-in for the game and its loader: an example that loads the mod from the classes beside it
// as the loader does, builds a world from a file and uses a hammer on one block face.
package example;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Game {
    /**
     * Reads the mod id from META-INF/mods.toml, constructs its @Mod class, posts the item register
     * event to the @SubscribeEvent methods of its mod-bus subscribers and returns what they registered.
     */
    public static List<Item> load() throws Exception {
        final Matcher id = Pattern.compile("modId=\"(.+)\"")
                .matcher(new String(Game.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()));
        final String modId = id.find() ? id.group(1) : "";

        final Path root = Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        final List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                classes.add(Class.forName(root.relativize(f).toString().replace(".class", "").replace('/', '.'),
                        false, Game.class.getClassLoader()));
        }

        final Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)
                && c.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow();
        mod.getConstructor().newInstance();

        // Each call posts the register event again to the same items, while the game posts it
        // once.
        final List<Item> registered = new ArrayList<>();
        final RegistryEvent.Register<Item> event = new RegistryEvent.Register<>(registered::add);
        for (Class<?> c : classes) {
            final Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && sub.bus() == Mod.EventBusSubscriber.Bus.MOD)
                for (Method m : c.getMethods())
                    if (m.isAnnotationPresent(SubscribeEvent.class)
                            && m.getParameterTypes()[0] == RegistryEvent.Register.class)
                        m.invoke(null, event);
        }
        return registered;
    }

    /** The registered hammer whose registry path is path, as iron_ph. */
    public static Item hammer(String path) throws Exception {
        return load().stream().filter(i -> i.getRegistryName().m_135815_().equals(path)).findFirst().orElseThrow();
    }

    /** A server-side level from lines "x y z tag[,tag...] Display Name"; air everywhere else. */
    public static Level world(List<String> lines) {
        final Level level = new Level(-64, 384);
        for (String line : lines) {
            final String[] f = line.trim().split("\\s+", 5);
            if (f.length < 5)
                continue;
            final Set<ResourceLocation> tags = new HashSet<>();
            for (String tag : f[3].split(","))
                tags.add(new ResourceLocation(tag.split(":")[0], tag.split(":")[1]));
            final Item item = new Item(new Item.Properties(), f[4], tags);
            level.setBlock(new BlockPos(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])),
                    new BlockState(new Block(item)));
        }
        return level;
    }

    /** As the game does: the held stack's item is called when the player uses it on a block face. */
    public static InteractionResult use(ItemStack stack, Level level, Player player, BlockPos pos, Direction face) {
        return stack.m_41720_().onItemUseFirst(stack, new UseOnContext(level, player, InteractionHand.MAIN_HAND, pos, face));
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 6) {
            System.err.println("usage: Game WORLD_FILE HAMMER X Y Z FACE   (HAMMER as iron_ph, FACE as NORTH)");
            System.exit(2);
        }
        final Item hammer = hammer(args[1]);
        final ItemStack stack = new ItemStack(hammer);
        final Player player = new Player();
        final BlockPos pos = new BlockPos(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));

        System.out.println(use(stack, world(Files.readAllLines(Path.of(args[0]))), player, pos, Direction.valueOf(args[5])));
        player.chat.forEach(System.out::println);
        System.out.println("damage " + stack.getDamage() + "/" + hammer.getDurability());
    }
}
