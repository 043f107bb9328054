/*
 * Names the data-defined megastone geode placed feature and asks the platform implementation to
 * add it to world generation.
 */
package games.dragonhowl.megamons.common.world.feature

import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.util.megamonsResource

import net.minecraft.class_2893
import net.minecraft.class_5321
import net.minecraft.class_6796
import net.minecraft.class_7924

/**
 * This is a registry key only; the feature itself comes from data under this id.
 */
object MegamonsPlacedFeatures {
    /**
     * Defined by data/megamons/worldgen/placed_feature/megastone_geode.json.
     */
    val MEGASTONE_GEODE: class_5321<class_6796> = class_5321.method_29179(class_7924.field_41245, megamonsResource("megastone_geode"))

    /**
     * A null tag puts the geode in every overworld biome.
     */
    fun register() {
        // With a null tag, Fabric's addFeatureToWorldGen selects overworld biomes.
        Megamons.implementation.addFeatureToWorldGen(MEGASTONE_GEODE, class_2893.class_2895.field_13176, null)
    }
}
