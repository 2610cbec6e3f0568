/*
 * Adds a sprite, a separately stored alpha, a bounds rectangle and deferred removal to a scene2d
 * actor, plus static helpers for hit tests, Y sorting and random names. Each act keeps bounds at
 * the actor's position and, when a sprite is set, at the region's size. draw paints the sprite
 * rotated and tinted with the actor color. After removeFromStage, act stops running actions and
 * removes the actor instead.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.mail.vandrake.draw.Draw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class VActor extends Actor {

    protected static float touchScale = 0.9f;
    /**
     * Set by removeFromStage. While it is true, act and draw skip their normal work.
     */
    protected boolean tagToRemove = false;
    /**
     * Hit-test rectangle kept apart from the actor's width and height, which these constructors
     * never change.
     */
    Rectangle bounds;
    private TextureRegion sprite;
    private float alpha = 1.0f;

    public VActor(float x, float y, TextureRegion sprite) {
        this(x, y);
        setSprite(sprite);
        // sprite must not be null here. bounds takes the region's pixel size, for example 32 by
        // 16.
        bounds.set(x, y, getSprite().getRegionWidth(), getSprite().getRegionHeight());
    }

    public VActor(float x, float y) {
        setPosition(x, y);
        // A new Actor has zero size, so bounds starts as a point until a sprite sets its size.
        bounds = new Rectangle(x, y, getWidth(), getHeight());
    }

    public static Comparator<? extends Actor> sortTheirYPos() {
        return new Comparator<VActor>() {
            @Override
            public int compare(VActor o1, VActor o2) {
                // Higher Y sorts first. The difference is cut to an int, so actors less than one
                // unit apart, such as Y 10.7 and 10.2, compare equal.
                return (int) (o2.getY() - o1.getY());
            }
        };
    }

    /**
     * The list is rebuilt on each call, and one entry is picked uniformly from it.
     */
    public static String getRandomName() {
        List<String> names = new ArrayList<>(Arrays.asList("Chun", "Linwood", "Cecila", "Bryon", "Mitchel", "Fatima",
                "Taunya", "Raguel", "Lauretta", "Lakita", "Orville", "Lyndia", "Maudie", "Verena", "Latashia", "Lindy",
                "Andera", "Miriam", "Felix", "Rima", "Lakesha", "Terry", "Clifford", "Velda", "Idalia", "Lashawnda",
                "Bethel", "Khadijah", "Emelina", "Mozell", "Ike", "Elma", "Marilu", "Lorraine", "Cori", "Sima",
                "Thomasina", "Roseline", "Fern", "Dorinda", "Zana", "Sherika", "Sharla", "Danyelle", "Lola", "Rita",
                "Darby", "Eldon", "Inell", "Karin", "Scottie", "Bud", "Zita", "Sydney", "Ghislaine", "Kandi", "Luetta",
                "Adam", "Valene", "Hoyt", "Chau", "Victorina", "Kitty", "Hae", "Murray", "Cathern", "Jonathan", "Delmer",
                "Wilfredo", "Gisela", "Everett", "Alleen", "Andres", "Jared", "Drew", "Denita", "Lorenzo", "Lona",
                "Vernia", "Brianna", "Brooke", "Buck", "Dian", "Jaime", "Kenia", "Louise", "Susanna", "Phyllis",
                "Ligia", "Shanti", "Shaneka", "Nanci", "Louis", "Laila", "Joya", "Christiane", "Gail", "Ardath",
                "Susana"));
        // MathUtils.random(int, int) includes the upper bound
        return names.get(MathUtils.random(0, names.size() - 1));
    }

    public static boolean actorContainsCoords(float x, float y, Actor a) {
        // Uses the actor's x, y, width and height in its parent's coordinates, ignoring scale and
        // rotation.
        return rectContainsCoords(x, y, a.getX(), a.getY(), a.getWidth(), a.getHeight());
    }

    /**
     * Edges are inclusive.
     */
    public static boolean rectContainsCoords(float x, float y, float rX, float rY, float rWidth, float rHeight) {
        return x >= rX && x <= rX + rWidth && y >= rY && y <= rY + rHeight;
    }

    public TextureRegion getSprite() {
        return sprite;
    }

    public void setSprite(TextureRegion spr) {
        this.sprite = spr;
    }

    @Override
    public void act(float delta) {
        if (!tagToRemove) {
            super.act(delta);
            // bounds follows the position every frame. Its size changes only while a sprite is
            // set.
            bounds.setPosition(getX(), getY());
            if (getSprite() != null) {
                bounds.setSize(getSprite().getRegionWidth(), getSprite().getRegionHeight());
            }
        } else {
            // Actions do not run while the actor is tagged, so the direct remove() is what takes
            // it off the stage.
            remove();
            addAction(Actions.removeActor());
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!tagToRemove) {
            // The actor's own alpha field is passed on in place of the parent's alpha.
            super.draw(batch, getAlpha());
        }
        if (!tagToRemove && getSprite() != null) {
            batch.setColor(getColor());
            Draw.image.rotated(batch, getSprite(), getX(), getY(), getRotation());
            // Resets the batch tint so that later draws are not colored by this actor.
            batch.setColor(Color.WHITE);
        }
    }

    public float getScale() {
        return getScaleX();
    }

    public float distanceTo(float x, float y) {
        // Returns the squared distance: from an actor at (0,0) to (3,4) it gives 25, not 5.
        return new Vector2(x, y).dst2(getX(), getY());
    }

    public void removeFromStage() {
        tagToRemove = true;
        addAction(Actions.removeActor());
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

}
