/*
 * Central singleton that holds the logger, the platform implementation and the config, and drives
 * startup. preInitialize must run first: it stores the implementation, has it register items,
 * blocks and world-gen features, loads the JSON config, then registers placed features. initialize
 * later subscribes to held-item changes so that MegaEvolution can revert a Mega form when its cut
 * megastone is removed.
 */
package games.dragonhowl.megamons.common

import games.dragonhowl.megamons.common.config.MegamonsConfig
import games.dragonhowl.megamons.common.event.Events
import games.dragonhowl.megamons.common.world.feature.MegamonsPlacedFeatures

import java.io.File
import java.io.FileReader

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

object Megamons {
    const val MODID: String = "megamons"
    const val VERSION: String = "1.3.0"

    val LOGGER: Logger = LogManager.getLogger()

    /**
     * Reading this before preInitialize assigns it throws, because it is lateinit.
     */
    lateinit var implementation: MegamonsImplementation
    var isDedicatedServer: Boolean = false

    lateinit var config: MegamonsConfig
    const val CONFIG_PATH: String = "config/megamons/main.json"

    /**
     * Initialize Megamons
     *
     * @param implementation The implementation of Megamons
     */
    fun preInitialize(implementation: MegamonsImplementation) {
        Megamons.implementation = implementation

        LOGGER.info("Initialzing Megamons ...")

        implementation.registerItems()
        implementation.registerBlocks()
        implementation.registerWorldGenFeatures()

        loadConfig()
        MegamonsPlacedFeatures.register()
    }

    fun initialize() {
        registerEvents()
    }

    fun loadConfig() {
        val configFile = File(CONFIG_PATH)
        // Creates the config directory even when no file exists yet.
        configFile.parentFile.mkdirs()

        if (configFile.exists()) {
            try {
                FileReader(configFile).use { reader ->
                    config = MegamonsConfig.GSON.fromJson(reader, MegamonsConfig::class.java)
                }
            }
            catch (e: Exception) {
                LOGGER.error("Failed to load the config! Using defaults... Error:")
                config = MegamonsConfig()
                e.printStackTrace()
            }
        } else {
            config = MegamonsConfig()
        }
    }

    fun registerEvents() {
        // Each event is destructured into the Pokémon and its previous and new held stacks.
        Events.pokemonHeldItemChange.subscribe { (pokemon, previousHeldItem, newHeldItem) ->
            MegaEvolution.checkDevolveMega(pokemon, previousHeldItem, newHeldItem)
        }
    }
}
