// Stand-in for Minecraft's list of online players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList
{
    private final List<EntityPlayerMP> players = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() { return players; }

    /**
     * Matches names case-sensitively, unlike Minecraft's case-insensitive lookup.
     */
    public EntityPlayerMP func_152612_a(String name) { return players.stream().filter(player -> player.name.equals(name)).findFirst().orElse(null); }
}
