// Stand-in for Cobblemon's party storage: the Pokémon a player carries.
package com.cobblemon.mod.common.api.storage.party

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_3222

class PlayerPartyStore(internal val player: class_3222) : Iterable<Pokemon> {
    private val pokemon = ArrayList<Pokemon>()

    fun add(pokemon: Pokemon): Boolean {
        pokemon.party = this
        return this.pokemon.add(pokemon)
    }

    override fun iterator() = pokemon.iterator()
}
