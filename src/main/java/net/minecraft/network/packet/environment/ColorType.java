/*
 * Lists six colour kinds, and their declaration order fixes each ordinal sent on the wire.
 */
package net.minecraft.network.packet.environment;

public enum ColorType {
    SKY_COLOR,
    CLOUD_COLOR,
    FOG_COLOR,
    AMBIENT_LIGHT,
    DIFFUSE_LIGHT,
    SKYBOX_COLOR;
}
