// Stand-in for Minecraft 1.12.2's command base class.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase
{
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract int func_82362_a();
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    public static List<String> func_71530_a(String[] args, String... candidates)
    {
        List<String> matches = new ArrayList<>();
        for (String candidate : candidates)
        {
            if (candidate.startsWith(args[args.length - 1])) matches.add(candidate);
        }
        return matches;
    }
}
