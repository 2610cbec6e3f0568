/*
 * Draws BitmapFont text on a Batch in plain, centred, shadowed and wrapped forms, each ending in
 * the eight-argument regular, which applies the colour and then draws one line at x,y or wrapped
 * centred lines within a width. Shadowed forms draw a black copy first, shifted right and down, so
 * the coloured text lands on top. Colour defaults to white and shadow offset to 2.
 */
package com.mail.vandrake.draw;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public final class TextDraw {
    public final TextDimension dimension = new TextDimension();

    /**
     * On each chosen axis x or y marks the text's centre; otherwise x is the left edge and y the
     * top.
     */
    public void centered(Batch sb, BitmapFont fnt, float x, boolean centerX, float y, boolean centerY, String text) {
        centered(sb, fnt, x, centerX, y, centerY, text, Color.WHITE);
    }

    public void centered(Batch sb, BitmapFont fnt, float x, boolean centerX, float y, boolean centerY, String text, Color c) {
        final float width = dimension.getWidth(text, fnt);
        final float height = dimension.getHeight(text, fnt);

        // The text shifts by half its measured width and height on each chosen axis. Text 80 wide,
        // centred on x 200, starts at 160; the font draws down from y, so its top goes half up.
        regular(sb, fnt, x - (centerX ? width / 2 : 0), y + (centerY ? height / 2 : 0), text, c);
    }

    public void regular(Batch sb, BitmapFont fnt, float x, float y, String text) {
        regular(sb, fnt, x, y, text, Color.WHITE);
    }

    public void regular(Batch sb, BitmapFont fnt, float x, float y, String text, Color c) {
        regular(sb, fnt, x, y, text, c, dimension.getWidth(text, fnt), false);
    }

    public void regular(Batch sb, BitmapFont fnt, float x, float y, String text, Color c, float width, boolean wrap) {
        Color oldColor = null;

        // Compared by reference, as in ImageDraw; the copy keeps the old colour for restoring.
        if(c != sb.getColor()) { //Only change color if it's changed
            oldColor = sb.getColor().cpy();
            sb.setColor(c);
        }

        // After the swap the batch alpha equals c's, so the font gets c in full; the font keeps
        // this colour after the call.
        fnt.setColor(c.r, c.g, c.b, sb.getColor().a);
        draw(sb, fnt, x, y, text, width, wrap);

        if(oldColor != null) {
            sb.setColor(oldColor); //Return color to what it was
        }
    }

    private void draw(Batch sb, BitmapFont fnt, float x, float y, String text, float width, boolean wrap) {
        if(wrap) {
            // Lines break at width, and each is centred between x and x + width.
            fnt.draw(sb, text, x, y, width, Align.center, wrap);
        }
        else {
            fnt.draw(sb, text, x, y);
        }
    }

    public void centeredShadowed(Batch sb, BitmapFont fnt, float x, boolean centerX, float y, boolean centerY, String text) {
        centeredShadowed(sb, fnt, x, centerX, y, centerY, text, Color.WHITE);
    }

    public void centeredShadowed(Batch sb, BitmapFont fnt, float x, boolean centerX, float y, boolean centerY, String text, Color c) {
        final float width = dimension.getWidth(text, fnt);
        final float height = dimension.getHeight(text, fnt);

        // The black copy is drawn 2 right and 2 down from the coloured one; text placed at 100,50
        // gets its shadow at 102,48.
        regular(sb, fnt, x - (centerX ? width / 2 : 0) + 2, y + (centerY ? height / 2 : 0) - 2, text, Color.BLACK);
        regular(sb, fnt, x - (centerX ? width / 2 : 0), y + (centerY ? height / 2 : 0), text, c);
    }

    public void regularShadowed(Batch sb, BitmapFont fnt, float x, float y, String text) {
        regularShadowed(sb, fnt, x, y, text, Color.WHITE);
    }

    public void regularShadowed(Batch sb, BitmapFont fnt, float x, float y, String text, Color c) {
        regularShadowed(sb, fnt, x, y, text, c, 2);
    }

    public void regularShadowed(Batch sb, BitmapFont fnt, float x, float y, String text, Color c, int dst) {
        // dst sets the shadow offset; a negative dst moves the shadow up and left instead.
        regular(sb, fnt, x + dst, y - dst, text, Color.BLACK);
        regular(sb, fnt, x, y, text, c);
    }

    public void wrapped(Batch sb, BitmapFont fnt, float x, float y, float width, String text) {
        wrapped(sb, fnt, x, y, width, text, Color.WHITE);
    }

    public void wrapped(Batch sb, BitmapFont fnt, float x, float y, float width, String text, Color c) {
        regular(sb, fnt, x, y, text, c, width, true);
    }

    public void textWrappedShadowed(Batch sb, BitmapFont fnt, float x, float y, float width, String text) {
        textWrappedShadowed(sb, fnt, x, y, width, text, Color.WHITE);
    }

    public void textWrappedShadowed(Batch sb, BitmapFont fnt, float x, float y, float width, String text, Color c) {
        textWrappedShadowed(sb, fnt, x, y, width, text, c, 2);
    }

    public void textWrappedShadowed(Batch sb, BitmapFont fnt, float x, float y, float width, String text, Color c, int dist) {
        // The shadow wraps at the same width so its line breaks match the text's.
        regular(sb, fnt, x + dist, y - dist, text, Color.BLACK, width, true);
        regular(sb, fnt, x, y, text, c, width, true);
    }
}
