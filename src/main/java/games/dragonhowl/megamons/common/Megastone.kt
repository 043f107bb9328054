/*
 * Links a megastone name to a base species and its Mega species, which MegaEvolution compares and
 * reverts between. The item fields are assigned after construction.
 */
package games.dragonhowl.megamons.common

import games.dragonhowl.megamons.common.item.CutMegastoneItem
import games.dragonhowl.megamons.common.item.RawMegastoneItem
import games.dragonhowl.megamons.common.util.megamonsResource

import net.minecraft.class_2960

open class Megastone(
    val name: class_2960,
    val species: class_2960,
    val megaSpecies: class_2960
) {
    internal lateinit var _rawMegastoneItem: RawMegastoneItem
    internal lateinit var _cutMegastoneItem: CutMegastoneItem

    /**
     * Returns null rather than throwing while the item has not been assigned yet.
     */
    fun rawMegastoneItem(): RawMegastoneItem? = if (this::_rawMegastoneItem.isInitialized) _rawMegastoneItem else null
    fun cutMegastoneItem(): CutMegastoneItem? = if (this::_cutMegastoneItem.isInitialized) _cutMegastoneItem else null

    /**
     * Built from name.method_12832() plus the _crystal_ore suffix.
     */
    fun oreIdentifier(): class_2960 = megamonsResource("${name.method_12832()}_crystal_ore")
}
