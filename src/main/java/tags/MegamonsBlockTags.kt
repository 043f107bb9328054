/*
 * Holds tag keys typed on class_2248, each built by one shared factory from a name passed through
 * megamonsResource.
 */
package tags

import games.dragonhowl.megamons.common.util.megamonsResource
import net.minecraft.class_2248
import net.minecraft.class_6862
import net.minecraft.class_7924

object MegamonsBlockTags {
    /**
     * JvmField lets Java code read these as static fields without getters.
     */
    @JvmField
    val ORE_MEGASTONES = createTag("ore_megastones")

    @JvmField
    val GEODE_WALLS: class_6862<class_2248> = createTag("geode_walls")

    private fun createTag(name: String): class_6862<class_2248> {
        return class_6862.method_40092(class_7924.field_41254, megamonsResource(name))
    }
}
