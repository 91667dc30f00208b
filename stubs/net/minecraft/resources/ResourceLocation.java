// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public String m_135815_() { return path; }
}
