// Stand-in for Cobblemon's held-item event: posted after a Pokémon received one stack and returned another.
package com.cobblemon.mod.common.api.events.pokemon

import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_1799

interface HeldItemEvent {
    data class Post(val pokemon: Pokemon, val received: class_1799, val returned: class_1799, val decremented: Boolean)
}
