// Stand-in for Forge's @Mod annotation.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();
    /**
     * Elements lack the defaults Forge gives name, version and useMetadata.
     */
    String name();
    String version();
    boolean useMetadata();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler
    {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber
    {
    }
}
