/*
 * Builds VWindows from a skin, a drawable name, a title colour and a font. The short createWindow
 * uses GameDefs.WINDOW, a white title and a window that can be resized and moved, then hands off
 * to the full overload. windowStyle fills a fresh WindowStyle, and each null argument leaves that
 * field at its default.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.mail.vandrake.control.GameDefs;

public class WindowFactory
{
    public static VWindow createWindow(Skin sk, BitmapFont bf, String title, boolean centerTitle, boolean centerWindow)
    {
        return createWindow(title, sk, GameDefs.WINDOW
            , true, true
            , Color.WHITE, bf, centerTitle, centerWindow);
    }

    public static VWindow createWindow(String title, Skin sk, String windowDraw, boolean resizable, boolean movable, Color c, BitmapFont bf, boolean centerTitle, boolean centerWindow)
    {
        // Resizable and movable are applied after construction, on top of the style.
        VWindow w = new VWindow(title, centerTitle, centerWindow, windowStyle(sk, windowDraw, c, bf));
        w.setResizable(resizable);
        w.setMovable(movable);
        return w;
    }

    public static Window.WindowStyle windowStyle(Skin sk, String windowDraw, Color titleColor, BitmapFont bf)
    {
        Window.WindowStyle ws = new Window.WindowStyle();
        // A null windowDraw leaves the background unset, so the window draws no backdrop.
        if(windowDraw != null && sk.getDrawable(windowDraw) != null)
            ws.background = sk.getDrawable(windowDraw);
        if(titleColor != null)
        ws.titleFontColor = titleColor;
        if(bf != null)
        ws.titleFont = bf;
        return ws;
    }
}
