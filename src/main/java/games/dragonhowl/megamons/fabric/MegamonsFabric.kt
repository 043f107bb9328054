/*
 * Fabric side of the mod. initialize sets the dedicated-server flag, runs Megamons' pre-init and
 * init with this object as the implementation, tracks the running server through lifecycle events,
 * and relays Cobblemon's held-item events into Events.pokemonHeldItemChange. The overridden
 * methods are what common code calls back into: they register queued items, item groups and blocks
 * in the game registries, add placed features to biomes, wrap reload listeners for Fabric, and
 * turn JSON resources into registry data.
 */
package games.dragonhowl.megamons.fabric

import com.cobblemon.mod.common.api.data.JsonDataRegistry
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.pokemon.Pokemon

import games.dragonhowl.megamons.common.Environment
import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.MegamonsBlocks
import games.dragonhowl.megamons.common.MegamonsImplementation
import games.dragonhowl.megamons.common.MegamonsItems
import games.dragonhowl.megamons.common.ModAPI
import games.dragonhowl.megamons.common.event.Events
import games.dragonhowl.megamons.common.item.group.MegamonsItemGroups

import java.util.HashMap

import net.fabricmc.api.EnvType
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener
import net.fabricmc.fabric.api.resource.ResourceManagerHelper
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_1799
import net.minecraft.class_1959
import net.minecraft.class_2378
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_3264
import net.minecraft.class_3300
import net.minecraft.class_3302
import net.minecraft.class_5321
import net.minecraft.class_6796
import net.minecraft.class_6862
import net.minecraft.class_7923
import net.minecraft.server.MinecraftServer

object MegamonsFabric : MegamonsImplementation {
    override val modAPI = ModAPI.FABRIC

    /**
     * Set when a server starts and cleared when it stops, so server() gives null before the first
     * start and after a stop.
     */
    private var server: MinecraftServer? = null

    fun initialize() {
        // This is true only on a dedicated server; a client install maps to CLIENT even when it
        // runs its own integrated server.
        Megamons.isDedicatedServer = environment() == Environment.SERVER
        Megamons.preInitialize(this)
        Megamons.initialize()

        ServerLifecycleEvents.SERVER_STARTED.register { server = it }
        ServerLifecycleEvents.SERVER_STOPPED.register { server = null }

        // The stack the Pokémon returned is its previous held item, the one it received the new.
        CobblemonEvents.HELD_ITEM_POST.subscribe { event ->
            Events.pokemonHeldItemChange.emit(Triple(event.pokemon, event.returned, event.received))
        }
    }

    override fun registerItems() {
        // PlatformRegistry hands over the queued items in creation order, each under its megamons
        // id.
        MegamonsItems.register { identifier, item -> class_2378.method_10230(MegamonsItems.registry, identifier, item) }

        // Each holder becomes a Fabric-built group with its name, icon supplier and entry
        // collector, registered under the holder's key; the icon is produced each time the
        // supplier is asked.
        MegamonsItemGroups.register { holder ->
            val itemGroup = FabricItemGroup.builder()
                .method_47321(holder.displayName)
                .method_47320 { holder.displayIconProvider() }
                .method_47317(holder.entryCollector)
                .method_47324()
            class_2378.method_39197(class_7923.field_44687, holder.key, itemGroup)
        }
    }

    override fun registerBlocks() {
        // Blocks follow the same queued, creation-order path as items.
        MegamonsBlocks.register { identifier, block -> class_2378.method_10230(MegamonsBlocks.registry, identifier, block) }
    }

    // Megamons has no feature types of its own: its geode is a vanilla geode configured by data.
    override fun registerWorldGenFeatures() {
    }

    /**
     * No else branch is needed because EnvType has exactly two values here.
     */
    override fun environment() = when (FabricLoader.getInstance().environmentType) {
        EnvType.CLIENT -> Environment.CLIENT
        EnvType.SERVER -> Environment.SERVER
    }

    override fun addFeatureToWorldGen(feature: class_5321<class_6796>, step: class_2893.class_2895, validTag: class_6862<class_1959>?) {
        // Without a tag the feature goes to every overworld biome; with one, only to biomes in
        // that tag.
        val selector = if (validTag == null) BiomeSelectors.foundInOverworld() else BiomeSelectors.tag(validTag)
        BiomeModifications.addFeature(selector, step, feature)
    }

    override fun registerResourceReloader(identifier: class_2960, reloader: class_3302, type: class_3264, dependencies: Collection<class_2960>) {
        // The wrapper passes all reload work to the given listener and adds only the id and
        // dependencies that Fabric uses to order listeners.
        ResourceManagerHelper.get(type).registerReloadListener(object : IdentifiableResourceReloadListener, class_3302 by reloader {
            override fun getFabricId() = identifier
            override fun getFabricDependencies() = dependencies
        })
    }

    override fun server() = server

    /**
     * Reads every .json under the registry's resourcePath, keyed by its file name without folder
     * and extension, e.g. megamons:megastones/gengarite.json gives megamons:gengarite.
     */
    override fun <T> reloadJsonRegistry(registry: JsonDataRegistry<T>, manager: class_3300): HashMap<class_2960, T> {
        val data = HashMap<class_2960, T>()
        // Only paths ending in .json are listed, so a readme.txt beside them is skipped.
        manager.method_14488(registry.resourcePath) { it.method_12832().endsWith(".json") }.forEach { (identifier, resource) ->
            val name = identifier.method_12832().substringAfterLast('/').removeSuffix(".json")
            // use closes the reader even when Gson throws; a malformed file stops the whole reload
            // with that exception.
            data[class_2960(identifier.method_12836(), name)] = resource.method_14482().reader().use {
                registry.gson.fromJson(it, registry.typeToken.type)
            }
        }
        return data
    }

    override fun pokemonHeldItem(pokemon: Pokemon): class_1799 = pokemon.heldItem()
}
