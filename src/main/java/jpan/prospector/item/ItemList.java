/*
 * Builds eight prospecting hammers, each with its own scan box and registry path, and registers
 * them with Forge on the item registry event. Whichever comes first, the creative tab icon request
 * or that event, fills the shared static array once, guarded by the initialized flag.
 */
package jpan.prospector.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid = "prospecting_hammer", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemList {
    /**
     * init passes this tab to m_41491_ for every hammer, so it must be assigned before init first
     * runs.
     */
    public static final CreativeModeTab cTab = new CreativeModeTab("prospecting_hammer") {
        @Override
        public ItemStack m_6976_() {
            // The icon may be asked for before the registry event, so the hammers are built here
            // to fill index 5, the diamond hammer.
            if (!initialized)
                init();
            return new ItemStack(vanillaHammers[5]);
        }
    };

    public static ItemProspectingHammer[] vanillaHammers;
    public static ItemProspectingHammer[] moddedHammers;
    /**
     * Set only at the end of init, so both callers get the same hammer objects.
     */
    private static boolean initialized = false;

    static {
        vanillaHammers = new ItemProspectingHammer[8];
        moddedHammers = new ItemProspectingHammer[8];
    }

    public static void init() {
        if (!initialized) {
            // Replaces the array from the static block, so any reference to the old array stays
            // all null.
            vanillaHammers = new ItemProspectingHammer[8];
            // withDimensions takes width, height, depth; facing UP, this hammer scans x and z from
            // -3 to +3 and 5 below the block, 7 by 6 by 7 positions. The m_41503_ value here is 32
            // times 4, 128.
            vanillaHammers[0] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 4)
            )
                    .withDimensions(3, 3, 5)
                    .setRegistryName("prospecting_hammer", "wood_ph");
    
            vanillaHammers[1] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 8)
            )
                    .withDimensions(4, 4, 7)
                    .setRegistryName("prospecting_hammer", "stone_ph");
   
            vanillaHammers[2] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 12)
            )
                    .withDimensions(5, 5, 11)
                    .setRegistryName("prospecting_hammer", "copper_ph");
   
            vanillaHammers[3] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 16)
            )
                    .withDimensions(7, 7, 15)
                    .setRegistryName("prospecting_hammer", "iron_ph");
    
            // Gold spans 16 to each side, the widest box, yet its m_41503_ value, 256, equals
            // stone's.
            vanillaHammers[4] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 8)
            )
                    .withDimensions(16, 16, 33)
                    .setRegistryName("prospecting_hammer", "gold_ph");
     
            vanillaHammers[5] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 48)
            )
                    .withDimensions(12, 12, 25)
                    .setRegistryName("prospecting_hammer", "diamond_ph");
    
            vanillaHammers[6] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 16)
            )
                    .withDimensions(5, 5, 25)
                    .setRegistryName("prospecting_hammer", "obsidian_ph");
     
            vanillaHammers[7] = (ItemProspectingHammer)new ItemProspectingHammer(
                    new Item.Properties().m_41491_(cTab).m_41503_(32 * 24)
            )
                    .withDimensions(16, 16, 7)
                    .setRegistryName("prospecting_hammer", "emerald_ph");
     
            initialized = true;
        }
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> evt) {
        final IForgeRegistry<Item> r = evt.getRegistry();

        if (!initialized)
            init();

        for (int i = 0; i < vanillaHammers.length; i++){
            final Item itm = vanillaHammers[i];

            // Only filled slots are passed to the registry.
            if (null != itm)
                r.register(itm);
        }
    }
}
