// Stand-in for Minecraft 1.20.1's identifiers, registry keys, tag keys and registries (intermediary
// names): a registry keeps its entries by id in the order they come and, as the game does, refuses
// a second entry under an id it already holds.
package net.minecraft

/** Identifier: a namespace and a path. */
data class class_2960(private val namespace: String, private val path: String) {
    fun method_12836(): String = namespace
    fun method_12832(): String = path

    override fun toString() = "$namespace:$path"
}

/** RegistryKey: the id of a value inside the registry named by registry. */
data class class_5321<T>(private val registry: class_2960, private val value: class_2960) {
    fun method_29177(): class_2960 = value

    override fun toString() = "ResourceKey[$registry / $value]"

    companion object {
        @JvmStatic
        fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) =
            class_5321<T>(registry.value, value)

        @JvmStatic
        fun <T> method_29180(registry: class_2960) = class_5321<class_2378<T>>(class_2960("minecraft", "root"), registry)
    }
}

/** TagKey. */
data class class_6862<T>(private val registry: class_5321<out class_2378<T>>, private val id: class_2960) {
    companion object {
        @JvmStatic
        fun <T> method_40092(registry: class_5321<out class_2378<T>>, id: class_2960) = class_6862(registry, id)
    }
}

/** Registry. */
class class_2378<T>(private val key: class_5321<out class_2378<T>>) {
    private val entries = LinkedHashMap<class_2960, T>()

    fun method_30517(): class_5321<out class_2378<T>> = key
    /**
     * An unknown id gives null here; the game's block and item registries give air.
     */
    fun method_10223(id: class_2960): T? = entries[id]
    fun method_29107(key: class_5321<T>): T? = entries[key.method_29177()]
    /**
     * An unregistered value gives null; the game's block and item registries give the air id.
     */
    fun method_10221(value: T): class_2960? = entries.entries.firstOrNull { it.value === value }?.key
    fun method_10235(): Set<class_2960> = entries.keys

    companion object {
        @JvmStatic
        fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            check(!registry.entries.containsKey(id)) { "Adding duplicate key '$id' to registry ${registry.key}" }
            registry.entries[id] = entry
            return entry
        }

        @JvmStatic
        fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, entry: T): T =
            method_10230(registry, key.method_29177(), entry)
    }
}

/** RegistryKeys. */
object class_7924 {
    @JvmField val field_41254 = class_5321.method_29180<class_2248>(class_2960("minecraft", "block"))
    @JvmField val field_41197 = class_5321.method_29180<class_1792>(class_2960("minecraft", "item"))
    @JvmField val field_41245 = class_5321.method_29180<class_6796>(class_2960("minecraft", "worldgen/placed_feature"))
}

/** Registries. */
object class_7923 {
    @JvmField val field_41175 = class_2378(class_7924.field_41254)
    @JvmField val field_41178 = class_2378(class_7924.field_41197)
    @JvmField val field_44687 = class_2378(class_5321.method_29180<class_1761>(class_2960("minecraft", "item_group")))
}
