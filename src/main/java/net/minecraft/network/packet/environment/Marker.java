/*
 * Declares an empty package-private interface that only this package can reference.
 */
package net.minecraft.network.packet.environment;

interface Marker {
}
