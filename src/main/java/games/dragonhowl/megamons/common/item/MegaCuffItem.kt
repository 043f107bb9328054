package games.dragonhowl.megamons.common.item

import net.minecraft.class_1792

class MegaCuffItem : class_1792(class_1792.class_1793())
