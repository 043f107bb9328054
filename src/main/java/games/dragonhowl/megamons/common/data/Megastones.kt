/*
 * Keeps a fixed table of megastones, each linking a stone identifier made by megamonsResource to a
 * base species and a mega species made by cobblemonResource. The init block fills three lookup
 * maps through create, and the named properties and the public byX lookups then read those maps.
 * createMegastoneItems is a separate step, run per stone, that registers its raw and cut items and
 * stores them back on the stone.
 */
package games.dragonhowl.megamons.common.data

import com.cobblemon.mod.common.api.data.JsonDataRegistry
import com.cobblemon.mod.common.api.reactive.SimpleObservable
import com.cobblemon.mod.common.util.cobblemonResource
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import games.dragonhowl.megamons.common.MegamonsItems
import games.dragonhowl.megamons.common.Megastone
import games.dragonhowl.megamons.common.item.CutMegastoneItem
import games.dragonhowl.megamons.common.item.RawMegastoneItem
import games.dragonhowl.megamons.common.util.megamonsResource
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_3264

object Megastones : JsonDataRegistry<Megastone> {
    override val id = megamonsResource("megastones")
    override val type = class_3264.field_14190
    override val observable = SimpleObservable<Megastones>()
    /**
     * A Gson of its own, set up the same way as MegamonsConfig.GSON.
     */
    override val gson: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
    override val typeToken: TypeToken<Megastone> = TypeToken.get(Megastone::class.java)
    override val resourcePath: String = "megastones"

    private val mapByIdentifier = HashMap<class_2960, Megastone>()

    /**
     * Holds a list per base species because one species can have several stones: charizard maps to
     * [charizarditex, charizarditey], and mewtwo also maps to two stones.
     */
    private val mapByPreEvolution = HashMap<class_2960, MutableList<Megastone>>()

    /**
     * Each mega species appears once in the init table, so each key holds one stone.
     */
    private val mapByPostEvolution = HashMap<class_2960, Megastone>()

    override fun reload(data: Map<class_2960, Megastone>) {
    }

    override fun sync(player: class_3222) {
    }

    /**
     * Each getter runs byName again on every access instead of caching. Every name listed here is
     * created in init, so byName's !! does not throw for them.
     */
    val AERODACTYLITE get() = byName("aerodactylite")
    val ALAKAZITE get() = byName("alakazite")
    val BEEDRILLITE get() = byName("beedrillite")
    val BLASTOISINITE get() = byName("blastoisinite")
    val CHARIZARDITEX get() = byName("charizarditex")
    val CHARIZARDITEY get() = byName("charizarditey")
    val GENGARITE get() = byName("gengarite")
    val GYARADOSITE get() = byName("gyaradosite")
    val KANGASKHANITE get() = byName("kangaskhanite")
    val MEWTWONITEX get() = byName("mewtwonitex")
    val MEWTWONITEY get() = byName("mewtwonitey")
    val PIDGEOTITE get() = byName("pidgeotite")
    val PINSIRITE get() = byName("pinsirite")
    val SLOWBRONITE get() = byName("slowbronite")
    val VENUSAURITE get() = byName("venusaurite")
    val AMPHAROSITE get() = byName("ampharosite")
    val SCIZORITE get() = byName("scizorite")
    val STEELIXITE get() = byName("steelixite")
    val TYRANITARITE get() = byName("tyranitarite")
    val BANETTITE get() = byName("banettite")
    val GARDEVOIRITE get() = byName("gardevoirite")
    val GLALITITE get() = byName("glalitite")
    val MAWILITE get() = byName("mawilite")
    val SABLENITE get() = byName("sablenite")
    val SHARPEDONITE get() = byName("sharpedonite")
    val GALLADITE get() = byName("galladite")
    val GARCHOMPITE get() = byName("garchompite")

    /**
     * Indexes the new stone under all three maps. Reusing a name replaces its identifier and
     * mega-species entries but appends to the base species list again, so the older stone stays in
     * that list.
     */
    private fun create(name: String, species: String, megaSpecies: String) {
        val identifier = megamonsResource(name)
        val speciesIdentifier = cobblemonResource(species)
        val megaSpeciesIdentifier = cobblemonResource(megaSpecies)

        val megastone = Megastone(identifier, speciesIdentifier, megaSpeciesIdentifier)

        mapByIdentifier[identifier] = megastone
        mapByPreEvolution.computeIfAbsent(speciesIdentifier) { ArrayList() }.add(megastone)
        mapByPostEvolution[megaSpeciesIdentifier] = megastone
    }

    /**
     * Throws NullPointerException for a name that create never registered.
     */
    private fun byName(name: String) = mapByIdentifier[megamonsResource(name)]!!

    /**
     * The three public lookups return null for an unknown key; byPreEvolution hands back the
     * stored mutable list itself.
     */
    fun byIdentifier(identifier: class_2960) = mapByIdentifier[identifier]

    fun byPreEvolution(preEvolution: class_2960) = mapByPreEvolution[preEvolution]

    fun byPostEvolution(postEvolution: class_2960) = mapByPostEvolution[postEvolution]

    /**
     * Kotlin runs an object's property initializers and init blocks in source order, so the maps
     * above already exist here; moving this block above them would touch uninitialized maps.
     */
    init {
        create("aerodactylite", "aerodactyl", "megaaerodactyl")
        create("alakazite", "alakazam", "megaalakazam")
        create("beedrillite", "beedrill", "megabeedrill")
        create("blastoisinite", "blastoise", "megablastoise")
        create("charizarditex", "charizard", "megacharizardx")
        create("charizarditey", "charizard", "megacharizardy")
        create("gengarite", "gengar", "megagengar")
        create("gyaradosite", "gyarados", "megagyarados")
        create("kangaskhanite", "kangaskhan", "megakangaskhan")
        create("mewtwonitex", "mewtwo", "megamewtwox")
        create("mewtwonitey", "mewtwo", "megamewtwoy")
        create("pidgeotite", "pidgeot", "megapidgeot")
        create("pinsirite", "pinsir", "megapinsir")
        create("slowbronite", "slowbro", "megaslowbro")
        create("venusaurite", "venusaur", "megavenusaur")

        create("ampharosite", "ampharos", "megaampharos")
        create("scizorite", "scizor", "megascizor")
        create("steelixite", "steelix", "megasteelix")
        create("tyranitarite", "tyranitar", "megatyranitar")

        create("banettite", "banette", "megabanette")
        create("gardevoirite", "gardevoir", "megagardevoir")
        create("glalitite", "glalie", "megaglalie")
        create("mawilite", "mawile", "megamawile")
        create("sablenite", "sableye", "megasableye")
        create("sharpedonite", "sharpedo", "megasharpedo")

        create("galladite", "gallade", "megagallade")
        create("garchompite", "garchomp", "megagarchomp")
    }

    /**
     * Item names come from megastone.name.method_12832(); if that is gengarite, the items are
     * raw_gengarite and cut_gengarite.
     */
    fun createMegastoneItems(megastone: Megastone) {
        val rawMegastoneName = "raw_${megastone.name.method_12832()}"
        val cutMegastoneName = "cut_${megastone.name.method_12832()}"

        val rawMegastoneItem = MegamonsItems.create(rawMegastoneName, RawMegastoneItem(megastone))
        val cutMegastoneItem = MegamonsItems.create(cutMegastoneName, CutMegastoneItem(megastone))

        // Both maps are keyed by the prefixed name, so a second call for the same stone replaces
        // its entries.
        MegamonsItems.rawMegastones[megamonsResource(rawMegastoneName)] = rawMegastoneItem
        MegamonsItems.cutMegastones[megamonsResource(cutMegastoneName)] = cutMegastoneItem

        // Stores the created items on the stone itself, so each stone points to its own raw and
        // cut item.
        megastone._rawMegastoneItem = rawMegastoneItem
        megastone._cutMegastoneItem = cutMegastoneItem
    }
}
