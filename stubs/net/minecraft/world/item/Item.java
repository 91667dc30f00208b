// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    private final Properties properties;
    private final String name;
    private final Set<ResourceLocation> tags;
    private ResourceLocation registryName;

    public Item(Properties properties) { this(properties, "", Set.of()); }

    /** An item that stands for a block, with the display name and tags that the block shows. */
    public Item(Properties properties, String name, Set<ResourceLocation> tags) {
        this.properties = properties;
        this.name = name;
        this.tags = tags;
    }

    public Item setRegistryName(String namespace, String path) {
        registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public CreativeModeTab getTab() { return properties.tab; }

    public int getDurability() { return properties.durability; }

    public Set<ResourceLocation> getTags() { return tags; }

    /**
     * The game names an item by its description id, but this stub uses the name given.
     */
    public TranslatableComponent m_7626_(ItemStack stack) { return new TranslatableComponent(name); }

    /** Called by the game on the held item when it is used on a block. */
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext ctx) { return InteractionResult.PASS; }

    public static class Properties {
        private CreativeModeTab tab;
        private int durability;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
