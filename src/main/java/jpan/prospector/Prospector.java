package jpan.prospector;

import net.minecraftforge.fml.common.Mod;

/** The mod's start. The loader subscribes ItemList on the mod bus from its own annotation. */
@Mod("prospecting_hammer")
public class Prospector {
}
