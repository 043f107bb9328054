// Stand-in for Minecraft 1.20.1's blocks and their settings (intermediary names).
package net.minecraft

import java.util.function.ToIntFunction

/** AbstractBlock: keeps the settings it was built with. */
open class class_4970(internal val settings: class_2251) {
    /** AbstractBlock.Settings. */
    class class_2251 private constructor(
        private var hardness: Float = 0f,
        private var resistance: Float = 0f,
        private var luminance: ToIntFunction<class_2680> = ToIntFunction { 0 },
    ) {
        fun method_9629(hardness: Float, resistance: Float) = apply { this.hardness = hardness; this.resistance = resistance }
        fun method_9631(luminance: ToIntFunction<class_2680>) = apply { this.luminance = luminance }

        companion object {
            @JvmStatic
            fun method_9637() = class_2251()

            /**
             * Copies only hardness, resistance and luminance here, whereas the game's copy takes
             * every setting of the block.
             */
            @JvmStatic
            fun method_9630(block: class_4970) = block.settings.let { class_2251(it.hardness, it.resistance, it.luminance) }
        }
    }
}

/** BlockState. */
class class_2680

/** Block: its item is the BlockItem made for it. */
open class class_2248(settings: class_2251) : class_4970(settings), class_1935 {
    /**
     * Gives null for a block with no BlockItem, where the game gives air.
     */
    override fun method_8389(): class_1792? = class_1792.blockItems[this]
}

/** IntProvider. */
abstract class class_6017

/** UniformIntProvider. */
class class_6019 private constructor(private val min: Int, private val max: Int) : class_6017() {
    companion object {
        @JvmStatic
        fun method_35017(min: Int, max: Int) = class_6019(min, max)
    }
}

/** ExperienceDroppingBlock. */
open class class_2431(settings: class_2251, private val experience: class_6017) : class_2248(settings)

/** Blocks: the vanilla blocks the mod copies settings from. */
object class_2246 {
    @JvmField val field_10442 = class_2248(class_4970.class_2251.method_9637().method_9629(3f, 3f))
    @JvmField val field_27159 = class_2248(class_4970.class_2251.method_9637().method_9629(1.5f, 1.5f))
    @JvmField val field_28888 = class_2248(class_4970.class_2251.method_9637().method_9629(3f, 6f))
    @JvmField val field_10437 = class_2248(class_4970.class_2251.method_9637().method_9629(0.8f, 0.8f))
    @JvmField val field_23868 = class_2248(class_4970.class_2251.method_9637().method_9629(1.5f, 6f))
}
