/*
 * Slides a table between an open and a closed position while fading it in and out. open and close
 * each queue a move and an alpha action lasting appearanceSpd seconds, and tableOpen records which
 * way the table was last sent so that toggle can flip it.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DrawerTable extends Table {
    /**
     * Duration in seconds of each move and fade, not a speed. open and close read it when they
     * queue their actions.
     */
    public float appearanceSpd = 0.09f;
    protected int tableOpenX = 0;
    protected int tableOpenY = 0;
    protected int tableClosedX = 0;
    protected int tableClosedY = 0;
    protected boolean tableOpen = true;

    public DrawerTable(Skin sk, String bkg, int openX, int openY, int closedX, int closedY) {
        if(sk != null) {
            setBackground(sk.getDrawable(bkg));
        }
        tableOpenX = openX;
        tableOpenY = openY;
        tableClosedX = closedX;
        tableClosedY = closedY;
        // Turns transparent at once, so the table stays invisible during its first slide to the
        // closed position.
        addAction(Actions.alpha(0));
        close();
    }

    public void toggle() {
        if(tableOpen) {
            close();
        } else {
            open();
        }
    }

    public void open() {
        tableOpen = true;
        addAction(Actions.moveTo(tableOpenX, tableOpenY, appearanceSpd));
        addAction(Actions.alpha(1f, appearanceSpd));
    }

    public void close() {
        tableOpen = false;
        addAction(Actions.moveTo(tableClosedX, tableClosedY, appearanceSpd));
        addAction(Actions.alpha(0f, appearanceSpd));

    }

    public boolean isOpen() {
        return tableOpen;
    }
}
