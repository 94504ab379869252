// Stand-in for Minecraft 1.12.2's shared attributes.
package net.minecraft.entity;

public class SharedMonsterAttributes
{
    public static final String field_111267_a = "generic.maxHealth";
}
