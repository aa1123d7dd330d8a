/*
 * Game-over screen shown over the level. tick raises a fade value that render uses for the
 * darkening overlay and for the growth and tilt of the title. The two buttons change meaning by
 * mode. In multiplayer they request a respawn by packet or disconnect. In single player the first
 * revives the player when the level allows it and otherwise opens level generation, while the
 * second opens level selection. Key presses are ignored and the game is not paused.
 */
package net.minecraft.client.gui;

import net.minecraft.network.packet.RespawnPacket;

import org.lwjgl.opengl.GL11;

public class GameOverGui extends Screen
{
    private float fade = 0.0F;
    
    /**
     * Empty override, so typed keys are swallowed instead of reaching the base screen handling.
     */
    @Override
    protected void keyTyped(final char character, final int keyCode)
    {
    }
    
    @Override
    public void tick()
    {
        // Rises by 0.02 per tick, so fade reaches 1 after 50 ticks and then stays clamped at 1.
        this.fade += 0.02f;
        while (this.fade > 1.0f)
        {
            this.fade = 1.0f;
        }
    }
    
    @Override
    public void init()
    {
        this.buttons.add(new Button(0, this.width / 2 - 100, 120, 200, 20, "Generate new level.."));
        this.buttons.add(new Button(1, this.width / 2 - 100, 144, 200, 20, "Load level.."));
        // Labels are rewritten after the buttons are created; buttonClicked repeats the same mode
        // checks, so each label matches what a click on that button does.
        if (this.mc.isMultiplayer())
        {
            this.buttons.get(1).message = "Disconnect";
            this.buttons.get(0).message = "Revive";
        }
        else if (this.mc.level.reviveAllowed)
        {
            this.buttons.get(0).message = "Revive";
        }
    }
    
    @Override
    public void buttonClicked(final Button button)
    {
        if (button.id == 0)
        {
            if (this.mc.isMultiplayer())
            {
                // The client only asks the server to respawn; this screen is not closed here.
                this.mc.connection.sendPacket(new RespawnPacket());
            }
            else if (this.mc.level.reviveAllowed)
            {
                this.mc.player.revive();
                this.mc.setScreen(null);
            }
            else
            {
                this.mc.setScreen(new GenerateLevelScreen(this));
            }
        }
        if (button.id == 1)
        {
            if (this.mc.isMultiplayer())
            {
                this.mc.connection.disconnect("Quitting");
                // The local level is cleared after the connection is dropped.
                this.mc.setLevel(null);
            }
            else
            {
                this.mc.setScreen(new LevelSelectScreen(this));
            }
        }
    }
    
    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks)
    {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.mc.textureManager.getTexture("/rock.png"));
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(0.25f, 0.25f, 0.25f, this.fade);
        // The tinted rock texture takes its alpha from fade, so the overlay darkens in gradually.
        this.drawTexturedRect(0, 0, 0, 0, this.mc.displayWidth, this.mc.displayHeight);
        GL11.glDisable(GL11.GL_BLEND);
        this.renderBackground();
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        // Scale runs from 1 at fade 0 to 2 at full fade; the rotation is -4 times the scale, so
        // the title tilts from -4 to -8 degrees as it grows.
        final float scale = 1.0f + this.fade;
        GL11.glTranslatef(this.width / 2, 48.0f, 0.0f);
        GL11.glScalef(scale, scale, scale);
        GL11.glRotatef(-scale * 4.0f, 0.0f, 0.0f, 1.0f);
        this.drawCenteredString(this.mc.fontRenderer, "Game over!", 0, 0, 16746615);
        GL11.glPopMatrix();
        this.drawCenteredString(this.mc.fontRenderer, "Score: &e" + this.mc.player.score, this.width / 2, 96, 16777215);
        super.render(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public boolean isPauseScreen()
    {
        return false;
    }
}
