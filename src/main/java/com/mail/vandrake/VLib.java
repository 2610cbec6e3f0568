/*
 * Runs a list of lifecycle handlers, passing create, start and dispose to each in the order added;
 * the constructor registers a VMouse, the shared VAssetManager and a VFont first. create must run
 * before start, because the asset manager's start builds guiSkin from the atlas its create loads,
 * and dispose releases guiSkin only after every handler.
 */
package com.mail.vandrake;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.mail.vandrake.control.Handler;
import com.mail.vandrake.control.VAssetManager;
import com.mail.vandrake.control.VUtils;
import com.mail.vandrake.control.input.VMouse;
import com.mail.vandrake.draw.font.VFont;

import java.util.ArrayList;
import java.util.List;

public final class VLib {
    public static Skin guiSkin;

    private static List<Handler> handlerList = new ArrayList<Handler>();
    private static VLib vLib;

    public VLib() {
        addHandler(new VMouse());
        addHandler(VAssetManager.getInstance());
        addHandler(new VFont());
    }

    public static synchronized VLib getInstance() {
        if (vLib == null) {
            vLib = new VLib();
        }

        return vLib;
    }

    public void create() {
        for(Handler h : handlerList) {
            h.create();
        }
    }

    public void start() {
        for (Handler h : handlerList) {
           h.start();
        }
    }

    public void dispose() {
        for (Handler h : handlerList) {
            h.dispose();
        }

        // Skipped when start never ran, as disposeItem ignores null.
        VUtils.disposeItem(guiSkin);
    }

    public void addHandler(Handler handler) {
        handlerList.add(handler);
    }

    public void removeHandler(Handler handler) {
        handlerList.remove(handler);
    }
}
