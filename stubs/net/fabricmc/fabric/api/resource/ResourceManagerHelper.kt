// Stand-in for Fabric API's resource reload registration: one helper per resource type, keeping the
// listeners registered with it.
package net.fabricmc.fabric.api.resource

import net.minecraft.class_2960
import net.minecraft.class_3264
import net.minecraft.class_3302

interface IdentifiableResourceReloadListener : class_3302 {
    fun getFabricId(): class_2960
    fun getFabricDependencies(): Collection<class_2960> = emptyList()
}

class ResourceManagerHelper private constructor() {
    val listeners = ArrayList<IdentifiableResourceReloadListener>()

    /**
     * Only stores the listener; nothing in this stub runs it on a reload.
     */
    fun registerReloadListener(listener: IdentifiableResourceReloadListener) {
        listeners += listener
    }

    companion object {
        private val HELPERS = HashMap<class_3264, ResourceManagerHelper>()

        @JvmStatic
        fun get(type: class_3264) = HELPERS.getOrPut(type) { ResourceManagerHelper() }
    }
}
