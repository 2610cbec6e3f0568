package com.mail.vandrake.draw.font;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

/**
 * Builds a FreeTypeFontParameter for a given size. The helper methods write into whichever
 * parameter object is passed in, not necessarily the one returned by getParameters.
 */
public final class ParameterGenerator {

    private FreeTypeFontGenerator.FreeTypeFontParameter parameters;

    public ParameterGenerator(int size) {
        parameters = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // A negative size throws here, so construction fails; size 0 is accepted.
        changeSizeOfFontOfParameters(parameters, size);
    }

    public FreeTypeFontGenerator.FreeTypeFontParameter getParameters() {
        return parameters;
    }

    /*
    Erstellt einen Rand um das Pixmap des Zeichens mit der angegebenen Breite und Farbe.
    */
    public void addBorderToParameters(FreeTypeFontGenerator.FreeTypeFontParameter parameters, int borderWidth, Color borderColor) {
        parameters.borderWidth = borderWidth;
        parameters.borderColor = borderColor;
    }

    /*
    Ändert die Schriftgröße der Parameter des Zeichens auf die angegebene Größe.
    */
    public void changeSizeOfFontOfParameters(FreeTypeFontGenerator.FreeTypeFontParameter parameters, int size) {
        if(size < 0) {
            throw new IllegalArgumentException("Font size cannot be negative. Value: " + size);
        }
        parameters.size = size;
    }

    /*
    Erstellt einen Schatten um das Zeichen mit dem angegebenen Offset und der angegebenen Farbe.
    null oder < 0 als Argumente sind nicht erlaubt.
    */
    public void addShadowToParameters(FreeTypeFontGenerator.FreeTypeFontParameter parameters, int offset, Color shadowColor) {
        if(shadowColor == null) {
            throw new IllegalArgumentException("Shadow Color cannot be null. Value: " + shadowColor);
        }
        if(offset < 0) {
            throw new IllegalArgumentException("Shadow Offset cannot be negative. Value: " + offset);
        }
        parameters.shadowColor = shadowColor;
        parameters.shadowOffsetY = offset;
        parameters.shadowOffsetX = offset;
    }
}
