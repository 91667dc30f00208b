// Stand-in for the game (Minecraft 1.18.1).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;

public class Player {
    /** Every chat line sent to this player, kept so that it can be read. */
    public final List<String> chat = new ArrayList<>();
    public InteractionHand brokenHand;
    private final UUID uuid = UUID.randomUUID();

    public void m_6352_(TranslatableComponent text, UUID sender) { chat.add(text.getString()); }

    public UUID m_142081_() { return uuid; }

    public void m_21190_(InteractionHand hand) { brokenHand = hand; }
}
