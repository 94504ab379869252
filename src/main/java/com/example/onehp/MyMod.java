/*
 * A Forge mod keeps a per-player boolean flag in each player's entity NBT data under NBT_KEY and
 * sets the player's max-health attribute from it: 1.0 when the flag is on, 20.0 when it is off.
 * The login and respawn handlers and the /1hp command all end in updatePlayerHealth, which reads
 * the flag and applies it. The clone handler copies the flag from the old player object to the new
 * one, so the respawn handler finds it there. The command writes the flag first and then calls
 * updatePlayerHealth, so the new value takes effect at once.
 */
package com.example.onehp;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod(modid = MyMod.MODID, name = MyMod.NAME, version = MyMod.VERSION, useMetadata = true)
@Mod.EventBusSubscriber
public class MyMod
{
    public static final String MODID = "halfheartmod";
    public static final String NAME = "Half Heart Challenge";
    public static final String VERSION = "1.0.2";

    /**
     * Name of the boolean in each player's entity data that the login, respawn, clone and command
     * code all read or write; renaming it strands flags already stored under the old name.
     */
    private static final String NBT_KEY = "HalfHeartChallengeActive";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event)
    {
        // The command is registered each time a server starts, so it exists only while a server is
        // running.
        event.registerServerCommand(new CommandToggleHp());
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        NBTTagCompound nbt = event.player.getEntityData();
        // Инициализируем флаг только для новых игроков, чтобы не сбросить уже заданный
        if (!nbt.func_74764_b(NBT_KEY))
        {
            nbt.func_74757_a(NBT_KEY, false);
        }
        // With the flag off, only a player leaving the mode (max health below 20) is refilled, so
        // a login doesn't heal.
        updatePlayerHealth(event.player);
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        updatePlayerHealth(event.player);
    }

    // Центральный метод для применения или сброса эффекта
    public static void updatePlayerHealth(EntityPlayer player)
    {
        if (player.field_70170_p.field_72995_K) return;

        IAttributeInstance maxHealthAttribute = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        if (maxHealthAttribute != null)
        {
            // Читаем флаг из NBT-данных игрока
            boolean isHardcoreActive = player.getEntityData().func_74767_n(NBT_KEY);

            if (isHardcoreActive)
            {
                // The cap drops to 1.0 and current health is clamped down to it; for example, a
                // player at 14.0 drops to 1.0, while one already at 0.5 is left as is.
                maxHealthAttribute.func_111128_a(1.0);
                if (player.func_110143_aJ() > 1.0F)
                {
                    player.func_70606_j(1.0F);
                }
            }
            else
            {
                // Whether the player is leaving the mode is judged from the max health before it
                // is reset. After /1hp on, max is 1.0, so wasActive is true and health is refilled
                // to 20.0; a normal player with max 20.0 and health 7.0 keeps 7.0.
                boolean wasActive = player.func_110138_aP() < 20.0F;
                maxHealthAttribute.func_111128_a(20.0);
                if (wasActive && player.func_110143_aJ() < 20.0F)
                {
                    player.func_70606_j(20.0F);
                }
            }
        }
    }

    // --- Перенос состояния при клонировании игрока ---

    @SubscribeEvent
    public static void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event)
    {
        // The flag is copied only when the original player has the key, so a clone of a player who
        // never got it gains no entry.
        if (event.getOriginal().getEntityData().func_74764_b(NBT_KEY))
        {
            boolean isHardcoreActive = event.getOriginal().getEntityData().func_74767_n(NBT_KEY);
            event.getEntityPlayer().getEntityData().func_74757_a(NBT_KEY, isHardcoreActive);
        }
    }

    // --- Класс команды ---

    public static class CommandToggleHp extends CommandBase
    {
        @Override public String func_71517_b() { return "1hp"; }
        @Override public String func_71518_a(ICommandSender sender) { return "/1hp <target> <on/off>"; }
        @Override public int func_82362_a() { return 2; }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
        {
            // Fewer than two arguments throws the usage message; any arguments after the second
            // are ignored.
            if (args.length < 2)
            {
                throw new WrongUsageException(func_71518_a(sender));
            }

            String targetName = args[0];
            // Lowercasing lets "ON" or "Off" match; any other word only sends an error to the
            // sender and changes no player.
            String action = args[1].toLowerCase();
            boolean state;

            if (action.equals("on")) {
                state = true;
            } else if (action.equals("off")) {
                state = false;
            } else {
                sender.func_145747_a(new TextComponentString("Invalid action. Use 'on' or 'off'."));
                return;
            }

            int affectedPlayers = 0;

            // "@a" is compared as a literal string, and every player in the server's list gets the
            // flag, a health update and a status message.
            if (targetName.equals("@a")) {
                for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                    player.getEntityData().func_74757_a(NBT_KEY, state);
                    updatePlayerHealth(player);
                    String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                    player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                    affectedPlayers++;
                }
            } else if (targetName.equals("@s") || targetName.equals("@p")) {
                // A sender that is not a player changes nobody, yet still receives the summary
                // with "0 player(s)".
                if (sender instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) sender;
                    player.getEntityData().func_74757_a(NBT_KEY, state);
                    updatePlayerHealth(player);
                    String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                    player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                    affectedPlayers++;
                }
            } else {
                EntityPlayerMP player = server.func_184103_al().func_152612_a(targetName);
                // An unknown name returns early, so no summary is sent in that case.
                if (player == null) {
                    sender.func_145747_a(new TextComponentString("Player '" + targetName + "' not found."));
                    return;
                }
                player.getEntityData().func_74757_a(NBT_KEY, state);
                updatePlayerHealth(player);
                String status = state ? "ENABLED (0.5 heart)" : "DISABLED (10 hearts)";
                player.func_145747_a(new TextComponentString("Hardcore mode is now: " + status));
                affectedPlayers++;
            }

            String globalStatus = state ? "ENABLED" : "DISABLED";
            // Example: "/1hp @a on" with three players online sends "Mode set to ENABLED for 3
            // player(s)."
            sender.func_145747_a(new TextComponentString("Mode set to " + globalStatus + " for " + affectedPlayers + " player(s)."));
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
            // The first argument is completed against the array the server returns, the second
            // against "on" and "off", and any later argument gets no suggestions.
            if (args.length == 1) {
                return func_71530_a(args, server.func_71213_z());
            } else if (args.length == 2) {
                return func_71530_a(args, "on", "off");
            }
            return Collections.emptyList();
        }
    }
}
