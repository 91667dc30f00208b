// Stand-in for the loader (Forge 39).
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    void register(T entry);
}
