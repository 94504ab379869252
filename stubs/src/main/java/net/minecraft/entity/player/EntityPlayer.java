// Stand-in for Minecraft's player.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityPlayer implements ICommandSender
{
    public final World field_70170_p = new World();
    private final NBTTagCompound data = new NBTTagCompound();
    private float health = 20.0F;
    private float maxHealth = 20.0F;

    public NBTTagCompound getEntityData() { return data; }
    /**
     * Ignores the attribute name; every name sets max health, unlike Minecraft's separate
     * attributes.
     */
    public IAttributeInstance func_110148_a(String attribute) { return value -> maxHealth = (float) value; }
    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return maxHealth; }
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, maxHealth)); }
}
