/*
 * Two-value enum naming the loader, exposed as MegamonsImplementation.modAPI.
 */
package games.dragonhowl.megamons.common

enum class ModAPI {
    FABRIC,
    FORGE,
}
