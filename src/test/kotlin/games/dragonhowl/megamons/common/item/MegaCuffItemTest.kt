/*
 * Calls MegaCuffItem.method_7847 directly for a server player and checks the result code, species,
 * tradeability and messages. The tests cover the success case, each kind of pass and the party's
 * mega limit.
 */
package games.dragonhowl.megamons.common.item

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import games.dragonhowl.megamons.TestGame
import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.MegamonsItems
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1799
import net.minecraft.class_3222
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MegaCuffItemTest {
    init {
        TestGame.start()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own player and party.
     */
    private val player = class_3222()

    /**
     * A new cuff stack in the main hand is used each time; the item never reads the stack or the
     * hand.
     */
    private fun cuff(user: class_3222, target: class_1309) =
        MegamonsItems.MEGA_CUFF.method_7847(class_1799(MegamonsItems.MEGA_CUFF), user, target, class_1268.field_5808)

    /**
     * A new Pokémon starts tradeable, so this shows that no evolution happened.
     */
    private fun assertUnchanged(pokemon: Pokemon, species: String) {
        assertEquals(species, pokemon.species.name)
        assertTrue(pokemon.isTradeable)
    }

    @Test
    fun `a matching cut stone mega evolves the pokemon`() {
        val gengar = TestGame.pokemon(player, "gengar", MegamonsItems.CUT_GENGARITE)
        assertEquals(class_1269.field_5812, cuff(player, PokemonEntity(gengar)))
        assertEquals("megagengar", gengar.species.name)
        assertFalse(gengar.isTradeable)
        // single() also proves that exactly one message was sent; its argument is the mega species
        // name with a capital letter.
        assertEquals("message.megacuffitem.transformtomega", player.messages.single().key)
        assertEquals(listOf("Megagengar"), player.messages.single().args)
    }

    @Test
    fun `anything but the owner's pokemon holding its own cut stone passes`() {
        // Each Pokémon fails a different check: another species' cut stone, a raw stone, another
        // player's Pokémon, and one already in its mega species that no longer matches its stone's
        // base species.
        val otherStone = TestGame.pokemon(player, "gengar", MegamonsItems.CUT_CHARIZARDITEX)
        val rawStone = TestGame.pokemon(player, "charizard", MegamonsItems.RAW_CHARIZARDITEX)
        val othersPokemon = TestGame.pokemon(class_3222(), "charizard", MegamonsItems.CUT_CHARIZARDITEX)
        val alreadyMega = TestGame.pokemon(player, "megagengar", MegamonsItems.CUT_GENGARITE)

        listOf(otherStone, rawStone, othersPokemon, alreadyMega).forEach { assertEquals(class_1269.field_5811, cuff(player, PokemonEntity(it))) }
        // A plain living entity is not a PokemonEntity, so it passes at the first check.
        assertEquals(class_1269.field_5811, cuff(player, class_1309()))
        assertUnchanged(otherStone, "gengar")
        assertUnchanged(rawStone, "charizard")
        assertUnchanged(othersPokemon, "charizard")
        assertTrue(player.messages.isEmpty())
    }

    @Test
    fun `the cuff refuses once the party holds maxMegaPokemon mega pokemon`() {
        // With a limit of 1, the mega Charizard X added next already brings the party to the
        // limit, so Gengar is refused.
        Megamons.config.maxMegaPokemon = 1
        try {
            TestGame.pokemon(player, "megacharizardx", MegamonsItems.CUT_CHARIZARDITEX)
            val gengar = TestGame.pokemon(player, "gengar", MegamonsItems.CUT_GENGARITE)
            assertEquals(class_1269.field_5814, cuff(player, PokemonEntity(gengar)))
            assertUnchanged(gengar, "gengar")
            assertEquals("message.megacuffitem.toomanymega", player.messages.single().key)
        } finally {
            Megamons.config.maxMegaPokemon = 5
        }
    }
}
