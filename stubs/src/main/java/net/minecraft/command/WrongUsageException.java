// Stand-in for Minecraft 1.12.2's usage error.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
    public WrongUsageException(String usage) { super("Usage: " + usage); }
}
