package games.dragonhowl.megamons

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.pokemon.Species
import com.cobblemon.mod.common.util.cobblemonResource
import games.dragonhowl.megamons.fabric.FabricBootstrap

/** Starts the mod once per test run, as Fabric does at load, with the species Cobblemon would load. */
object TestGame {
    init {
        FabricBootstrap().onInitialize()
        PokemonSpecies.reload(
            listOf("gengar", "megagengar", "charizard", "megacharizardx").associate { cobblemonResource(it) to Species().apply { name = it } },
        )
    }

    fun start() = Unit
}
