// Stand-in for a Minecraft dedicated server with Forge: loads a mod by its annotations and runs a console.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer implements ICommandSender
{
    private final PlayerList players = new PlayerList();
    private final Map<String, CommandBase> commands = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Object mod;

    /**
     * Unlike the real server, builds the mod from a class name and posts it just
     * pre-initialization and server starting.
     */
    public MinecraftServer(String modClass) throws Exception
    {
        mod = Class.forName(modClass).getConstructor().newInstance();
        post(new FMLPreInitializationEvent());
        post(new FMLServerStartingEvent(commands));
    }

    public static void main(String[] args) throws Exception
    {
        MinecraftServer server = new MinecraftServer(args[0]);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            try
            {
                server.console(line);
            }
            catch (RuntimeException e)
            {
                System.out.println("Unknown line: " + line);
            }
        }
    }

    public PlayerList func_184103_al() { return players; }
    public String[] func_71213_z() { return players.func_181057_v().stream().map(player -> player.name).toArray(String[]::new); }
    @Override public void func_145747_a(TextComponentString text) { System.out.println(text); }

    /**
     * Script lines replace real clients: join, die, op, list, tab, or a command led by a slash
     * (console) or a player name.
     */
    public void console(String line) throws Exception
    {
        String[] words = line.split(" ");
        String[] args = line.substring(line.indexOf('/') + 1).split(" ", -1);
        CommandBase command = commands.get(args[0]);
        args = Arrays.copyOfRange(args, 1, args.length);
        List<EntityPlayerMP> online = players.func_181057_v();
        if (words[0].equals("join"))
        {
            EntityPlayerMP player = players.func_152612_a(words[1]);
            if (player == null) online.add(player = new EntityPlayerMP(words[1]));
            post(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        else if (words[0].equals("die"))
        {
            EntityPlayerMP respawned = new EntityPlayerMP(words[1]);
            EntityPlayerMP original = online.set(online.indexOf(players.func_152612_a(words[1])), respawned);
            post(new Clone(respawned, original));
            post(new PlayerEvent.PlayerRespawnEvent(respawned));
        }
        else if (words[0].equals("op"))
        {
            ops.add(words[1]);
        }
        else if (words[0].equals("list"))
        {
            for (EntityPlayerMP player : online) System.out.println(player.name + " " + player.func_110143_aJ() + "/" + player.func_110138_aP());
        }
        else if (words[0].equals("tab"))
        {
            System.out.println(command.func_184883_a(this, this, args, null));
        }
        else
        {
            ICommandSender sender = line.startsWith("/") ? this : players.func_152612_a(words[0]);
            // Console and ops get level 4, others 0; there are no per-op levels as on the real
            // server.
            int level = sender == this || ops.contains(words[0]) ? 4 : 0;
            if (command == null || level < command.func_82362_a())
            {
                sender.func_145747_a(new TextComponentString(command == null ? "Unknown command." : "You do not have permission to use this command."));
                return;
            }
            try
            {
                command.func_184881_a(this, sender, args);
            }
            catch (CommandException e)
            {
                sender.func_145747_a(new TextComponentString(e.getMessage()));
            }
        }
    }

    private void post(Object event) throws Exception
    {
        // Calls matching methods of the one mod instance by reflection, not through Forge's event
        // buses.
        boolean subscriber = mod.getClass().isAnnotationPresent(Mod.EventBusSubscriber.class);
        for (Method method : mod.getClass().getMethods())
        {
            if ((method.isAnnotationPresent(Mod.EventHandler.class) || subscriber && method.isAnnotationPresent(SubscribeEvent.class)) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }
}
