// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public final String label;

    public CreativeModeTab(String label) { this.label = label; }

    /** Makes the stack that the tab shows as its icon. */
    public abstract ItemStack m_6976_();
}
