// Stand-in for Minecraft's server-side player.
package net.minecraft.entity.player;

import net.minecraft.util.text.TextComponentString;

public class EntityPlayerMP extends EntityPlayer
{
    public final String name;

    public EntityPlayerMP(String name) { this.name = name; }

    /**
     * Prints to stdout; Minecraft sends chat packets.
     */
    @Override public void func_145747_a(TextComponentString text) { System.out.println("[" + name + "] " + text); }
}
