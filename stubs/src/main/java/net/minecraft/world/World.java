// Stand-in for Minecraft's world: a server's, never a client's.
package net.minecraft.world;

public class World
{
    public boolean field_72995_K;
}
