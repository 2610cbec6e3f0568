/*
 * Shows a short-lived text, image or both, which waits, floats upward and then removes itself from
 * its stage. The text is stored as the actor's name, while the sprite and tint come from VActor.
 * The static toast helpers fill in defaults before adding a new Toast to the given stage.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.mail.vandrake.control.input.VMouse;
import com.mail.vandrake.draw.Draw;

public class Toast extends VActor {
    /**
     * Shared font for every toast. While it is null, only sprites are drawn.
     */
    public static BitmapFont fnt;

    public Toast(float x, float y, String text) {
        this(x, y, text, null, 0.5f, 30, 1, Color.WHITE);
    }

    public Toast(float x, float y, TextureRegion sprite) {
        this(x, y, null, sprite, 0.5f, 30, 1, Color.WHITE);
    }

    public Toast(float x, float y, String text, TextureRegion image, Color c) {
        this(x, y, text, image, 0.5f, 30, 1, c);
    }

    public Toast(float x, float y, String text, TextureRegion sprite, float delay, int speed, int time, Color c) {
        super(x, y);
        setName(text);
        setSprite(sprite);
        setColor(c);
        // With the defaults the toast waits 0.5 s, rises 30 units over 1 s, then leaves the stage.
        addAction(Actions.sequence(Actions.delay(delay), Actions.moveBy(0, speed, time), Actions.removeActor()));
    }

    public static void toast(Stage st, String text) {
        // Places the toast at the pointer, taking x from Gdx input and y from VMouse.
        toast(st, Gdx.input.getX(), VMouse.getMouseY(), text);
    }

    public static void toast(Stage st, float x, float y, String text) {
        toast(st, x, y, text, Color.WHITE);
    }

    public static void toast(Stage st, float x, float y, String text, Color c) {
        toast(st, x, y, text, null, c);
    }

    public static void toast(Stage st, float x, float y, TextureRegion img) {
        toast(st, x, y, img, Color.WHITE);
    }

    public static void toast(Stage st, float x, float y, TextureRegion img, Color c) {
        toast(st, x, y, null, img, c);
    }

    public static void toast(Stage st, float x, float y, String text, TextureRegion img) {
        toast(st, x, y, text, img, Color.WHITE);
    }

    public static void toast(Stage st, float x, float y, String text, TextureRegion img, Color c) {
        st.addActor(new Toast(x, y, text, img, c));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Text is drawn only when a font is set and the name is non-empty. It goes at the actor's
        // position, tinted with its color and drawn over the sprite.
        if (fnt != null && getName() != null && getName().length() >= 1) {
            Draw.text.regular(batch, fnt, getX(), getY(), getName(), getColor());
        }
    }

}
