// Stand-in for Forge's player login and respawn events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent
{
    public final EntityPlayer player;

    public PlayerEvent(EntityPlayer player) { this.player = player; }

    public static class PlayerLoggedInEvent extends PlayerEvent
    {
        public PlayerLoggedInEvent(EntityPlayer player) { super(player); }
    }

    /**
     * Lacks Forge's endConquered flag on respawn.
     */
    public static class PlayerRespawnEvent extends PlayerEvent
    {
        public PlayerRespawnEvent(EntityPlayer player) { super(player); }
    }
}
