// Stand-in for Minecraft's attribute instance.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    void func_111128_a(double value);
}
