// Stand-in for Cobblemon's Pokémon and species: a Pokémon's species, held item, tradeability and the
// player whose party holds it. swapHeldItem posts CobblemonEvents.HELD_ITEM_POST at its end.
package com.cobblemon.mod.common.pokemon

import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.pokemon.HeldItemEvent
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore
import net.minecraft.class_1799
import net.minecraft.class_2960
import net.minecraft.class_3222

class Species {
    var name = ""
    lateinit var resourceIdentifier: class_2960
}

class Pokemon {
    lateinit var species: Species
    var isTradeable = true
    internal var party: PlayerPartyStore? = null
    private var heldItem = class_1799.field_8037

    val ownerPlayer: class_3222?
        get() = party?.player

    fun heldItem() = heldItem.method_7972()

    fun swapHeldItem(stack: class_1799, decrement: Boolean = true): class_1799 {
        val returned = heldItem
        heldItem = stack.method_7972()
        CobblemonEvents.HELD_ITEM_POST.emit(HeldItemEvent.Post(this, heldItem.method_7972(), returned, decrement))
        return returned
    }
}
