/*
 * Checks what loading the mod through TestGame leaves behind: counts and sample ids of the
 * megamons blocks and items, the order and size of both creative tabs, the geode's biome selection
 * and its data files, and how reloadJsonRegistry turns resource files into entries. The local
 * registry helper gives paths only, so ids are compared without their namespace.
 */
package games.dragonhowl.megamons.fabric

import com.cobblemon.mod.common.util.cobblemonResource
import com.google.gson.JsonParser
import games.dragonhowl.megamons.TestGame
import games.dragonhowl.megamons.common.data.Megastones
import games.dragonhowl.megamons.common.item.group.MegamonsItemGroups
import games.dragonhowl.megamons.common.world.feature.MegamonsPlacedFeatures
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext
import net.minecraft.class_1761
import net.minecraft.class_2378
import net.minecraft.class_2893
import net.minecraft.class_2960
import net.minecraft.class_3298
import net.minecraft.class_3300
import net.minecraft.class_5321
import net.minecraft.class_5363
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MegamonsFabricTest {
    init {
        TestGame.start()
    }

    private fun megamonsIds(registry: class_2378<*>) = registry.method_10235().filter { it.method_12836() == "megamons" }.map { it.method_12832() }

    @Test
    fun `loading registers every block and item`() {
        val blocks = megamonsIds(class_7923.field_41175)
        val items = megamonsIds(class_7923.field_41178)
        assertEquals(41, blocks.size)
        // 97 items is the 41 entries of the blocks tab plus the 56 of the items tab checked below.
        assertEquals(97, items.size)
        assertTrue(blocks.containsAll(listOf("gengarite_crystal_ore", "crystal_dawn_stone_ore", "anistarite_bricks")))
        assertTrue(items.containsAll(listOf("cut_gengarite", "raw_gengarite", "gengarite_crystal_ore", "mega_cuff", "key_stone")))
    }

    @Test
    fun `creative tabs list their entries in declared order`() {
        fun entries(tab: class_1761?) = tab!!.run {
            // The tab's entries are built by running its collector first; only then can they be
            // read.
            method_47306(class_1761.class_8128())
            method_47313().map { class_7923.field_41178.method_10221(it.method_7909()!!)!!.method_12832() }
        }
        val blocks = entries(MegamonsItemGroups.BLOCKS)
        val items = entries(MegamonsItemGroups.ITEMS)
        assertEquals(41, blocks.size)
        assertEquals(listOf("aerodactylite_crystal_ore", "anistarite_bricks"), listOf(blocks.first(), blocks.last()))
        assertEquals(56, items.size)
        // After the key stone and cuff, aerodactylite's raw form comes before its cut form.
        assertEquals(listOf("key_stone", "mega_cuff", "raw_aerodactylite", "cut_aerodactylite"), items.take(4))
        assertEquals("itemGroup.megamons.items", MegamonsItemGroups.ITEMS!!.method_7737().key)
    }

    @Test
    fun `the geode is added to overworld biomes with data naming registered blocks`() {
        // added records each addFeature call, and single fails if the geode was added zero times
        // or more than once.
        val added = BiomeModifications.added.single { it.key == MegamonsPlacedFeatures.MEGASTONE_GEODE }
        assertEquals(class_2893.class_2895.field_13176, added.step)
        // The selector must accept a context holding field_28079 and reject one holding only this
        // hand-built nether key.
        val nether = class_5321<class_5363>(class_2960("minecraft", "dimension"), class_2960("minecraft", "the_nether"))
        assertTrue(added.selector.test(BiomeSelectionContext(emptySet(), setOf(class_5363.field_28079))))
        assertFalse(added.selector.test(BiomeSelectionContext(emptySet(), setOf(nether))))

        fun data(path: String) = javaClass.getResource("/data/megamons/worldgen/$path/megastone_geode.json")!!.readText()
        assertEquals("megamons:megastone_geode", JsonParser.parseString(data("placed_feature")).asJsonObject["feature"].asString)
        // Captures the path after megamons: in each block Name, so "Name":
        // "megamons:gengarite_crystal_ore" gives gengarite_crystal_ore.
        val names = Regex("\"Name\": \"megamons:(\\w+)\"").findAll(data("configured_feature")).map { it.groupValues[1] }.toList()
        assertEquals(29, names.size)
        // The id is the assertion message, so a failure names the block that is not registered.
        names.forEach { assertTrue(class_7923.field_41175.method_10223(class_2960("megamons", it)) != null, it) }
    }

    @Test
    fun `reloadJsonRegistry reads each json under the resource path by file name`() {
        // One nested JSON file and one text file; only the JSON should reach the registry, keyed
        // by its file name alone.
        val files = mapOf(
            class_2960("megamons", "megastones/kanto/testite.json") to
                """{"name": {"namespace": "megamons", "path": "testite"}, "species": {"namespace": "cobblemon", "path": "eevee"},
                   "megaSpecies": {"namespace": "cobblemon", "path": "megaeevee"}}""",
            class_2960("megamons", "megastones/readme.txt") to "not json",
        )
        // A resource manager holding just these two files, filtered by starting path and
        // predicate.
        val manager = object : class_3300 {
            override fun method_14488(startingPath: String, allowedPathPredicate: java.util.function.Predicate<class_2960>) =
                files.filterKeys { it.method_12832().startsWith("$startingPath/") && allowedPathPredicate.test(it) }
                    .mapValues { (_, text) -> class_3298 { text.byteInputStream() } }
        }
        // Megastones is the JsonDataRegistry here, so the JSON is parsed with its gson and type
        // token into a megastone.
        val data = MegamonsFabric.reloadJsonRegistry(Megastones, manager)
        assertEquals(setOf(class_2960("megamons", "testite")), data.keys)
        assertEquals(cobblemonResource("megaeevee"), data.values.single().megaSpecies)
    }
}
