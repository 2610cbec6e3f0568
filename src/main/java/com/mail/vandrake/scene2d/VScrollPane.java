/*
 * Factory for ScrollPanes styled from skin drawable names. Its overloads fill in GameDefs defaults
 * and reuse the vertical knob for the horizontal one, ending in the full createSPane, which builds
 * the style with scrollPaneStyle. Names missing from the skin are turned into null through
 * drawableNameOrNull, so they leave that part of the style unset and do not throw.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;

public class VScrollPane extends ScrollPane
{

    public VScrollPane(Actor widget, ScrollPaneStyle style)
    {
        super(widget, style);
    }


    public static ScrollPane createSPane(Actor actorToScrollThrough)
    {
        return createSPane(actorToScrollThrough, VLib.guiSkin);
    }

    public static ScrollPane createSPane(Actor actorToScrollThrough, Skin sk)
    {
        return createSPane(actorToScrollThrough, sk, GameDefs.SCROLLPANE_BKG);
    }

    public static ScrollPane createSPane(Actor actorToScrollThrough, Skin sk, String bkg)
    {
        return createSPane(actorToScrollThrough, sk, bkg, GameDefs.SCROLLPANE_KNOB, GameDefs.SCROLLPANE_SCROLL);
    }

    public static ScrollPane createSPane(Actor actorToScrollThrough, Skin sk
        , String bkg, String knobV, String knobScrll)
    {
        // The one knob name is used for both the vertical and the horizontal knob.
        return createSPane(actorToScrollThrough, sk, bkg, knobV, knobV, knobScrll);
    }

    public static ScrollPane createSPane(Actor actorToScrollThrough, Skin sk
        , String bkg, String knobV, String knobH, String knobBar)
    {
        ScrollPane sp = new ScrollPane(actorToScrollThrough
            , scrollPaneStyle(sk, bkg, knobV, knobH, knobBar));
        // Knobs keep their drawable size instead of scaling with how much content is visible.
        sp.setVariableSizeKnobs(false);
        return sp;
    }

    public static ScrollPaneStyle scrollPaneStyle(Skin sk, String bkg, String knobV, String knobH, String knobBar)
    {
        ScrollPaneStyle sps = new ScrollPaneStyle();
        // Заміна в разі помилки:
        knobV = drawableNameOrNull(knobV, sk);
        knobH = drawableNameOrNull(knobH, sk);
        knobBar = drawableNameOrNull(knobBar, sk);

        bkg = drawableNameOrNull(bkg, sk);

        if(knobV != null)
        sps.vScrollKnob = sk.getDrawable(knobV);
        if(knobH != null)
        sps.hScrollKnob = sk.getDrawable(knobH);

        // One drawable serves as both the vertical and the horizontal track, or neither when
        // knobBar is null or missing.
        sps.vScroll = sps.hScroll = (knobBar != null) ? sk.getDrawable(knobBar) : null;

        if(bkg != null)
        sps.background = sk.getDrawable(bkg);

        return sps;
    }

    // Повертає null, якщо такого Drawable немає в скіні.
    private static String drawableNameOrNull(String name, Skin sk)
    {
        try
        {
            // A name is kept only when getDrawable finds it, since getDrawable throws
            // GdxRuntimeException for unknown names. A null name passes through unchanged.
            if(name != null) sk.getDrawable(name);
        }catch (GdxRuntimeException ex)
        {
            name = null;
        }
        return name;
    }

}
