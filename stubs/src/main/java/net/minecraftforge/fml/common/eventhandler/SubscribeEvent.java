// Stand-in for Forge's @SubscribeEvent.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Forge's priority and receiveCanceled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent
{
}
