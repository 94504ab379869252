// Stand-in for Forge's @SubscribeEvent (Minecraft 1.12.2).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent
{
}
