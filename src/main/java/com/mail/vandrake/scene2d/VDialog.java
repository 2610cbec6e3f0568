/*
 * A Dialog that closes on a configurable key, opens with a fade followed by a grow, and stays
 * centered on screen when popup is set. Static helpers build a shown dialog on a stage, build an
 * error dialog with an image, a message and one button, or add a button with a result value.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.mail.vandrake.control.VUtils;
import com.mail.vandrake.scene2d.buttons.VTextButton;

public class VDialog extends Dialog {

    /**
     * Shared by all VDialogs. Changing it also affects dialogs already open, because the listener
     * reads it on each key press.
     */
    public static int escapeKey = Input.Keys.ESCAPE;
    private boolean popup = true;

    public VDialog(String title, Window.WindowStyle windowStyle) {
        this(title, windowStyle, true);
    }

    public VDialog(String title, Window.WindowStyle windowStyle, boolean popup) {
        super(title, windowStyle);
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == escapeKey) {
                    hide();
                }
                // Returns the inherited result, so the key event is not marked as handled.
                return super.keyDown(event, keycode);
            }
        });
        this.popup = popup;
    }

    public static void addButtonToDialog(Button b, boolean disabled, Dialog dia, int c) {
        b.setDisabled(disabled);
        // c is the object Dialog passes to result when b is clicked.
        dia.button(b, c);
    }

    public static Dialog errorDialog(Skin sk, Stage st, Window.WindowStyle ws, Color guiColor, BitmapFont buttonFont, String textToShow, String title, String buttonText, String img) {
        Dialog d = openDialog(st, ws, guiColor, title);
        // The image sits above the light gray message, and the single button below them passes no
        // result object.
        d.getContentTable().add(VImage.fromSkin(sk, img));
        d.getContentTable().row();
        d.getContentTable().add(VLabel.createLabel(textToShow, buttonFont, Color.LIGHT_GRAY));
        d.button(VTextButton.createSimple(sk, buttonText, buttonFont));
        d.show(st);
        return d;
    }

    public static Dialog openDialog(Stage guiStage, Window.WindowStyle ws, Color guiColor, String title) {
        Dialog d = new VDialog(title, ws);
        guiStage.addActor(d);
        d.setColor(guiColor);
        d.show(guiStage);
        return d;
    }

    @Override
    public Dialog show(Stage stage) {
        // The steps run in turn: transparent and at 95% scale at once, fade in over 0.055 s, then
        // grow to full size over another 0.055 s, 0.11 s in all.
        return super.show(stage,
                Actions.sequence(Actions.alpha(0), Actions.scaleTo(ActionFactory.SCALE_WHEN_HIDDEN, ActionFactory.SCALE_WHEN_HIDDEN), Actions.alpha(1, ActionFactory.POPUP_OPEN_ANIM_TIME),
                        Actions.scaleTo(ActionFactory.FULL_SCALE, ActionFactory.FULL_SCALE, ActionFactory.POPUP_OPEN_ANIM_TIME)));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Re-centers the title vertically every frame and lifts it by 2 units: a title table 30
        // high and a label 20 high give y = 7.
        getTitleLabel().setPosition(1, (getTitleTable().getHeight() - getTitleLabel().getHeight()) / 2 + 2);
        if (popup) {
            VUtils.centerOnScreen(this, true, true);
        }
    }

}
