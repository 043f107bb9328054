package games.dragonhowl.megamons.common.item

import games.dragonhowl.megamons.common.Megastone

import net.minecraft.class_1792

/**
 * The Mega Cuff ignores raw stones; only CutMegastoneItem exposes a megastone.
 */
class RawMegastoneItem(megastone: Megastone) : class_1792(class_1792.class_1793())

/**
 * Held by a Pokémon of the megastone's species, it lets the Mega Cuff evolve that Pokémon.
 */
class CutMegastoneItem(val megastone: Megastone) : class_1792(class_1792.class_1793())

class KeyStoneItem : class_1792(class_1792.class_1793())
