// Stand-in for Cobblemon's utility functions: its resource ids and a player's party.
package com.cobblemon.mod.common.util

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore
import net.minecraft.class_2960
import net.minecraft.class_3222

private val parties = HashMap<class_3222, PlayerPartyStore>()

fun cobblemonResource(path: String) = class_2960("cobblemon", path)

fun class_3222.party() = parties.getOrPut(this) { PlayerPartyStore(this) }
