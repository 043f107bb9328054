package games.dragonhowl.megamons.common

import com.cobblemon.mod.common.CobblemonSounds
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.pokemon.Pokemon
import com.cobblemon.mod.common.pokemon.Species

import games.dragonhowl.megamons.common.item.CutMegastoneItem

import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_3419

object MegaEvolution {
    /**
     * Checks if the Pokémon should devolve from Mega Evolution based on stone removal.
     *
     * @param pokemon The Pokémon to check.
     * @param previousHeldItem The previous held item.
     * @param newHeldItem The new held item.
     */
    fun checkDevolveMega(
        pokemon: Pokemon,
        previousHeldItem: class_1799,
        newHeldItem: class_1799,
    ) {
        // An empty previous slot cannot have held a megastone, so there is nothing to undo.
        if (previousHeldItem.method_7960())
            return

        // If the held item is the same as before, no need to proceed
        if (!newHeldItem.method_7960() && newHeldItem.method_7909() == previousHeldItem.method_7909())
            return

        // If the previous held item was not a CutMegastoneItem instance, no need to proceed
        val megastoneItem = previousHeldItem.method_7909() as? CutMegastoneItem ?: return

        val megastoneMegaSpecies = megastoneItem.megastone.megaSpecies
        val speciesIdentifier = pokemon.species.resourceIdentifier

        // Devolve only when the current species is exactly this stone's mega species; removing the
        // stone from any other Pokémon does nothing.
        if (speciesIdentifier != megastoneMegaSpecies)
            return

        // Without an owning player there is nobody to message, so the Pokémon stays in its mega
        // species.
        val player = pokemon.ownerPlayer ?: return

        // Do the devolution
        val species = PokemonSpecies.getByIdentifier(megastoneItem.megastone.species)

        // If the stone's base species is not registered, the Pokémon is left unchanged.
        if (species != null)
            devolveMega(pokemon, species, player)
    }

    /**
     * Devolves the Pokémon from Mega Evolution.
     *
     * @param pokemon To be devolved.
     * @param toSpecies to devolve.
     * @param player The player who owns the Pokémon.
     */
    fun devolveMega(
        pokemon: Pokemon,
        toSpecies: Species,
        player: class_1657,
    ) {
        pokemon.species = toSpecies

        // Capitalises only the first character, e.g. "charizard" becomes "Charizard".
        val speciesName = with(toSpecies.name) {
            replaceFirstChar { char ->
                char.uppercaseChar()
            }
        }

        // Display the message to the player
        player.method_7353(class_2561.method_43469("message.megadevolveevent.stoneremoved", speciesName), true)
        // Volume 1.0 with pitch 0.1 plays the evolving sound very low.
        player.method_17356(CobblemonSounds.EVOLVING, class_3419.field_15254, 1.0f, 0.1f)

        // Enabling trading again
        pokemon.isTradeable = true
    }

    /**
     * Counterpart of devolveMega: sets the mega species, notifies the player and blocks trading
     * until it devolves.
     */
    fun evolveMega(
        pokemon: Pokemon,
        toSpecies: Species,
        player: class_1657,
    ) {
        pokemon.species = toSpecies

        val speciesName = with(toSpecies.name) {
            replaceFirstChar { char ->
                char.uppercaseChar()
            }
        }

        // Display the message to the player
        player.method_7353(class_2561.method_43469("message.megacuffitem.transformtomega", speciesName), true)
        player.method_17356(CobblemonSounds.EVOLVING, class_3419.field_15254, 1.0f, 0.1f)

        // Disabling trading
        pokemon.isTradeable = false
    }
}
