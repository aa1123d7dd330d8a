/*
 * The player of this client: its score, its inventory, a revive that brings it back with full health, and chat
 * that goes to the server when connected.
 */
package net.minecraft.client;

import net.minecraft.game.entity.player.PlayerInventory;
import net.minecraft.game.level.entity.LivingEntity;
import net.minecraft.network.packet.ChatPacket;

public final class ClientPlayer extends LivingEntity
{
    private Minecraft minecraft;
    public int score = 0;
    public PlayerInventory inventory = new PlayerInventory();

    public ClientPlayer(Minecraft minecraft)
    {
        super(0);
        this.minecraft = minecraft;
    }

    @Override
    protected void wander()
    {
    }

    public void revive()
    {
        this.health = MAX_HEALTH;
        this.level.addEntity(this, this.level.width / 2.0D, 0.0D, this.level.depth / 2.0D);
    }

    public void sendChatMessage(String message)
    {
        if (this.minecraft.connection != null)
        {
            this.minecraft.connection.sendPacket(new ChatPacket(message));
        }
    }
}
