/*
 * Holds mod settings: maxMegaPokemon, which starts at 5, and one shared Gson that pretty-prints
 * and skips HTML escaping.
 */
package games.dragonhowl.megamons.common.config

import com.google.gson.GsonBuilder

class MegamonsConfig {
    companion object {
        val GSON = GsonBuilder()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()
    }

    var maxMegaPokemon = 5
}
