/*
 * Builds scene2d tooltips from an actor, a skin image, an image with a label, or plain text. The
 * actor-based variants wrap their content in a Table with an optional skin background and pass it
 * to Tooltip. The text variants build a TextTooltipStyle from a font, a color and a background
 * drawable.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextTooltip;
import com.badlogic.gdx.scenes.scene2d.ui.Tooltip;
import com.mail.vandrake.VLib;

public class TooltipX {

    public static Tooltip<Actor> tooltip(Actor contents) {
        return new Tooltip<Actor>(contents);
    }

    public static Tooltip<Actor> tooltip(Skin sk, String bkg, Actor contents) {
        Table t = new Table();
        // A null skin falls back to VLib.guiSkin. A null background name leaves the table without
        // one.
        if (sk == null) sk = VLib.guiSkin;
        if (bkg != null) {
            t.setBackground(sk.getDrawable(bkg));
        }
        t.add(contents);
        return tooltip(t);
    }

    public static Tooltip<Actor> imgTxt(Skin sk, String img, String bkg, String txt, BitmapFont fnt, Color col) {
        // The region is looked up on sk before the other overload's null fallback runs, so sk must
        // be non-null here.
        return imgTxt(sk, sk.getRegion(img), bkg, txt, fnt, col);
    }

    public static Tooltip<Actor> imgTxt(Skin sk, TextureRegion img, String bkg, String txt, BitmapFont fnt, Color col) {
        Table t = new Table();
        if (sk == null) sk = VLib.guiSkin;
        if (bkg != null) {
            t.setBackground(sk.getDrawable(bkg));
        }
        // Image and label sit side by side in one row, with the image first.
        t.add(VImage.fromTextureRegion(img));
        t.add(VLabel.createLabel(txt, fnt, col));
        return tooltip(t);
    }

    public static Tooltip<Actor> img(Skin sk, String img) {
        if (sk == null) sk = VLib.guiSkin;
        // A null name shows the skin's "icon_wrong" drawable instead.
        if (img == null) img = "icon_wrong";
        return img(VImage.fromSkin(sk, img));
    }

    public static Tooltip<Actor> img(Actor a) {
        return tooltip(a);
    }

    public static TextTooltip txt(Skin sk, String text, String bkgDraw, BitmapFont fnt, Color col) {
        return new TextTooltip(text, txtStyle(sk, bkgDraw, fnt, col));
    }

    public static TextTooltip.TextTooltipStyle txtStyle(Skin sk, String bkgDraw, BitmapFont fnt, Color col) {
        // Unlike the Actor variants, this uses sk directly with no VLib.guiSkin fallback.
        return new TextTooltip.TextTooltipStyle(VLabel.labelStyle(fnt, col), sk.getDrawable(bkgDraw));
    }
}
