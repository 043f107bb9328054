package games.dragonhowl.megamons.common.item

import net.minecraft.class_2248
import net.minecraft.class_4970

/**
 * Crystal variant of a Cobblemon evolution-stone ore, built from that ore's settings.
 */
class CrystalEvoStoneOre(evoStoneOre: class_4970) : class_2248(class_4970.class_2251.method_9630(evoStoneOre))
