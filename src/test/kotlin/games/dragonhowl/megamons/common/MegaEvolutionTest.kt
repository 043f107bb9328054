/*
 * Checks mega devolution driven by held-item changes. Taking the cut stone from a mega Pokémon, or
 * swapping in another item, returns it to the base species, makes it tradeable again and messages
 * the owner. Taking a stone from a Pokémon outside that stone's mega species changes nothing.
 * Pokémon are built through TestGame.pokemon, whose swap already emits one held-item change event.
 */
package games.dragonhowl.megamons.common

import games.dragonhowl.megamons.TestGame
import net.minecraft.class_1799
import net.minecraft.class_3222
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MegaEvolutionTest {
    init {
        TestGame.start()
    }

    private val player = class_3222()

    @Test
    fun `taking the cut stone, or swapping it for another item, ends the mega form`() {
        for (replacement in listOf(class_1799.field_8037, class_1799(MegamonsItems.KEY_STONE))) {
            // isTradeable is set false by hand, as a mega evolution would leave it, so the test
            // can see the revert set it back to true.
            val pokemon = TestGame.pokemon(player, "megagengar", MegamonsItems.CUT_GENGARITE).apply { isTradeable = false }
            pokemon.swapHeldItem(replacement)
            assertEquals("gengar", pokemon.species.name)
            assertTrue(pokemon.isTradeable)
            // The argument is the base species name with a capital letter, giving Gengar from
            // gengar.
            assertEquals("message.megadevolveevent.stoneremoved", player.messages.last().key)
            assertEquals(listOf("Gengar"), player.messages.last().args)
        }
    }

    @Test
    fun `taking a stone from a pokemon outside that stone's mega species changes nothing`() {
        val gengar = TestGame.pokemon(player, "gengar", MegamonsItems.CUT_GENGARITE)
        val charizard = TestGame.pokemon(player, "megacharizardx", MegamonsItems.CUT_GENGARITE).apply { isTradeable = false }
        gengar.swapHeldItem(class_1799.field_8037)
        charizard.swapHeldItem(class_1799.field_8037)
        assertEquals("gengar", gengar.species.name)
        assertEquals("megacharizardx", charizard.species.name)
        assertFalse(charizard.isTradeable)
        assertTrue(player.messages.isEmpty())
    }
}
