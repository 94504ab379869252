// Stand-in for Minecraft 1.12.2's world: a server's, never a client's.
package net.minecraft.world;

public class World
{
    public boolean field_72995_K;
}
