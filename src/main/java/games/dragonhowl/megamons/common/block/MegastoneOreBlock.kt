/*
 * Defines a block bound to one Megastone, built from class_2246.field_10442's copied settings with
 * fixed values 5.5F/3.5F, a lambda that always returns 8, and a 5–9 range.
 */
package games.dragonhowl.megamons.common.block

import games.dragonhowl.megamons.common.Megastone
import net.minecraft.class_2246
import net.minecraft.class_2431
import net.minecraft.class_4970
import net.minecraft.class_6019

class MegastoneOreBlock(val megastone: Megastone) : class_2431(
    class_4970.class_2251
        .method_9630(class_2246.field_10442)
        .method_9629(5.5F, 3.5F)
        .method_9631 { 8 },
    class_6019.method_35017(5, 9)
)
