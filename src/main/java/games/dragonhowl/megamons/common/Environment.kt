/*
 * Two-value enum for the client or server side, returned by environment().
 */
package games.dragonhowl.megamons.common

enum class Environment {
    CLIENT,
    SERVER
}
