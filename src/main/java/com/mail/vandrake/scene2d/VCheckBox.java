/*
 * Creates check boxes whose off and on images are skin drawables. They default to VLib.guiSkin and
 * the GameDefs drawable names, and each box gets the shared ButtonClickHandler listener.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;

public class VCheckBox {

    public static CheckBox checkBox(String txt, BitmapFont bf) {
        return checkBox(VLib.guiSkin, txt, bf);
    }

    public static CheckBox checkBox(Skin sk, String txt, BitmapFont bf) {
        return checkBox(txt, bf, GameDefs.CHECK_OFF, GameDefs.CHECK_ON, sk);
    }

    public static CheckBox checkBox(String txt, BitmapFont bf, String off, String on, Skin sk) {
        CheckBox cb = new CheckBox(txt, checkBoxStyle(sk, off, on, bf));
        cb.addListener(ButtonClickHandler.getDefault());
        return cb;
    }

    public static CheckBox.CheckBoxStyle checkBoxStyle(Skin sk, String off, String on, BitmapFont fnt) {
        CheckBox.CheckBoxStyle cbs = new CheckBox.CheckBoxStyle();
        // Both drawable names must exist in sk. Only the two images and the font are set on the
        // style.
        cbs.checkboxOff = sk.getDrawable(off);
        cbs.checkboxOn = sk.getDrawable(on);
        cbs.font = fnt;
        return cbs;
    }

}
