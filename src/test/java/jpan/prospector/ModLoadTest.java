/*
 * Loads the mod as the loader would, through Game.load, and checks that eight hammers come back in
 * NAMES order under the prospecting_hammer namespace, each in ItemList.cTab, and that each has a
 * lang key, a model and a texture. A second load must return the same item instances.
 */
package jpan.prospector;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.Game;
import jpan.prospector.item.ItemList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    static final List<String> NAMES = List.of(
            "wood_ph", "stone_ph", "copper_ph", "iron_ph", "gold_ph", "diamond_ph", "obsidian_ph", "emerald_ph");

    @Test
    void loaderRegistersTheEightHammersOnceInTheirTab() throws Exception {
        // Taken before any load, so the tab's icon must already be the diamond hammer (index 5)
        // without the register event having run.
        final Item iconBefore = ItemList.cTab.m_6976_().m_41720_();
        final List<Item> items = Game.load();

        assertEquals(NAMES.stream().map(n -> new ResourceLocation("prospecting_hammer", n)).toList(),
                items.stream().map(Item::getRegistryName).toList());
        items.forEach(i -> assertSame(ItemList.cTab, i.getTab()));
        assertSame(items.get(5), iconBefore);
        assertSame(items.get(5), ItemList.cTab.m_6976_().m_41720_());
        assertEquals(items, Game.load()); // Item has no equals of its own: the same instances
    }

    @Test
    void resourcesNameAndDrawTheTabAndEachHammer() throws Exception {
        final String lang = read("lang/en_us.json");
        assertEquals("prospecting_hammer", ItemList.cTab.label);
        assertTrue(lang.contains("\"itemGroup.prospecting_hammer\":"));
        for (String n : NAMES) {
            assertTrue(lang.contains("\"item.prospecting_hammer." + n + "\":"), n);
            assertTrue(read("models/item/" + n + ".json").contains("\"prospecting_hammer:item/" + n + "\""), n);
            assertNotNull(getClass().getResource("/assets/prospecting_hammer/textures/item/" + n + ".png"), n);
        }
    }

    private String read(String path) throws Exception {
        // A missing file gives a null stream and a NullPointerException; the bytes decode in the
        // default charset.
        return new String(getClass().getResourceAsStream("/assets/prospecting_hammer/" + path).readAllBytes());
    }
}
