// Stand-in for Cobblemon's evolution-stone ore blocks and sounds.
package com.cobblemon.mod.common

import com.cobblemon.mod.common.util.cobblemonResource
import net.minecraft.class_2431
import net.minecraft.class_3414
import net.minecraft.class_4970
import net.minecraft.class_6019

/**
 * All ores share one setting and none is registered, unlike Cobblemon, which registers each ore
 * under its id.
 */
object CobblemonBlocks {
    private fun evolutionStoneOre() =
        class_2431(class_4970.class_2251.method_9637().method_9629(3f, 3f), class_6019.method_35017(1, 2))

    @JvmField val DAWN_STONE_ORE = evolutionStoneOre()
    @JvmField val DUSK_STONE_ORE = evolutionStoneOre()
    @JvmField val FIRE_STONE_ORE = evolutionStoneOre()
    @JvmField val ICE_STONE_ORE = evolutionStoneOre()
    @JvmField val LEAF_STONE_ORE = evolutionStoneOre()
    @JvmField val MOON_STONE_ORE = evolutionStoneOre()
    @JvmField val SHINY_STONE_ORE = evolutionStoneOre()
    @JvmField val SUN_STONE_ORE = evolutionStoneOre()
    @JvmField val THUNDER_STONE_ORE = evolutionStoneOre()
    @JvmField val WATER_STONE_ORE = evolutionStoneOre()
}

object CobblemonSounds {
    @JvmField val EVOLVING = class_3414(cobblemonResource("evolving"))
}
