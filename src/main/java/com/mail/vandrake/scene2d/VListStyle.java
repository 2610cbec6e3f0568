/*
 * Builds a List style from a font, colors for selected and unselected text, and a selection
 * drawable looked up by name in the skin. The returned object is a plain ListStyle.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class VListStyle extends List.ListStyle {

    public static List.ListStyle createListStyle(Skin sk, BitmapFont fnt, Color cSel, Color cUnsel, String selection) {
        List.ListStyle listS = new List.ListStyle();
        listS.font = fnt;
        listS.fontColorSelected = cSel;
        listS.fontColorUnselected = cUnsel;
        listS.selection = sk.getDrawable(selection);
        return listS;
    }

}
