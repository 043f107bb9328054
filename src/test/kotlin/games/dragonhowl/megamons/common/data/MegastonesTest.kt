/*
 * Checks Megastones lookups: by base species it gives every stone of that species in order, by
 * mega species it gives the one stone, and unknown ids give null.
 */
package games.dragonhowl.megamons.common.data

import com.cobblemon.mod.common.util.cobblemonResource
import games.dragonhowl.megamons.common.util.megamonsResource
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class MegastonesTest {
    @Test
    fun `stones are found by species, by mega species and not for unknown ids`() {
        assertEquals(
            listOf("charizarditex", "charizarditey"),
            Megastones.byPreEvolution(cobblemonResource("charizard"))!!.map { it.name.method_12832() },
        )
        assertEquals(Megastones.GENGARITE, Megastones.byPostEvolution(cobblemonResource("megagengar")))
        assertEquals(megamonsResource("gengarite"), Megastones.GENGARITE.name)
        assertNull(Megastones.byIdentifier(megamonsResource("unknownite")))
        assertNull(Megastones.byPreEvolution(cobblemonResource("pikachu")))
    }
}
