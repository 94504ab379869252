// Stand-in for Forge's pre-initialization event (Minecraft 1.12.2).
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
