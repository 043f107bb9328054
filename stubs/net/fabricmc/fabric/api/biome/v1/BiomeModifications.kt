// Stand-in for Fabric API's biome modifications: records each feature it is asked to add, with the
// selector of the biomes that get it; a selection context is one biome, its tags and dimensions.
package net.fabricmc.fabric.api.biome.v1

import java.util.function.Predicate
import net.minecraft.class_1959
import net.minecraft.class_2893
import net.minecraft.class_5321
import net.minecraft.class_5363
import net.minecraft.class_6796
import net.minecraft.class_6862

/**
 * Each context is built from a fixed set of tags and dimensions; Fabric API reads them from the
 * actual biome.
 */
class BiomeSelectionContext(private val tags: Set<class_6862<class_1959>>, private val dimensions: Set<class_5321<class_5363>>) {
    fun hasTag(tag: class_6862<class_1959>) = tag in tags
    fun canGenerateIn(dimension: class_5321<class_5363>) = dimension in dimensions
}

object BiomeSelectors {
    @JvmStatic
    fun tag(tag: class_6862<class_1959>) = Predicate<BiomeSelectionContext> { it.hasTag(tag) }

    @JvmStatic
    fun foundInOverworld() = Predicate<BiomeSelectionContext> { it.canGenerateIn(class_5363.field_28079) }
}

object BiomeModifications {
    class AddedFeature(val selector: Predicate<BiomeSelectionContext>, val step: class_2893.class_2895, val key: class_5321<class_6796>)

    val added = ArrayList<AddedFeature>()

    @JvmStatic
    fun addFeature(selector: Predicate<BiomeSelectionContext>, step: class_2893.class_2895, placedFeatureRegistryKey: class_5321<class_6796>) {
        /**
         * Only records the request; Fabric API actually adds the feature to matching biomes.
         */
        added += AddedFeature(selector, step, placedFeatureRegistryKey)
    }
}
