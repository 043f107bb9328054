// The start, as Fabric does it: calls the mod's main entrypoint and prints what the game's
// registries and the mod's two creative tabs hold; then plays what the game and Cobblemon do when
// a player uses the Mega Cuff on their Gengar holding cut gengarite, and the stone is taken again.
package example

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Species
import com.cobblemon.mod.common.util.cobblemonResource
import com.cobblemon.mod.common.util.party
import com.google.gson.JsonParser
import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.MegamonsItems
import games.dragonhowl.megamons.common.item.group.MegamonsItemGroups
import games.dragonhowl.megamons.fabric.FabricBootstrap
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_7923

/**
 * The en_us.json table that render reads; the !! stops the run at once if the file is not on the
 * classpath.
 */
val lang = JsonParser.parseString(Megamons::class.java.getResource("/assets/megamons/lang/en_us.json")!!.readText()).asJsonObject
/**
 * Any result other than these three prints as null.
 */
val results = mapOf(class_1269.field_5812 to "SUCCESS", class_1269.field_5811 to "PASS", class_1269.field_5814 to "FAIL")

fun megamonsIds(registry: class_2378<*>) = registry.method_10235().filter { it.method_12836() == Megamons.MODID }

/**
 * A key with no entry prints as the key itself; the text's args fill the format slots in order.
 */
fun render(text: class_2561) = lang[text.key]?.asString?.format(*text.args.toTypedArray()) ?: text.key

fun main() {
    // Runs first, because the config, registries and tabs read below are filled by this call.
    FabricBootstrap().onInitialize()

    println("Config: maxMegaPokemon = ${Megamons.config.maxMegaPokemon}")
    megamonsIds(class_7923.field_41175).let { println("${it.size} blocks registered: ${it.joinToString()}") }
    megamonsIds(class_7923.field_41178).let { println("${it.size} items registered: ${it.joinToString()}") }
    for (tab in listOf(MegamonsItemGroups.BLOCKS!!, MegamonsItemGroups.ITEMS!!)) {
        // Collects the tab's entries; method_47313 then lists what this call gathered.
        tab.method_47306(class_1761.class_8128())
        val entries = tab.method_47313().map { class_7923.field_41178.method_10221(it.method_7909()!!) }
        println("Tab \"${render(tab.method_7737())}\": ${entries.size} entries: ${entries.joinToString()}")
    }

    // Cobblemon's species, and a player whose Gengar holds cut gengarite.
    PokemonSpecies.reload(listOf("gengar", "megagengar").associate { cobblemonResource(it) to Species().apply { name = it } })
    val player = class_3222()
    val gengar = Pokemon().apply { species = PokemonSpecies.getByIdentifier(cobblemonResource("gengar"))!! }
    // Joining the party makes the player gengar's ownerPlayer, which the cuff requires.
    player.party().add(gengar)
    gengar.swapHeldItem(class_1799(MegamonsItems.CUT_GENGARITE))

    println("\nThe player's ${gengar.species.name} holds cut gengarite; the player uses the Mega Cuff on it.")
    val result = MegamonsItems.MEGA_CUFF.method_7847(class_1799(MegamonsItems.MEGA_CUFF), player, PokemonEntity(gengar), class_1268.field_5808)
    // messages.last() throws if the player was sent nothing.
    println("Mega Cuff: ${results[result]}; species now ${gengar.species.name}; the player reads: ${render(player.messages.last())}")

    println("\nThe stone is taken from the player's ${gengar.species.name}.")
    // field_8037 is the empty stack, so this takes the stone away.
    gengar.swapHeldItem(class_1799.field_8037)
    println("Species now ${gengar.species.name}; the player reads: ${render(player.messages.last())}")
}
