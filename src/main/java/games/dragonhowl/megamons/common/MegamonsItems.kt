/*
 * Builds the mod's items as a Kotlin object on PlatformRegistry over class_1792, and its property
 * initializers run once, in declaration order, on first access to the object. The two fixed items
 * are handed straight to create. Each megastone gets raw, cut and ore items through private
 * helpers, and the crystal stone ores and anistarite blocks get class_1747 items through
 * blockItem. Ore and block items are cached in HashMaps keyed by class_2960, so a repeated key
 * returns the stored item instead of calling create again. Raw and cut items are read back from
 * the Megastone itself, and Megastones.createMegastoneItems runs when they are missing.
 */
package games.dragonhowl.megamons.common

import games.dragonhowl.megamons.common.data.Megastones
import games.dragonhowl.megamons.common.item.CutMegastoneItem
import games.dragonhowl.megamons.common.item.KeyStoneItem
import games.dragonhowl.megamons.common.item.MegaCuffItem
import games.dragonhowl.megamons.common.item.RawMegastoneItem
import games.dragonhowl.megamons.common.platform.PlatformRegistry
import games.dragonhowl.megamons.common.util.megamonsResource

import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924

object MegamonsItems : PlatformRegistry<class_2378<class_1792>, class_5321<class_2378<class_1792>>, class_1792>() {

    /**
     * Supplies the registry that the PlatformRegistry base class is parameterised over; its
     * declared type fixes the element type to class_1792, matching the third type argument.
     */
    override val registry: class_2378<class_1792> = class_7923.field_41178

    /**
     * Supplies the key for the same registry, typed as a class_5321 of the registry so it lines up
     * with the second type argument of PlatformRegistry.
     */
    override val registryKey: class_5321<class_2378<class_1792>> = class_7924.field_41197

    @JvmField
    val rawMegastones: HashMap<class_2960, RawMegastoneItem> = HashMap()

    @JvmField
    val cutMegastones: HashMap<class_2960, CutMegastoneItem> = HashMap()

    /**
     * These caches must be declared above every property that calls megastoneOreItem or blockItem.
     * Kotlin initializes object properties top to bottom, so moving a map below its first use
     * would leave it null when computeIfAbsent is called during initialization.
     */
    @JvmField
    val megastoneOreItems: HashMap<class_2960, class_1747> = HashMap()

    @JvmField
    val crystalEvoOreItems: HashMap<class_2960, class_1747> = HashMap()

    @JvmField
    val MEGA_CUFF = create("mega_cuff", MegaCuffItem())

    val KEY_STONE = create("key_stone", KeyStoneItem())

    /**
     * Each stone runs raw, cut, then ore, and this order is part of startup: the raw lookup is the
     * first to see an unset item, so it is the call most likely to trigger
     * Megastones.createMegastoneItems.
     */
    val RAW_AERODACTYLITE = rawMegastoneItem(Megastones.AERODACTYLITE)
    val CUT_AERODACTYLITE = cutMegastoneItem(Megastones.AERODACTYLITE)
    val AERODACTYLITE_CRYSTAL_ORE = megastoneOreItem(Megastones.AERODACTYLITE)

    val RAW_ALAKAZITE = rawMegastoneItem(Megastones.ALAKAZITE)
    val CUT_ALAKAZITE = cutMegastoneItem(Megastones.ALAKAZITE)
    val ALAKAZITE_CRYSTAL_ORE = megastoneOreItem(Megastones.ALAKAZITE)

    val RAW_BEEDRILLITE = rawMegastoneItem(Megastones.BEEDRILLITE)
    val CUT_BEEDRILLITE = cutMegastoneItem(Megastones.BEEDRILLITE)
    val BEEDRILLITE_CRYSTAL_ORE = megastoneOreItem(Megastones.BEEDRILLITE)

    val RAW_BLASTOISINITE = rawMegastoneItem(Megastones.BLASTOISINITE)
    val CUT_BLASTOISINITE = cutMegastoneItem(Megastones.BLASTOISINITE)
    val BLASTOISINITE_CRYSTAL_ORE = megastoneOreItem(Megastones.BLASTOISINITE)

    val RAW_CHARIZARDITEX = rawMegastoneItem(Megastones.CHARIZARDITEX)
    val CUT_CHARIZARDITEX = cutMegastoneItem(Megastones.CHARIZARDITEX)
    val CHARIZARDITEX_CRYSTAL_ORE = megastoneOreItem(Megastones.CHARIZARDITEX)

    val RAW_CHARIZARDITEY = rawMegastoneItem(Megastones.CHARIZARDITEY)
    val CUT_CHARIZARDITEY = cutMegastoneItem(Megastones.CHARIZARDITEY)
    val CHARIZARDITEY_CRYSTAL_ORE = megastoneOreItem(Megastones.CHARIZARDITEY)

    val RAW_GENGARITE = rawMegastoneItem(Megastones.GENGARITE)
    val CUT_GENGARITE = cutMegastoneItem(Megastones.GENGARITE)
    val GENGARITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GENGARITE)

    val RAW_GYARADOSITE = rawMegastoneItem(Megastones.GYARADOSITE)
    val CUT_GYARADOSITE = cutMegastoneItem(Megastones.GYARADOSITE)
    val GYARADOSITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GYARADOSITE)

    val RAW_KANGASKHANITE = rawMegastoneItem(Megastones.KANGASKHANITE)
    val CUT_KANGASKHANITE = cutMegastoneItem(Megastones.KANGASKHANITE)
    val KANGASKHANITE_CRYSTAL_ORE = megastoneOreItem(Megastones.KANGASKHANITE)

    val RAW_MEWTWONITEX = rawMegastoneItem(Megastones.MEWTWONITEX)
    val CUT_MEWTWONITEX = cutMegastoneItem(Megastones.MEWTWONITEX)
    val MEWTWONITEX_CRYSTAL_ORE = megastoneOreItem(Megastones.MEWTWONITEX)

    val RAW_MEWTWONITEY = rawMegastoneItem(Megastones.MEWTWONITEY)
    val CUT_MEWTWONITEY = cutMegastoneItem(Megastones.MEWTWONITEY)
    val MEWTWONITEY_CRYSTAL_ORE = megastoneOreItem(Megastones.MEWTWONITEY)

    val RAW_PIDGEOTITE = rawMegastoneItem(Megastones.PIDGEOTITE)
    val CUT_PIDGEOTITE = cutMegastoneItem(Megastones.PIDGEOTITE)
    val PIDGEOTITE_CRYSTAL_ORE = megastoneOreItem(Megastones.PIDGEOTITE)

    val RAW_PINSIRITE = rawMegastoneItem(Megastones.PINSIRITE)
    val CUT_PINSIRITE = cutMegastoneItem(Megastones.PINSIRITE)
    val PINSIRITE_CRYSTAL_ORE = megastoneOreItem(Megastones.PINSIRITE)

    val RAW_SLOWBRONITE = rawMegastoneItem(Megastones.SLOWBRONITE)
    val CUT_SLOWBRONITE = cutMegastoneItem(Megastones.SLOWBRONITE)
    val SLOWBRONITE_CRYSTAL_ORE = megastoneOreItem(Megastones.SLOWBRONITE)

    val RAW_VENUSAURITE = rawMegastoneItem(Megastones.VENUSAURITE)
    val CUT_VENUSAURITE = cutMegastoneItem(Megastones.VENUSAURITE)
    val VENUSAURITE_CRYSTAL_ORE = megastoneOreItem(Megastones.VENUSAURITE)

    val RAW_AMPHAROSITE = rawMegastoneItem(Megastones.AMPHAROSITE)
    val CUT_AMPHAROSITE = cutMegastoneItem(Megastones.AMPHAROSITE)
    val AMPHAROSITE_CRYSTAL_ORE = megastoneOreItem(Megastones.AMPHAROSITE)

    val RAW_SCIZORITE = rawMegastoneItem(Megastones.SCIZORITE)
    val CUT_SCIZORITE = cutMegastoneItem(Megastones.SCIZORITE)
    val SCIZORITE_CRYSTAL_ORE = megastoneOreItem(Megastones.SCIZORITE)

    val RAW_STEELIXITE = rawMegastoneItem(Megastones.STEELIXITE)
    val CUT_STEELIXITE = cutMegastoneItem(Megastones.STEELIXITE)
    val STEELIXITE_CRYSTAL_ORE = megastoneOreItem(Megastones.STEELIXITE)

    val RAW_TYRANITARITE = rawMegastoneItem(Megastones.TYRANITARITE)
    val CUT_TYRANITARITE = cutMegastoneItem(Megastones.TYRANITARITE)
    val TYRANITARITE_CRYSTAL_ORE = megastoneOreItem(Megastones.TYRANITARITE)

    val RAW_BANETTITE = rawMegastoneItem(Megastones.BANETTITE)
    val CUT_BANETTITE = cutMegastoneItem(Megastones.BANETTITE)
    val BANETTITE_CRYSTAL_ORE = megastoneOreItem(Megastones.BANETTITE)

    val RAW_GARDEVOIRITE = rawMegastoneItem(Megastones.GARDEVOIRITE)
    val CUT_GARDEVOIRITE = cutMegastoneItem(Megastones.GARDEVOIRITE)
    val GARDEVOIRITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GARDEVOIRITE)

    val RAW_GLALITITE = rawMegastoneItem(Megastones.GLALITITE)
    val CUT_GLALITITE = cutMegastoneItem(Megastones.GLALITITE)
    val GLALITITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GLALITITE)

    val RAW_MAWILITE = rawMegastoneItem(Megastones.MAWILITE)
    val CUT_MAWILITE = cutMegastoneItem(Megastones.MAWILITE)
    val MAWILITE_CRYSTAL_ORE = megastoneOreItem(Megastones.MAWILITE)

    val RAW_SABLENITE = rawMegastoneItem(Megastones.SABLENITE)
    val CUT_SABLENITE = cutMegastoneItem(Megastones.SABLENITE)
    val SABLENITE_CRYSTAL_ORE = megastoneOreItem(Megastones.SABLENITE)

    val RAW_SHARPEDONITE = rawMegastoneItem(Megastones.SHARPEDONITE)
    val CUT_SHARPEDONITE = cutMegastoneItem(Megastones.SHARPEDONITE)
    val SHARPEDONITE_CRYSTAL_ORE = megastoneOreItem(Megastones.SHARPEDONITE)

    val RAW_GALLADITE = rawMegastoneItem(Megastones.GALLADITE)
    val CUT_GALLADITE = cutMegastoneItem(Megastones.GALLADITE)
    val GALLADITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GALLADITE)

    val RAW_GARCHOMPITE = rawMegastoneItem(Megastones.GARCHOMPITE)
    val CUT_GARCHOMPITE = cutMegastoneItem(Megastones.GARCHOMPITE)
    val GARCHOMPITE_CRYSTAL_ORE = megastoneOreItem(Megastones.GARCHOMPITE)

    /**
     * Each name becomes a cache key through megamonsResource and is also the name passed to
     * create, so the key and the created item always come from the same string.
     */
    val CRYSTAL_DAWN_STONE_ORE = blockItem("crystal_dawn_stone_ore", MegamonsBlocks.CRYSTAL_DAWN_STONE_ORE)
    val CRYSTAL_DUSK_STONE_ORE = blockItem("crystal_dusk_stone_ore", MegamonsBlocks.CRYSTAL_DUSK_STONE_ORE)
    val CRYSTAL_FIRE_STONE_ORE = blockItem("crystal_fire_stone_ore", MegamonsBlocks.CRYSTAL_FIRE_STONE_ORE)
    val CRYSTAL_ICE_STONE_ORE = blockItem("crystal_ice_stone_ore", MegamonsBlocks.CRYSTAL_ICE_STONE_ORE)
    val CRYSTAL_LEAF_STONE_ORE = blockItem("crystal_leaf_stone_ore", MegamonsBlocks.CRYSTAL_LEAF_STONE_ORE)
    val CRYSTAL_MOON_STONE_ORE = blockItem("crystal_moon_stone_ore", MegamonsBlocks.CRYSTAL_MOON_STONE_ORE)
    val CRYSTAL_SHINY_STONE_ORE = blockItem("crystal_shiny_stone_ore", MegamonsBlocks.CRYSTAL_SHINY_STONE_ORE)
    val CRYSTAL_SUN_STONE_ORE = blockItem("crystal_sun_stone_ore", MegamonsBlocks.CRYSTAL_SUN_STONE_ORE)
    val CRYSTAL_THUNDER_STONE_ORE = blockItem("crystal_thunder_stone_ore", MegamonsBlocks.CRYSTAL_THUNDER_STONE_ORE)
    val CRYSTAL_WATER_STONE_ORE = blockItem("crystal_water_stone_ore", MegamonsBlocks.CRYSTAL_WATER_STONE_ORE)

    /**
     * The anistarite block items go through blockItem too, so they are stored in
     * crystalEvoOreItems next to the crystal stone ores and share its duplicate-name rule.
     */
    val ANISTARITE_GEODE_BLOCK =
        blockItem("anistarite_geode_block", MegamonsBlocks.ANISTARITE_GEODE_BLOCK)
    val ANISTARITE_ROUGH_GEODE_BLOCK =
        blockItem("anistarite_rough_geode_block", MegamonsBlocks.ANISTARITE_ROUGH_GEODE_BLOCK)
    val ANISTARITE_PILLAR =
        blockItem("anistarite_pillar", MegamonsBlocks.ANISTARITE_PILLAR)
    val ANISTARITE_BRICKS =
        blockItem("anistarite_bricks", MegamonsBlocks.ANISTARITE_BRICKS)

    // Creates the megastone's items on first access.
    private fun rawMegastoneItem(megastone: Megastone): RawMegastoneItem {
        // The first call with a given megastone finds null here, runs createMegastoneItems and
        // reads the item back. Later calls return the stored item without creating anything. If
        // the item is still null after creation, the !! throws NullPointerException. That aborts
        // the object's initialization, so none of the properties below it get set.
        return megastone.rawMegastoneItem() ?: run {
            Megastones.createMegastoneItems(megastone)
            megastone.rawMegastoneItem()!!
        }
    }

    /**
     * Follows the same lookup, create and re-read steps as rawMegastoneItem. When the raw call for
     * the same stone ran first, whether creation happens again here depends only on whether
     * cutMegastoneItem() was already set by then.
     */
    private fun cutMegastoneItem(megastone: Megastone): CutMegastoneItem {
        return megastone.cutMegastoneItem() ?: run {
            Megastones.createMegastoneItems(megastone)
            megastone.cutMegastoneItem()!!
        }
    }

    /**
     * Keyed by megastone.oreIdentifier(). The item's name comes from method_12832 of that
     * identifier, and its block comes from MegamonsBlocks.megastoneOreBlock. Reading
     * MegamonsBlocks here makes that object initialize on first access, if it has not already.
     */
    private fun megastoneOreItem(megastone: Megastone): class_1747 {
        return megastoneOreItems.computeIfAbsent(megastone.oreIdentifier()) {
            create(
                megastone.oreIdentifier().method_12832(),
                class_1747(MegamonsBlocks.megastoneOreBlock(megastone), class_1792.class_1793())
            )
        }
    }

    /**
     * computeIfAbsent runs the lambda only for an unseen key. For example, a first
     * blockItem("crystal_fire_stone_ore", b1) creates and stores an item. A second call with the
     * same name and any block returns that first item, and create is never called for it.
     */
    private fun blockItem(name: String, block: class_2248): class_1747 {
        return crystalEvoOreItems.computeIfAbsent(megamonsResource(name)) {
            create(name, class_1747(block, class_1792.class_1793()))
        }
    }

}
