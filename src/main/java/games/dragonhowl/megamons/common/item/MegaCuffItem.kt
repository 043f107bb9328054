/*
 * Handles a player using the Mega Cuff on an entity. The item checks in order that the entity is a
 * Pokémon owned by the using player, that it holds the cut megastone of its own species, that the
 * mega species exists and that the party is under the mega limit. Only then does it hand the
 * Pokémon and mega species to MegaEvolution.evolveMega.
 */
package games.dragonhowl.megamons.common.item

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.util.party

import games.dragonhowl.megamons.common.MegaEvolution
import games.dragonhowl.megamons.common.Megamons
import games.dragonhowl.megamons.common.data.Megastones

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_3222

class MegaCuffItem : class_1792(class_1792.class_1793()) {
    /**
     * Mega Evolves the player's own Pokémon when it holds the cut megastone of its species, unless
     * the party already has config.maxMegaPokemon Pokémon in a mega species. Anything else passes.
     */
    override fun method_7847(stack: class_1799, user: class_1657, entity: class_1309, hand: class_1268): class_1269 {
        // Any entity that is not a Pokémon gives PASS, which leaves the interaction to the game's
        // other handling.
        val pokemon = (entity as? PokemonEntity)?.pokemon ?: return class_1269.field_5811
        val player = user as? class_3222
        // The owner is the player whose party holds the Pokémon, so someone else's Pokémon also
        // passes.
        if (player == null || pokemon.ownerPlayer != player)
            return class_1269.field_5811

        val megastone = (Megamons.implementation.pokemonHeldItem(pokemon).method_7909() as? CutMegastoneItem)?.megastone
        // A raw stone, another species' cut stone or an already mega Pokémon fails here, since
        // megagengar does not match gengarite's base species gengar.
        if (megastone == null || megastone.species != pokemon.species.resourceIdentifier)
            return class_1269.field_5811
        val megaSpecies = PokemonSpecies.getByIdentifier(megastone.megaSpecies) ?: return class_1269.field_5811

        // With the limit at 5, five party members in any mega species give FAIL, and the message
        // goes to the action bar.
        if (player.party().count { Megastones.byPostEvolution(it.species.resourceIdentifier) != null } >= Megamons.config.maxMegaPokemon) {
            player.method_7353(class_2561.method_43471("message.megacuffitem.toomanymega"), true)
            return class_1269.field_5814
        }

        MegaEvolution.evolveMega(pokemon, megaSpecies, player)
        return class_1269.field_5812
    }
}
