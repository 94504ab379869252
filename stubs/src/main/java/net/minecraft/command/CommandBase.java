// Stand-in for Minecraft's command base class.
package net.minecraft.command;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase
{
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract int func_82362_a();
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    /**
     * Matches prefixes case-sensitively in this stub, unlike Minecraft, which ignores case.
     */
    public static List<String> func_71530_a(String[] args, String... candidates) { return Arrays.stream(candidates).filter(candidate -> candidate.startsWith(args[args.length - 1])).collect(Collectors.toList()); }
}
