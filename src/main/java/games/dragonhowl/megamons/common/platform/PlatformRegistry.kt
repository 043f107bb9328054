package games.dragonhowl.megamons.common.platform

import games.dragonhowl.megamons.common.util.megamonsResource

import net.minecraft.class_2960

/**
 * Queues entries under megamons ids until the loader layer registers them in the game registry.
 */
abstract class PlatformRegistry<R, K, T> {
    abstract val registry: R
    abstract val registryKey: K

    /**
     * Kept in creation order; a name queued twice is handed on twice.
     */
    private val queued = arrayListOf<Pair<class_2960, T>>()

    /**
     * Returns the entry so it can be kept in a field; its id is megamonsResource(name).
     */
    fun <E : T> create(name: String, entry: E): E {
        queued += megamonsResource(name) to entry
        return entry
    }

    /**
     * Hands each queued entry on with its id, in creation order.
     */
    fun register(consumer: (class_2960, T) -> Unit) {
        // The queue is never cleared, so each call hands on every entry again.
        queued.forEach { (identifier, entry) -> consumer(identifier, entry) }
    }
}
