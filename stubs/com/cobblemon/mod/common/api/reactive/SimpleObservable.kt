// Stand-in for Cobblemon's SimpleObservable: hands each emitted value to every subscriber in turn.
package com.cobblemon.mod.common.api.reactive

open class SimpleObservable<T> {
    private val subscribers = ArrayList<(T) -> Unit>()

    fun subscribe(handler: (T) -> Unit) {
        subscribers += handler
    }

    fun emit(vararg values: T) {
        values.forEach { value -> subscribers.forEach { it(value) } }
    }
}
