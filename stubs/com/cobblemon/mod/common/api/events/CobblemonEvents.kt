// Stand-in for Cobblemon's event hub: the held-item event that Pokemon.swapHeldItem posts.
package com.cobblemon.mod.common.api.events

import com.cobblemon.mod.common.api.events.pokemon.HeldItemEvent
import com.cobblemon.mod.common.api.reactive.SimpleObservable

object CobblemonEvents {
    @JvmField val HELD_ITEM_POST = SimpleObservable<HeldItemEvent.Post>()
}
