// Stand-in for Forge's player clone event.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent
{
    /**
     * Has no isWasDeath flag, unlike Forge's Clone event.
     */
    public static class Clone
    {
        private final EntityPlayer player;
        private final EntityPlayer original;

        public Clone(EntityPlayer player, EntityPlayer original) { this.player = player; this.original = original; }

        public EntityPlayer getEntityPlayer() { return player; }
        public EntityPlayer getOriginal() { return original; }
    }
}
