// Stand-in for Cobblemon's data registry read from JSON files under resourcePath.
package com.cobblemon.mod.common.api.data

import com.cobblemon.mod.common.api.reactive.SimpleObservable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.minecraft.class_2960
import net.minecraft.class_3222
import net.minecraft.class_3264

interface JsonDataRegistry<T> {
    val id: class_2960
    val type: class_3264
    val observable: SimpleObservable<out JsonDataRegistry<T>>
    val gson: Gson
    val typeToken: TypeToken<T>
    val resourcePath: String

    fun reload(data: Map<class_2960, T>)
    fun sync(player: class_3222)
}
