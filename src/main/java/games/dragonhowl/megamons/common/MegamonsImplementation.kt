/*
 * Platform contract that each loader-specific implementation fills in. It lets common code
 * register content, add placed features to world generation, hook resource reloaders, reload JSON
 * registries, and reach the server or a Pokémon's held stack. Megamons.preInitialize calls
 * registerItems, registerBlocks and registerWorldGenFeatures in that order.
 */
package games.dragonhowl.megamons.common

import com.cobblemon.mod.common.api.data.JsonDataRegistry
import com.cobblemon.mod.common.pokemon.Pokemon

import java.util.HashMap

import net.minecraft.class_1799
import net.minecraft.class_1959
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_3264
import net.minecraft.class_3300
import net.minecraft.class_3302
import net.minecraft.class_5321
import net.minecraft.class_6796
import net.minecraft.class_6862
import net.minecraft.server.MinecraftServer

interface MegamonsImplementation {
    val modAPI: ModAPI

    fun registerItems()
    fun registerBlocks()
    fun registerWorldGenFeatures()

    fun environment(): Environment

    fun addFeatureToWorldGen(feature: class_5321<class_6796>, step: class_2893.class_2895, validTag: class_6862<class_1959>?)
    fun registerResourceReloader(identifier: class_2960, reloader: class_3302, type: class_3264, dependencies: Collection<class_2960>)

    /**
     * Nullable, so callers must handle the case where there is no server instance.
     */
    fun server(): MinecraftServer?
    fun <T> reloadJsonRegistry(registry: JsonDataRegistry<T>, manager: class_3300): HashMap<class_2960, T>
    fun pokemonHeldItem(pokemon: Pokemon): class_1799
}
