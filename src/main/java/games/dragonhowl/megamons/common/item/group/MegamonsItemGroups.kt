/*
 * Defines this mod's two creative tabs, one for blocks and one for items, and records a holder for
 * each one. Each holder carries the tab's registry key, its icon supplier and its entry filler.
 * Loader-side code passes a factory to register, which turns each holder into an actual tab. The
 * BLOCKS and ITEMS getters then read those tabs back from the registry. A second map ties tab keys
 * to editing lambdas, and inject runs the matching lambda against an Injector that the caller
 * supplies.
 */
package games.dragonhowl.megamons.common.item.group

import games.dragonhowl.megamons.common.MegamonsBlocks
import games.dragonhowl.megamons.common.MegamonsItems
import games.dragonhowl.megamons.common.util.megamonsResource

import net.minecraft.class_1761
import net.minecraft.class_1799
import net.minecraft.class_1935
import net.minecraft.class_2561
import net.minecraft.class_5321
import net.minecraft.class_7923

object MegamonsItemGroups {
  /**
   * Holders are stored in creation order. This field must stay declared above BLOCKS_KEY and
   * ITEMS_KEY, because object properties start up top to bottom and create appends here while
   * those keys are being set up.
   */
  private val ALL = arrayListOf<ItemGroupHolder>()
  /**
   * Holds one editing lambda per tab key. A later entry for the same key replaces the earlier one.
   */
  private val INJECTORS = hashMapOf<class_5321<class_1761>, Injector.() -> Unit>()

  @JvmStatic
  val BLOCKS_KEY = create("blocks", ::blockEntries) { class_1799(MegamonsBlocks.GYARADOSITE_CRYSTAL_ORE) }
  @JvmStatic
  val ITEMS_KEY = create("items", ::itemEntries) { class_1799(MegamonsItems.MEGA_CUFF) }

  @JvmStatic
  val BLOCKS: class_1761? get() = class_7923.field_44687.method_29107(BLOCKS_KEY)
  @JvmStatic
  val ITEMS: class_1761? get() = class_7923.field_44687.method_29107(ITEMS_KEY)

  /**
   * Calls the consumer once per holder, in creation order, so the blocks tab comes before the
   * items tab. The tabs the consumer returns are discarded.
   */
  fun register(consumer: (ItemGroupHolder) -> class_1761) {
    ALL.forEach(consumer::invoke)
  }

  /**
   * Runs the lambda stored for tabKey with the given injector as its receiver. If no lambda is
   * stored for that key, nothing happens.
   */
  fun inject(tabKey: class_5321<class_1761>, injector: Injector) {
    INJECTORS[tabKey]?.let { it(injector) }
  }

  /**
   * Returns the map's live key view rather than a copy, so keys added later show up in it.
   */
  fun injectorKeys(): Collection<class_5321<class_1761>> {
    return INJECTORS.keys
  }

  /**
   * Builds a key under the item-group registry's own key, using the id from
   * megamonsResource(name). It then records the holder, so a tab exists only once register is
   * called.
   */
  private fun create(
    name: String,
    entryCollector: class_1761.class_7914,
    displayIconProvider: () -> class_1799,
  ): class_5321<class_1761> {
    val key = class_5321.method_29179(
      class_7923.field_44687.method_30517(),
      megamonsResource(name),
    )
    ALL += ItemGroupHolder(key, displayIconProvider, entryCollector)
    return key
  }

  /**
   * Stores consumer under key, replacing any earlier one, and returns it unchanged so the call can
   * be used directly as a property initializer.
   */
  private fun inject(
    key: class_5321<class_1761>,
    consumer: Injector.() -> Unit,
  ): Injector.() -> Unit {
    INJECTORS[key] = consumer
    return consumer
  }

  /**
   * Its shape matches class_1761.class_7914, so it is passed as a function reference in create.
   * The entries appear in the tab in the order they are added: crystal ores in groups, then
   * evolution-stone ores, then the anistarite blocks.
   */
  private fun blockEntries(displayContext: class_1761.class_8128, entries: class_1761.class_7704) {
    entries.method_45421(MegamonsItems.AERODACTYLITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.ALAKAZITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.BEEDRILLITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.BLASTOISINITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.CHARIZARDITEX_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.CHARIZARDITEY_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.GENGARITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.GYARADOSITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.KANGASKHANITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.MEWTWONITEX_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.MEWTWONITEY_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.PIDGEOTITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.PINSIRITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.SLOWBRONITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.VENUSAURITE_CRYSTAL_ORE)

    entries.method_45421(MegamonsItems.AMPHAROSITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.SCIZORITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.STEELIXITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.TYRANITARITE_CRYSTAL_ORE)

    entries.method_45421(MegamonsItems.BANETTITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.GARDEVOIRITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.GLALITITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.MAWILITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.SABLENITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.SHARPEDONITE_CRYSTAL_ORE)

    entries.method_45421(MegamonsItems.GALLADITE_CRYSTAL_ORE)
    entries.method_45421(MegamonsItems.GARCHOMPITE_CRYSTAL_ORE)

    entries.method_45421(MegamonsItems.CRYSTAL_DAWN_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_DUSK_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_FIRE_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_ICE_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_LEAF_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_MOON_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_SHINY_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_SUN_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_THUNDER_STONE_ORE)
    entries.method_45421(MegamonsItems.CRYSTAL_WATER_STONE_ORE)

    entries.method_45421(MegamonsItems.ANISTARITE_GEODE_BLOCK)
    entries.method_45421(MegamonsItems.ANISTARITE_ROUGH_GEODE_BLOCK)
    entries.method_45421(MegamonsItems.ANISTARITE_PILLAR)
    entries.method_45421(MegamonsItems.ANISTARITE_BRICKS)
  }

  /**
   * Fills the items tab with the key stone and cuff first, then a raw/cut pair for each mega
   * stone. The groups follow the same order as the ore groups in blockEntries.
   */
  private fun itemEntries(displayContext: class_1761.class_8128, entries: class_1761.class_7704) {
    entries.method_45421(MegamonsItems.KEY_STONE)
    entries.method_45421(MegamonsItems.MEGA_CUFF)

    entries.method_45421(MegamonsItems.RAW_AERODACTYLITE)
    entries.method_45421(MegamonsItems.CUT_AERODACTYLITE)
    entries.method_45421(MegamonsItems.RAW_ALAKAZITE)
    entries.method_45421(MegamonsItems.CUT_ALAKAZITE)
    entries.method_45421(MegamonsItems.RAW_BEEDRILLITE)
    entries.method_45421(MegamonsItems.CUT_BEEDRILLITE)
    entries.method_45421(MegamonsItems.RAW_BLASTOISINITE)
    entries.method_45421(MegamonsItems.CUT_BLASTOISINITE)
    entries.method_45421(MegamonsItems.RAW_CHARIZARDITEX)
    entries.method_45421(MegamonsItems.CUT_CHARIZARDITEX)
    entries.method_45421(MegamonsItems.RAW_CHARIZARDITEY)
    entries.method_45421(MegamonsItems.CUT_CHARIZARDITEY)
    entries.method_45421(MegamonsItems.RAW_GENGARITE)
    entries.method_45421(MegamonsItems.CUT_GENGARITE)
    entries.method_45421(MegamonsItems.RAW_GYARADOSITE)
    entries.method_45421(MegamonsItems.CUT_GYARADOSITE)
    entries.method_45421(MegamonsItems.RAW_KANGASKHANITE)
    entries.method_45421(MegamonsItems.CUT_KANGASKHANITE)
    entries.method_45421(MegamonsItems.RAW_MEWTWONITEX)
    entries.method_45421(MegamonsItems.CUT_MEWTWONITEX)
    entries.method_45421(MegamonsItems.RAW_MEWTWONITEY)
    entries.method_45421(MegamonsItems.CUT_MEWTWONITEY)
    entries.method_45421(MegamonsItems.RAW_PIDGEOTITE)
    entries.method_45421(MegamonsItems.CUT_PIDGEOTITE)
    entries.method_45421(MegamonsItems.RAW_PINSIRITE)
    entries.method_45421(MegamonsItems.CUT_PINSIRITE)
    entries.method_45421(MegamonsItems.RAW_SLOWBRONITE)
    entries.method_45421(MegamonsItems.CUT_SLOWBRONITE)
    entries.method_45421(MegamonsItems.RAW_VENUSAURITE)
    entries.method_45421(MegamonsItems.CUT_VENUSAURITE)

    entries.method_45421(MegamonsItems.RAW_AMPHAROSITE)
    entries.method_45421(MegamonsItems.CUT_AMPHAROSITE)
    entries.method_45421(MegamonsItems.RAW_SCIZORITE)
    entries.method_45421(MegamonsItems.CUT_SCIZORITE)
    entries.method_45421(MegamonsItems.RAW_STEELIXITE)
    entries.method_45421(MegamonsItems.CUT_STEELIXITE)
    entries.method_45421(MegamonsItems.RAW_TYRANITARITE)
    entries.method_45421(MegamonsItems.CUT_TYRANITARITE)

    entries.method_45421(MegamonsItems.RAW_BANETTITE)
    entries.method_45421(MegamonsItems.CUT_BANETTITE)
    entries.method_45421(MegamonsItems.RAW_GARDEVOIRITE)
    entries.method_45421(MegamonsItems.CUT_GARDEVOIRITE)
    entries.method_45421(MegamonsItems.RAW_GLALITITE)
    entries.method_45421(MegamonsItems.CUT_GLALITITE)
    entries.method_45421(MegamonsItems.RAW_MAWILITE)
    entries.method_45421(MegamonsItems.CUT_MAWILITE)
    entries.method_45421(MegamonsItems.RAW_SABLENITE)
    entries.method_45421(MegamonsItems.CUT_SABLENITE)
    entries.method_45421(MegamonsItems.RAW_SHARPEDONITE)
    entries.method_45421(MegamonsItems.CUT_SHARPEDONITE)

    entries.method_45421(MegamonsItems.RAW_GALLADITE)
    entries.method_45421(MegamonsItems.CUT_GALLADITE)
    entries.method_45421(MegamonsItems.RAW_GARCHOMPITE)
    entries.method_45421(MegamonsItems.CUT_GARCHOMPITE)
  }

  /**
   * By default the name is the translatable text itemGroup.<namespace>.<path>, taken from the
   * key's identifier. For example, create("items") produces itemGroup.<namespace>.items, where the
   * namespace comes from megamonsResource.
   */
  data class ItemGroupHolder(
    val key: class_5321<class_1761>,
    val displayIconProvider: () -> class_1799,
    val entryCollector: class_1761.class_7914,
    val displayName: class_2561 = class_2561.method_43471("itemGroup.${key.method_29177().method_12836()}.${key.method_29177().method_12832()}"),
  )

  /**
   * Each method places an item in a tab's list, either at an end or right next to an existing
   * target item. The loader side supplies the implementation that inject passes to the stored
   * lambdas.
   */
  interface Injector {
    fun putFirst(item: class_1935)

    fun putBefore(item: class_1935, target: class_1935)

    fun putAfter(item: class_1935, target: class_1935)

    fun putLast(item: class_1935)
  }
}
