// Stand-in for the game (Minecraft 1.18.1).
// No language is loaded, so the text reads as its key.
package net.minecraft.network.chat;

public record TranslatableComponent(String key) {
    public String getString() { return key; }
}
