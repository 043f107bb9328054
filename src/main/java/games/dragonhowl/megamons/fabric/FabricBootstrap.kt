/*
 * Fabric mod initializer whose onInitialize delegates all startup to MegamonsFabric.initialize.
 */
package games.dragonhowl.megamons.fabric

import net.fabricmc.api.ModInitializer

class FabricBootstrap : ModInitializer {
    override fun onInitialize() {
        MegamonsFabric.initialize()
    }
}
