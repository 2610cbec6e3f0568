/*
 * Builds scene2d progress bars from skin drawable names and draws the style's background by hand
 * behind the bar. The static progressBar overloads fill in defaults (range 0 to 100 with step 1,
 * the shared GUI skin, the bar drawables from GameDefs) and end in the full overload, which builds
 * a fresh style with progressBarStyle and then the bar. Each frame act hides the knob drawables
 * while the value is 0 and restores them once it is not. draw paints the saved background first
 * and then lets the superclass draw the rest.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;

/*DESCR:
 *  Модифіковане ProgressBar.
 */

public class VProgressBar extends ProgressBar
{
    private Drawable knobBefore = getStyle().knobBefore;
    private Drawable knob = getStyle().knob;
    private Drawable bkg = getStyle().background;

    public VProgressBar(float min, float max, float stepSize, float animateDuration, boolean vertical, ProgressBarStyle style)
    {
        super(min, max, stepSize, vertical, style);
        // Clearing it stops super.draw from painting the background a second time.
        getStyle().background = null;   // Фон малюється окремо в draw().
        // Passing -1 keeps the superclass's default animation duration.
        if(animateDuration != -1)
        setAnimateDuration(animateDuration);
    }

    public static VProgressBar progressBar(float animateDuration, boolean vertical, Color cBar)
    {
        return progressBar(0, 100, 1, animateDuration, vertical, cBar);
    }

    public static VProgressBar progressBar(float min, float max, float stepSize, float animateDuration, boolean vertical, Color cBar)
    {
        return progressBar(VLib.guiSkin, min, max, stepSize, animateDuration, vertical, cBar);
    }

    public static VProgressBar progressBar(Skin sk, float animateDuration, boolean vertical, Color cBar)
    {
        return progressBar(sk,0, 100, 1, animateDuration, vertical, cBar);
    }

    public static VProgressBar progressBar(Skin sk, float min, float max, float stepSize, float animateDuration, boolean vertical, Color cBar)
    {
        return progressBar(sk, min, max, stepSize, animateDuration, vertical, cBar, GameDefs.PROGRESS_BAR_BKG, GameDefs.PROGRESS_BAR_BEFORE);
    }

    public static VProgressBar progressBar(Skin sk
            , float min, float max, float stepSize, float animateDuration
            , boolean vertical, Color cBar, String bkg, String before)
    {
        VProgressBar pBar = new VProgressBar(min, max, stepSize, animateDuration, vertical
                , progressBarStyle(sk, bkg, before, null, null)
        );

        // A null colour leaves the actor's default colour, so the bar drawables draw untinted.
        if(cBar != null)
        pBar.setColor(cBar);
        return pBar;
    }

    /**
     * Any name given as null leaves that style field unset. A non-null name missing from the skin
     * makes getDrawable throw.
     */
    public static ProgressBarStyle progressBarStyle(Skin sk, String bkg, String knobBefore, String knobAfter, String knob)
    {
        ProgressBarStyle pbstyle = new ProgressBarStyle();

        if(bkg != null)
        pbstyle.background = sk.getDrawable(bkg);

        if(knobBefore != null)
        pbstyle.knobBefore = sk.getDrawable(knobBefore);

        if(knobAfter != null)
        pbstyle.knobAfter = sk.getDrawable(knobAfter);

        if(knob != null)
        pbstyle.knob = sk.getDrawable(knob);

        return pbstyle;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // With a value of 0 the knobs are removed, so an empty bar shows only the background. For
        // example, a 0 to 100 bar at value 0 draws no fill, and at value 1 the saved knobs come
        // back.
        if(getValue() == 0)
        {
            getStyle().knob = null;
            getStyle().knobBefore = null;
        }
        else if(getStyle().knob == null)
        {
            getStyle().knob = knob;
            getStyle().knobBefore = knobBefore;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Drawn first so the bar covers it, untinted, with this actor's alpha times parentAlpha.
        batch.setColor(1, 1, 1, getColor().a * parentAlpha);
        if(bkg != null)
        bkg.draw(batch, getX(), getY(), getWidth(), getHeight());

        super.draw(batch, parentAlpha);
    }
}
