/*
 * Checks the mod end to end through the server's scripted console, judging only printed text.
 * JUnit builds a new instance for each test, so each test starts with a fresh server where Alice
 * and Bob have joined. The run helper feeds lines in order and returns whatever they printed to
 * the redirected stdout. The list line prints each player as current/max health, so 1.0/1.0 shows
 * the mode on and 20.0/20.0 shows it off.
 */
package com.example.onehp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class MyModTest
{
    private static final String BOTH_OFF = "Alice 20.0/20.0\nBob 20.0/20.0\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final MinecraftServer server;

    public MyModTest() throws Exception
    {
        // Server and players print to stdout, so capture must start before the constructor's
        // joins.
        System.setOut(new PrintStream(out, true));
        server = new MinecraftServer(MyMod.class.getName());
        run("join Alice", "join Bob");
    }

    private String run(String... lines) throws Exception
    {
        // Clearing first keeps earlier output, such as the constructor's joins, out of the
        // returned text.
        out.reset();
        for (String line : lines) server.console(line);
        return out.toString();
    }

    @Test
    public void loginSetsNewPlayersOffAndKeepsReturningOnes() throws Exception
    {
        NBTTagCompound data = server.func_184103_al().func_152612_a("Bob").getEntityData();
        assertTrue(data.func_74764_b("HalfHeartChallengeActive") && !data.func_74767_n("HalfHeartChallengeActive"));
        // Bob's 5.0 should survive his rejoin because his flag is off, while Alice's on flag
        // applies again when she rejoins.
        server.func_184103_al().func_152612_a("Bob").func_70606_j(5.0F);
        run("/1hp Alice on", "join Alice", "join Bob");
        assertEquals("Alice 1.0/1.0\nBob 5.0/20.0\n", run("list"));
    }

    @Test
    public void deathCarriesTheFlagToTheRespawnedPlayer() throws Exception
    {
        run("/1hp Alice on", "die Alice", "die Bob");
        assertEquals("Alice 1.0/1.0\nBob 20.0/20.0\n", run("list"));
    }

    @Test
    public void commandTurnsTargetsOnAndOff() throws Exception
    {
        assertEquals("[Alice] Hardcore mode is now: ENABLED (0.5 heart)\nMode set to ENABLED for 1 player(s).\n", run("/1hp Alice ON"));
        assertEquals("[Bob] Hardcore mode is now: ENABLED (0.5 heart)\n[Bob] Mode set to ENABLED for 1 player(s).\n", run("op Bob", "Bob /1hp @s on"));
        // From the console @p matches nobody, so 0 players change; both stay on from the two lines
        // above.
        assertEquals("Mode set to ENABLED for 0 player(s).\nAlice 1.0/1.0\nBob 1.0/1.0\n", run("/1hp @p on", "list"));
        run("/1hp @a off");
        assertEquals(BOTH_OFF, run("list"));
    }

    @Test
    public void badCommandsChangeNobody() throws Exception
    {
        assertEquals("Usage: /1hp <target> <on/off>\nInvalid action. Use 'on' or 'off'.\nPlayer 'Carol' not found.\n", run("/1hp Alice", "/1hp Alice up", "/1hp Carol on"));
        assertEquals("[Bob] You do not have permission to use this command.\n" + BOTH_OFF, run("Bob /1hp Alice on", "list"));
    }

    @Test
    public void tabCompletesNamesThenOnOff() throws Exception
    {
        assertEquals("[Alice, Bob]\n[on, off]\n", run("tab /1hp ", "tab /1hp Alice o"));
    }
}
