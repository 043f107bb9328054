// Stand-in for Minecraft 1.20.1's items, item stacks and creative tabs (intermediary names).
package net.minecraft

import java.util.function.Supplier

/** ItemConvertible. */
interface class_1935 {
    fun method_8389(): class_1792?
}

/** Item. */
open class class_1792(settings: class_1793) : class_1935 {
    override fun method_8389(): class_1792 = this

    /** useOnEntity: an item does nothing with an entity unless it says otherwise. */
    open fun method_7847(stack: class_1799, user: class_1657, entity: class_1309, hand: class_1268): class_1269 =
        class_1269.field_5811

    /** Item.Settings. */
    class class_1793

    companion object {
        internal val blockItems = HashMap<class_2248, class_1792>()
    }
}

/** BlockItem: the item that stands for its block. */
class class_1747(block: class_2248, settings: class_1793) : class_1792(settings) {
    init {
        // Filled on construction; the game fills it when the item is registered.
        blockItems[block] = this
    }
}

/** ItemStack: a stack of an item; the empty stack holds none. */
class class_1799(item: class_1935?) {
    private val item: class_1792? = item?.method_8389()

    /**
     * Empty only for a null item; the game also treats air or a zero count as empty.
     */
    fun method_7960() = item == null
    fun method_7909() = item
    fun method_7972() = class_1799(item)

    companion object {
        @JvmField val field_8037 = class_1799(null)
    }
}

/** ItemGroup: a creative tab, listing what its entry collector adds. */
class class_1761(private val displayName: class_2561, private val icon: Supplier<class_1799>, private val entryCollector: class_7914) {
    private var displayStacks = listOf<class_1799>()

    fun method_7737() = displayName

    fun method_47306(displayContext: class_8128) {
        val stacks = ArrayList<class_1799>()
        entryCollector.accept(displayContext) { stacks += class_1799(it) }
        displayStacks = stacks
    }

    fun method_47313(): Collection<class_1799> = displayStacks

    /** ItemGroup.DisplayContext. */
    class class_8128

    /** ItemGroup.Entries. */
    fun interface class_7704 {
        fun method_45421(item: class_1935)
    }

    /** ItemGroup.EntryCollector. */
    fun interface class_7914 {
        fun accept(displayContext: class_8128, entries: class_7704)
    }

    /** ItemGroup.Builder. */
    class class_7913 {
        private var displayName: class_2561 = class_2561.method_43471("")
        private var icon = Supplier { class_1799.field_8037 }
        private var entryCollector = class_7914 { _, _ -> }

        fun method_47321(displayName: class_2561) = apply { this.displayName = displayName }
        fun method_47320(icon: Supplier<class_1799>) = apply { this.icon = icon }
        fun method_47317(entryCollector: class_7914) = apply { this.entryCollector = entryCollector }
        fun method_47324() = class_1761(displayName, icon, entryCollector)
    }
}
