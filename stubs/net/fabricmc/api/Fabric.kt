// Stand-in for the Fabric loader's entrypoint interface and side type.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}

enum class EnvType { CLIENT, SERVER }
