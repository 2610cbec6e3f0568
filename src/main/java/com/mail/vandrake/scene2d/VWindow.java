/*
 * Window that can re-centre itself and its title every frame, enforces a minimum width, and plays
 * optional open and close Actions. open and close clear running actions and start a reset copy of
 * the matching animation. A close button added through setCloseButton calls close when clicked and
 * counts toward the title centring and the minimum width.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mail.vandrake.control.VUtils;

public class VWindow extends Window
{
    private boolean centerTitle, centerWindow;
    private ImageButton closeButton;

    private Action openAnim, closeAnim;

    public VWindow(String title,
                   boolean centerTitle, final boolean centerWindow,
                   WindowStyle style)
    {
        super(title, style);

        this.centerTitle = centerTitle;
        this.centerWindow = centerWindow;
    }

    /**
     * Example: a title table 300 wide, a label with min width 100 and a 20-wide close button give
     * (300-100)/2 - 10 = 90.
     */
    private int centerTable()
    {
        return (int) (// Центрування:
            (getTitleTable().getWidth() - getTitleLabel().getMinWidth())/2
            // Віднімання половини ширини кнопки закриття:
            - ((closeButton != null)? closeButton.getWidth()/2 : 0)
        );
    }

    @Override
    public void act(float delta)
    {
        if(centerWindow)
            VUtils.centerOnScreen(this, true, true);
        if(centerTitle)
            getTitleLabel().setPosition(MathUtils.clamp(centerTable(), 0, Gdx.graphics.getWidth()/2), getTitleLabel().getY());

        // Example: pads of 10 and 10, label 100 and button 20 give a minimum of 140, applied each
        // frame before super.act.
        if(getWidth() < winMinWidth())
            setWidth(winMinWidth());
        super.act(delta);
    }

    public void toggle()
    {
        if(isVisible())
            close();
        else
            open();
    }

    public void open()
    {
        // Clearing stops a half-played open or close from competing with the new one.
        getActions().clear();

        if(getOpenAnim() != null)
        addAction(resetOpen());

        // Visibility is set before the animation plays, so the opening scale is seen.
        setVisible(true);
        toFront();
    }

    public void close()
    {
        // close does not hide the window itself. Only a close animation such as the one from
        // setPopupActions sets it invisible. Without one the window is only sent to the back.
        getActions().clear();

        if(getCloseAnim() != null)
        addAction(resetClose());

        toBack();
    }

    private int winMinWidth()
    {
        return (int)(
        getPadLeft() + getTitleLabel().getMinWidth()
        + ((closeButton != null)? closeButton.getMinWidth() : 0)
        + getPadRight()
        );
    }

    public Action getOpenAnim()
    {
        return openAnim;
    }

    public VWindow setOpenAnim(Action openAnim)
    {
        this.openAnim = openAnim;
        return this;
    }

    private Action resetOpen()
    {
        return ActionFactory.resetAction(getOpenAnim());
    }

    public Action getCloseAnim()
    {
        return closeAnim;
    }

    public VWindow setCloseAnim(Action closeAnim)
    {
        this.closeAnim = closeAnim;
        return this;
    }

    private Action resetClose()
    {
        return ActionFactory.resetAction(getCloseAnim());
    }

    public VWindow setCloseButton(ImageButton imgBtn)
    {
        // The earlier button is only logged about. It stays in the title table.
        if(closeButton != null)
        Gdx.app.log("[DEBUG]", "WindowX:138> Remove the old first");

        closeButton = imgBtn;
        imgBtn.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
            super.clicked(event, x, y);
                close();
            }
        });

        getTitleTable().right().add(closeButton);
        // A zero pressed offset keeps the button from jumping down when it is clicked.
        closeButton.getStyle().pressedOffsetY = 0;
        return this;
    }

    public VWindow setPopupActions()
    {
        // Opening scales to FULL_SCALE over POPUP_OPEN_ANIM_TIME. Closing shrinks to
        // SCALE_WHEN_HIDDEN in half that time and then hides the window.
        return setActions(
            Actions.scaleTo(ActionFactory.FULL_SCALE, ActionFactory.FULL_SCALE, ActionFactory.POPUP_OPEN_ANIM_TIME)
            , Actions.sequence(
            Actions.scaleTo(ActionFactory.SCALE_WHEN_HIDDEN, ActionFactory.SCALE_WHEN_HIDDEN, ActionFactory.POPUP_OPEN_ANIM_TIME / 2)
            , Actions.visible(false)
        )
        );
    }

    public VWindow setActions(Action openAnim, Action closeAnim)
    {
        setOpenAnim(openAnim);
        setCloseAnim(closeAnim);
        return this;
    }

}
