// The start, as Fabric does it: calls the mod's main entrypoint, then prints what the game's
// registries and the mod's two creative tabs hold.
package example

import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.item.group.MegamonsItemGroups
import games.dragonhowl.megamons.fabric.FabricBootstrap
import net.minecraft.class_1761
import net.minecraft.class_2378
import net.minecraft.class_7923

fun megamonsIds(registry: class_2378<*>) = registry.method_10235().filter { it.method_12836() == Megamons.MODID }

fun main() {
    FabricBootstrap().onInitialize()

    println("Config: maxMegaPokemon = ${Megamons.config.maxMegaPokemon}")
    megamonsIds(class_7923.field_41175).let { println("${it.size} blocks registered: ${it.joinToString()}") }
    megamonsIds(class_7923.field_41178).let { println("${it.size} items registered: ${it.joinToString()}") }
    for (tab in listOf(MegamonsItemGroups.BLOCKS!!, MegamonsItemGroups.ITEMS!!)) {
        tab.method_47306(class_1761.class_8128())
        val entries = tab.method_47313().map { class_7923.field_41178.method_10221(it.method_7909()!!) }
        println("Tab ${tab.method_7737()}: ${entries.size} entries: ${entries.joinToString()}")
    }
}
