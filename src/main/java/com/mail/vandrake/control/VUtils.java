/*
 * Static helpers: a rectangle hit test used by VMouse, centring an actor in the window by its
 * scaled size, and a dispose that ignores null.
 */
package com.mail.vandrake.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class VUtils {
    /**
     * Edges count as inside. minX/minY is the lower corner and maxX/maxY the upper one, so a
     * swapped pair never matches.
     */
    public static boolean isPositionInsideRectangle(float x, float y, float minX, float minY, float maxX, float maxY) {
        return x >= minX && x <= maxX && y >= minY && y <= maxY;
    }

    public static void centerOnScreen(Actor a, boolean centerX, boolean centerY) {
        if (centerX) centerX(a);
        if (centerY) centerY(a);
    }

    public static void centerY(Actor a) {
        if (a == null) {
            return;
        }

        // Window height is an int, so halving it truncates before the float maths; a 544-high
        // window and an actor 100 high at scale 1.5 give 272 - 75 = 197.
        a.setY((int)(Gdx.graphics.getHeight() / 2 - a.getHeight()*a.getScaleY() / 2));
    }

    public static void centerX(Actor a) {
        if (a == null) {
            return;
        }

        a.setX((int)(Gdx.graphics.getWidth() / 2 - a.getWidth()*a.getScaleX() / 2));
    }

    public static void disposeItem(Disposable dis) {
        if (dis != null) {
            dis.dispose();
        }
    }
}
