package games.dragonhowl.megamons.common.event

import com.cobblemon.mod.common.api.reactive.SimpleObservable
import com.cobblemon.mod.common.pokemon.Pokemon

import net.minecraft.class_1799

/**
 * MegamonsFabric fills this from Cobblemon's HELD_ITEM_POST event.
 */
object Events {
    /**
     * Emits (pokemon, previousHeldItem, newHeldItem) each time a Pokémon's held item changes.
     */
    val pokemonHeldItemChange = SimpleObservable<Triple<Pokemon, class_1799, class_1799>>()
}
