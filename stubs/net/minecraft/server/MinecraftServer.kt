// Stand-in for Minecraft's running server.
package net.minecraft.server

open class MinecraftServer
