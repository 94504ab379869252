// Stand-in for a Minecraft 1.12.2 dedicated server.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;

public class MinecraftServer
{
    private final PlayerList players = new PlayerList();

    public PlayerList func_184103_al() { return players; }
    public String[] func_71213_z() { return players.func_181057_v().stream().map(player -> player.name).toArray(String[]::new); }
}
