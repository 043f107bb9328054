/*
 * Checks that Megamons.loadConfig reads maxMegaPokemon from the config file and falls back to the
 * default 5 when the JSON is cut off. After each test the file is deleted and the config reloaded,
 * so other tests see the defaults again.
 */
package games.dragonhowl.megamons

import games.dragonhowl.megamons.common.Megamons
import java.io.File
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class MegamonsTest {
    private val configFile = File(Megamons.CONFIG_PATH)

    init {
        TestGame.start()
    }

    @AfterEach
    fun removeConfig() {
        configFile.delete()
        Megamons.loadConfig()
    }

    @Test
    fun `config is read from the file, and a broken file falls back to the defaults`() {
        configFile.writeText("""{"maxMegaPokemon": 2}""")
        Megamons.loadConfig()
        assertEquals(2, Megamons.config.maxMegaPokemon)

        configFile.writeText("""{"maxMegaPokemon": """)
        Megamons.loadConfig()
        assertEquals(5, Megamons.config.maxMegaPokemon)
    }
}
