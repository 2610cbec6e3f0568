/*
 * Clears the colour buffer to a colour; each variant converts its input to 0-1 floats and ends in
 * byValues.
 */
package com.mail.vandrake.control.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

public class VClearScreen {
    public static void black() {
        byGDXColor(Color.BLACK);
    }

    public static void byFXColor(javafx.scene.paint.Color c) {
        // JavaFX channels are already 0-1 doubles, with opacity as alpha.
        byValues((float)c.getRed(), (float)c.getGreen(), (float)c.getBlue(), (float)c.getOpacity());
    }

    public static void byJavaColor(java.awt.Color c) {
        // AWT channels run 0-255, so alpha is scaled here and red, green and blue in byIntValues;
        // 255 becomes 1.0.
        byIntValues(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()/255f);
    }

    public static void byGDXColor(Color c) {
        byValues(c.r, c.g, c.b, c.a);
    }

    public static void byIntValues(int r, int g, int b, float alpha) {
        byValues(r/255f, g/255f, b/255f, alpha);
    }

    public static void byValues(float r, float g, float b, float alpha) {
        Gdx.gl.glClearColor(r, g, b, alpha);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
