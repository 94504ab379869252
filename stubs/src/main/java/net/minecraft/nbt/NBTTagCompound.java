// Stand-in for Minecraft's NBT compound, holding booleans.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    /**
     * Stores only booleans, unlike Minecraft's typed NBT tags.
     */
    private final Map<String, Boolean> tags = new HashMap<>();

    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public boolean func_74767_n(String key) { return tags.getOrDefault(key, false); }
}
