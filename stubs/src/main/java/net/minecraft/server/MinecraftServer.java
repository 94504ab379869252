// Stand-in for a Minecraft 1.12.2 dedicated server with Forge: loads a mod by its annotations and runs a console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
    private final Map<String, EntityPlayerMP> known = new HashMap<>();
    private final Map<String, CommandBase> commands = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final Object mod;

    public MinecraftServer(String modClass) throws Exception
    {
        mod = Class.forName(modClass).getConstructor().newInstance();
        post(Mod.EventHandler.class, new FMLPreInitializationEvent());
        post(Mod.EventHandler.class, new FMLServerStartingEvent(commands));
    }

    public static void main(String[] args) throws Exception
    {
        MinecraftServer server = new MinecraftServer(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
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

    public void console(String line) throws Exception
    {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        List<EntityPlayerMP> online = players.func_181057_v();
        if (line.startsWith("/"))
        {
            execute(this, line.substring(1));
        }
        else if (rest.startsWith("/") && !words[0].equals("tab"))
        {
            execute(players.func_152612_a(words[0]), rest.substring(1));
        }
        else if (words[0].equals("join"))
        {
            EntityPlayerMP player = known.computeIfAbsent(rest, EntityPlayerMP::new);
            if (!online.contains(player)) online.add(player);
            fire(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        else if (words[0].equals("die"))
        {
            EntityPlayerMP respawned = new EntityPlayerMP(rest);
            EntityPlayerMP original = online.set(online.indexOf(players.func_152612_a(rest)), respawned);
            fire(new Clone(respawned, original));
            known.put(rest, respawned);
            fire(new PlayerEvent.PlayerRespawnEvent(respawned));
        }
        else if (words[0].equals("op"))
        {
            ops.add(rest);
        }
        else if (words[0].equals("list"))
        {
            for (EntityPlayerMP player : online) System.out.println(player.name + " " + player.func_110143_aJ() + "/" + player.getMaxHealth());
        }
        else
        {
            String[] args = rest.substring(1).split(" ", -1);
            System.out.println(commands.get(args[0]).func_184883_a(this, this, Arrays.copyOfRange(args, 1, args.length), null));
        }
    }

    private void execute(ICommandSender sender, String line) throws Exception
    {
        String[] args = line.split(" ", -1);
        CommandBase command = commands.get(args[0]);
        int level = sender == this || ops.contains(((EntityPlayerMP) sender).name) ? 4 : 0;
        if (command == null || level < command.func_82362_a())
        {
            sender.func_145747_a(new TextComponentString(command == null ? "Unknown command." : "You do not have permission to use this command."));
            return;
        }
        try
        {
            command.func_184881_a(this, sender, Arrays.copyOfRange(args, 1, args.length));
        }
        catch (CommandException e)
        {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
        }
    }

    private void fire(Object event) throws Exception
    {
        if (mod.getClass().isAnnotationPresent(Mod.EventBusSubscriber.class)) post(SubscribeEvent.class, event);
    }

    private void post(Class<? extends Annotation> marker, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }
}
