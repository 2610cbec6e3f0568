/*
 * Hands out one shared ClickListener that plays VSound.defaultClickSound at volume 1 on every
 * click.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mail.vandrake.control.VSound;

/**
 * The shared default click listener: every click plays VSound.defaultClickSound.
 */
public class ButtonClickHandler extends ClickListener {
    private static ButtonClickHandler defaultHandler;

    /**
     * The listener is made on the first call and reused afterwards; synchronized means two first
     * calls at once still make only one.
     */
    public static synchronized ButtonClickHandler getDefault() {
        if (defaultHandler == null) {
            defaultHandler = new ButtonClickHandler();
        }

        return defaultHandler;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A null sound is ignored by playSound, so clicks stay silent until one is set.
        VSound.playSound(VSound.defaultClickSound, 1f);
    }
}
