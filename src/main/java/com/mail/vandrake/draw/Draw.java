/*
 * Holds one shared ImageDraw and TextDraw, reached as Draw.image and Draw.text.
 */
package com.mail.vandrake.draw;

public final class Draw {
    public static final ImageDraw image = new ImageDraw();
    public static final TextDraw text = new TextDraw();
}
