// Stand-in for Fabric API's Event: keeps the listeners registered to it.
package net.fabricmc.fabric.api.event

class Event<T> {
    private val listeners = ArrayList<T>()

    /**
     * Listeners are only stored and never called here; Fabric's Event calls them through its
     * invoker.
     */
    fun register(listener: T) {
        listeners += listener
    }
}
