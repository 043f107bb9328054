// Stand-in for Minecraft 1.20.1's entities, players, texts, sounds and action results (intermediary
// names): a player keeps the messages and sounds it receives, and a text its key and arguments.
package net.minecraft

/** Entity. */
open class class_1297

/** LivingEntity. */
open class class_1309 : class_1297()

/** PlayerEntity. */
open class class_1657 : class_1309() {
    val messages = ArrayList<class_2561>()
    val sounds = ArrayList<class_3414>()

    fun method_7353(message: class_2561, overlay: Boolean) {
        messages += message
    }

    /**
     * Category, volume and pitch are ignored; only the sound is recorded.
     */
    fun method_17356(sound: class_3414, category: class_3419, volume: Float, pitch: Float) {
        sounds += sound
    }
}

/** ServerPlayerEntity. */
open class class_3222 : class_1657()

/** Hand. */
enum class class_1268 { field_5808 }

/** ActionResult. */
enum class class_1269 { field_5812, field_5811, field_5814 }

/** Text, translatable: a lang key and its arguments. */
class class_2561 private constructor(val key: String, val args: List<Any>) {
    override fun toString() = if (args.isEmpty()) key else "$key$args"

    companion object {
        @JvmStatic
        fun method_43471(key: String) = class_2561(key, emptyList())

        @JvmStatic
        fun method_43469(key: String, vararg args: Any) = class_2561(key, args.toList())
    }
}

/** SoundEvent. */
class class_3414(private val id: class_2960) {
    override fun toString() = id.toString()
}

/** SoundCategory. */
enum class class_3419 { field_15254 }
