// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.server.MinecraftServer

object ServerLifecycleEvents {
    /**
     * Registered listeners are never called here, unlike Fabric.
     */
    @JvmField val SERVER_STARTED = Event<ServerStarted>()
    @JvmField val SERVER_STOPPED = Event<ServerStopped>()

    fun interface ServerStarted {
        fun onServerStarted(server: MinecraftServer)
    }

    fun interface ServerStopped {
        fun onServerStopped(server: MinecraftServer)
    }
}
