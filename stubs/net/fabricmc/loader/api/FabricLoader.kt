// Stand-in for the Fabric loader: tells which side the game runs on, a client unless set otherwise.
package net.fabricmc.loader.api

import net.fabricmc.api.EnvType

class FabricLoader private constructor() {
    /**
     * Settable here; the real loader fixes the side at launch.
     */
    var environmentType = EnvType.CLIENT

    companion object {
        private val INSTANCE = FabricLoader()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
