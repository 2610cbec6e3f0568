/*
 * Measures a string's laid-out width or height with one reused GlyphLayout, so each call lays the
 * text out afresh and calls must not overlap.
 */
package com.mail.vandrake.draw;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class TextDimension {
    private GlyphLayout layout = new GlyphLayout();

    public float getWidth(String text, BitmapFont fnt) {
        layout.setText(fnt, text);

        return layout.width;
    }

    public float getHeight(String text, BitmapFont fnt) {
        layout.setText(fnt, text);

        return layout.height;
    }
}
