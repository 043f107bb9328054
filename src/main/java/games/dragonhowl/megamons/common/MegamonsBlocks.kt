/*
 * Builds the mod's blocks and hands each one to create from PlatformRegistry, over the registry
 * and key set at the top. Megastone ores and crystal evolution-stone ores go through two factories
 * that each cache one instance per identifier in a HashMap, so the named vals and any later call
 * share the same object. The geode, pillar and brick blocks are built inline from
 * class_4970.class_2251 settings based on class_2246 fields. Property initializers run top to
 * bottom when the object is first used, so both caches must exist before the vals that fill them.
 */
package games.dragonhowl.megamons.common

import com.cobblemon.mod.common.CobblemonBlocks

import games.dragonhowl.megamons.common.block.MegastoneOreBlock
import games.dragonhowl.megamons.common.data.Megastones
import games.dragonhowl.megamons.common.item.CrystalEvoStoneOre
import games.dragonhowl.megamons.common.platform.PlatformRegistry
import games.dragonhowl.megamons.common.util.megamonsResource

import java.util.HashMap

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

object MegamonsBlocks : PlatformRegistry<class_2378<class_2248>, class_5321<class_2378<class_2248>>, class_2248>() {
    override val registry: class_2378<class_2248> = class_7923.field_41175
    override val registryKey: class_5321<class_2378<class_2248>> = class_7924.field_41254

    /**
     * Megastone ore blocks by ore Identifier.
     */
    private val oreBlocks = HashMap<class_2960, MegastoneOreBlock>()
    /**
     * Crystal evolution-stone ore blocks, keyed by the identifier that megamonsResource builds
     * from the name given to crystalEvoOre.
     */
    private val crystalEvoStoneOres = HashMap<class_2960, class_2248>()

    /**
     * Returns the cached block for the megastone's ore identifier and builds it only on the first
     * request. For example, two calls with Megastones.ALAKAZITE give the same instance and call
     * create once. Two megastones that share an ore identifier would both get the first one's
     * block.
     */
    fun megastoneOreBlock(megastone: Megastone): MegastoneOreBlock {
        val identifier = megastone.oreIdentifier()
        return oreBlocks.computeIfAbsent(identifier) {
            // The lambda runs only when the identifier is absent, so create sees each identifier
            // at most once through this path.
            create(identifier.method_12832(), MegastoneOreBlock(megastone))
        }
    }

    /**
     * Keyed by name alone: a repeat call with the same name but a different evoStoneOre returns the
     * block made by the first call.
     */
    fun crystalEvoOre(name: String, evoStoneOre: class_4970): class_2248 {
        // The identifier made from the name is the cache key, and its method_12832() result is the
        // name given to create.
        val identifier = megamonsResource(name)
        return crystalEvoStoneOres.computeIfAbsent(identifier) {
            create(identifier.method_12832(), CrystalEvoStoneOre(evoStoneOre))
        }
    }

    /**
     * These calls run during object initialization, after oreBlocks is set. Moving them above the
     * map declarations would leave the map null when megastoneOreBlock runs and throw.
     */
    val AERODACTYLITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.AERODACTYLITE)
    val ALAKAZITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.ALAKAZITE)
    val BEEDRILLITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.BEEDRILLITE)
    val BLASTOISINITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.BLASTOISINITE)
    val CHARIZARDITEX_CRYSTAL_ORE = megastoneOreBlock(Megastones.CHARIZARDITEX)
    val CHARIZARDITEY_CRYSTAL_ORE = megastoneOreBlock(Megastones.CHARIZARDITEY)
    val GENGARITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GENGARITE)
    val GYARADOSITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GYARADOSITE)
    val KANGASKHANITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.KANGASKHANITE)
    val MEWTWONITEX_CRYSTAL_ORE = megastoneOreBlock(Megastones.MEWTWONITEX)
    val MEWTWONITEY_CRYSTAL_ORE = megastoneOreBlock(Megastones.MEWTWONITEY)
    val PIDGEOTITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.PIDGEOTITE)
    val PINSIRITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.PINSIRITE)
    val SLOWBRONITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.SLOWBRONITE)
    val VENUSAURITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.VENUSAURITE)
    val AMPHAROSITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.AMPHAROSITE)
    val SCIZORITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.SCIZORITE)
    val STEELIXITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.STEELIXITE)
    val TYRANITARITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.TYRANITARITE)
    val BANETTITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.BANETTITE)
    val GARDEVOIRITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GARDEVOIRITE)
    val GLALITITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GLALITITE)
    val MAWILITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.MAWILITE)
    val SABLENITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.SABLENITE)
    val SHARPEDONITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.SHARPEDONITE)
    val GALLADITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GALLADITE)
    val GARCHOMPITE_CRYSTAL_ORE = megastoneOreBlock(Megastones.GARCHOMPITE)

    /**
     * Each pairs a distinct name with an existing CobblemonBlocks ore, which is passed as the
     * class_4970 argument of CrystalEvoStoneOre. Because the ten names differ, each call adds a
     * new cache entry.
     */
    val CRYSTAL_DAWN_STONE_ORE = crystalEvoOre("crystal_dawn_stone_ore", CobblemonBlocks.DAWN_STONE_ORE)
    val CRYSTAL_DUSK_STONE_ORE = crystalEvoOre("crystal_dusk_stone_ore", CobblemonBlocks.DUSK_STONE_ORE)
    val CRYSTAL_FIRE_STONE_ORE = crystalEvoOre("crystal_fire_stone_ore", CobblemonBlocks.FIRE_STONE_ORE)
    val CRYSTAL_ICE_STONE_ORE = crystalEvoOre("crystal_ice_stone_ore", CobblemonBlocks.ICE_STONE_ORE)
    val CRYSTAL_LEAF_STONE_ORE = crystalEvoOre("crystal_leaf_stone_ore", CobblemonBlocks.LEAF_STONE_ORE)
    val CRYSTAL_MOON_STONE_ORE = crystalEvoOre("crystal_moon_stone_ore", CobblemonBlocks.MOON_STONE_ORE)
    val CRYSTAL_SHINY_STONE_ORE = crystalEvoOre("crystal_shiny_stone_ore", CobblemonBlocks.SHINY_STONE_ORE)
    val CRYSTAL_SUN_STONE_ORE = crystalEvoOre("crystal_sun_stone_ore", CobblemonBlocks.SUN_STONE_ORE)
    val CRYSTAL_THUNDER_STONE_ORE = crystalEvoOre("crystal_thunder_stone_ore", CobblemonBlocks.THUNDER_STONE_ORE)
    val CRYSTAL_WATER_STONE_ORE = crystalEvoOre("crystal_water_stone_ore", CobblemonBlocks.WATER_STONE_ORE)

    /**
     * Unlike the cached factories, this block is built inline and passed straight to create, with
     * nothing stored in a map. The two geode blocks differ only in their base field and their
     * float and lambda arguments: 5.5f, 3.5f and 8 here, against 6.0f, 4.0f and 4 below.
     */
    val ANISTARITE_GEODE_BLOCK = create("anistarite_geode_block",
        class_2248(class_4970.class_2251.method_9630(class_2246.field_27159).method_9629(5.5f, 3.5f).method_9631 { 8 })
    )

    val ANISTARITE_ROUGH_GEODE_BLOCK = create("anistarite_rough_geode_block",
        class_2248(class_4970.class_2251.method_9630(class_2246.field_28888).method_9629(6.0f, 4.0f).method_9631 { 4 })
    )

    /**
     * The pillar and bricks take the settings from their class_2246 fields with no further
     * adjustments.
     */
    val ANISTARITE_PILLAR = create("anistarite_pillar",
        class_2248(class_4970.class_2251.method_9630(class_2246.field_10437))
    )

    val ANISTARITE_BRICKS = create("anistarite_bricks",
        class_2248(class_4970.class_2251.method_9630(class_2246.field_23868))
    )
}
