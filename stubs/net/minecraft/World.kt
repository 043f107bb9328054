// Stand-in for Minecraft 1.20.1's world generation and resource types (intermediary names).
package net.minecraft

import java.io.InputStream
import java.util.function.Predicate

/** Biome. */
class class_1959

/** PlacedFeature. */
class class_6796

/** DimensionOptions. */
class class_5363 {
    companion object {
        @JvmField val field_28079 = class_5321<class_5363>(class_2960("minecraft", "dimension"), class_2960("minecraft", "overworld"))
    }
}

/** GenerationStep. */
class class_2893 {
    /** GenerationStep.Feature. */
    enum class class_2895 { field_13176 }
}

/** ResourceType. */
enum class class_3264 { field_14190 }

/** Resource. */
class class_3298(private val input: () -> InputStream) {
    fun method_14482(): InputStream = input()
}

/** ResourceManager. */
interface class_3300 {
    fun method_14488(startingPath: String, allowedPathPredicate: Predicate<class_2960>): Map<class_2960, class_3298>
}

/** ResourceReloader. */
interface class_3302
