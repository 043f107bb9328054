// Stand-in for Cobblemon's species registry: looks species up among those it was given.
package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.pokemon.Species
import net.minecraft.class_2960

object PokemonSpecies {
    private val speciesByIdentifier = HashMap<class_2960, Species>()

    fun getByIdentifier(identifier: class_2960): Species? = speciesByIdentifier[identifier]

    fun reload(data: Map<class_2960, Species>) {
        data.forEach { (identifier, species) ->
            species.resourceIdentifier = identifier
            speciesByIdentifier[identifier] = species
        }
    }
}
