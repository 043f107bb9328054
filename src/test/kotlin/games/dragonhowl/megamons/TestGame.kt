package games.dragonhowl.megamons

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Species
import com.cobblemon.mod.common.util.cobblemonResource
import com.cobblemon.mod.common.util.party
import games.dragonhowl.megamons.fabric.FabricBootstrap
import net.minecraft.class_1799
import net.minecraft.class_1935
import net.minecraft.class_3222

/** Starts the mod once per test run, as Fabric does at load, with the species Cobblemon would load. */
object TestGame {
    /**
     * An object's init runs once, on first access, so all test classes share one bootstrap and
     * species set.
     */
    init {
        FabricBootstrap().onInitialize()
        PokemonSpecies.reload(
            listOf("gengar", "megagengar", "charizard", "megacharizardx").associate { cobblemonResource(it) to Species().apply { name = it } },
        )
    }

    /**
     * Does nothing; calling it only forces the init above.
     */
    fun start() = Unit

    /** A Pokémon of that species in the owner's party, holding the item. */
    fun pokemon(owner: class_3222, species: String, held: class_1935) = Pokemon().apply {
        this.species = PokemonSpecies.getByIdentifier(cobblemonResource(species))!!
        // Added before the item is given, so ownerPlayer is already set when swapHeldItem posts
        // its event.
        owner.party().add(this)
        swapHeldItem(class_1799(held))
    }
}
