/*
 * Label helpers that build a style from a font and a color. One of them also adds the new label
 * straight onto a dialog at fixed coordinates.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class VLabel extends Label {

    public VLabel(CharSequence text, LabelStyle style) {
        super(text, style);
    }

    public static Label createLabel(String str, BitmapFont fnt, Color col) {
        return new Label(str, labelStyle(fnt, col));
    }

    public static Label createLabel(String str, BitmapFont fnt, Color col, Dialog dialog, float x, float y) {
        Label l = createLabel(str, fnt, col);
        // The label is added to the dialog itself, not to its content table, so table layout
        // leaves it alone and x, y are kept.
        dialog.addActor(l);
        l.setPosition(x, y);
        return l;
    }

    public static LabelStyle labelStyle(BitmapFont fnt, Color col) {
        return new LabelStyle(fnt, col);
    }

}
