/*
 * Builds an identifier in the megamons namespace from a path.
 */
package games.dragonhowl.megamons.common.util

import games.dragonhowl.megamons.common.Megamons

import net.minecraft.class_2960

fun megamonsResource(path: String) = class_2960(Megamons.MODID, path)
