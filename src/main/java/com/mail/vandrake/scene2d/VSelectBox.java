/*
 * Static factory for SelectBoxes styled from a skin. The short overloads use the shared GUI skin,
 * GameDefs drawables, orange and light-gray list colours and GameDefs.TILESELECT, and end in the
 * full selectBox. That overload builds the style with selectBoxStyle, which combines
 * VScrollPane.scrollPaneStyle for the dropdown pane with VListStyle.createListStyle for the list,
 * and then sets the items.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;

public class VSelectBox<T>
{

    public static <T>SelectBox<T> selectBox(BitmapFont fnt, Color fntC, T... item)
    {
        return selectBox(VLib.guiSkin, fnt, fntC, item);
    }

    public static <T>SelectBox<T> selectBox(Skin sk, BitmapFont fnt, Color fntC, T... item)
    {
        // The scroll pane's knob and track both use SCROLLPANE_KNOB here.
        return selectBox(fnt, fntC
            // Drawable сток'и
            , GameDefs.SELECTBOX_UP, GameDefs.SELECTBOX_DOWN, GameDefs.SELECTBOX_OVER
            // SPane стиль
            , sk, GameDefs.SELECTBOX_BKG, GameDefs.SCROLLPANE_KNOB,  GameDefs.SCROLLPANE_KNOB
            , Color.ORANGE, Color.LIGHT_GRAY, GameDefs.TILESELECT, item
        );
    }

    public static <T>SelectBox<T> selectBox(BitmapFont fnt, Color fntC
        , String offDraw, String onDraw, String overDraw
        , Skin sk
        , String bkgSPane, String scrollKnobV, String scroll, Color cSel, Color cUnsel, String selection, T... item)
    {
        // The off, on and over drawables are fetched directly, so a name missing from the skin
        // throws here. Pane names go through scrollPaneStyle, where missing ones become unset.
        SelectBox<T> sb = new SelectBox<>(selectBoxStyle(fnt, fntC, sk.getDrawable(offDraw), sk.getDrawable(onDraw), sk.getDrawable(overDraw)
            , sk, bkgSPane, scrollKnobV, scroll, cSel, cUnsel, selection));
        sb.setItems(item);
        return sb;
    }

    public static SelectBox.SelectBoxStyle selectBoxStyle(BitmapFont fnt, Color fntC, Drawable off, Drawable on, Drawable touch
        , Skin sk // ScrollPane<=>List
        , String bkgSPane, String scrollKnobV, String scroll, Color cSel, Color cUnsel, String selection
    )
    {
        // scrollKnobV is passed for both the vertical and the horizontal knob.
        SelectBox.SelectBoxStyle sbs = new SelectBox.SelectBoxStyle(fnt, fntC, off
            , VScrollPane.scrollPaneStyle(sk, bkgSPane, scrollKnobV, scrollKnobV, scroll)
            , VListStyle.createListStyle(sk, fnt, cSel, cUnsel, selection)
        );
        // on is shown while the list is open and touch while the pointer hovers. off is the plain
        // background.
        sbs.backgroundOpen = on;
        sbs.backgroundOver = touch;
        return sbs;
    }

}
