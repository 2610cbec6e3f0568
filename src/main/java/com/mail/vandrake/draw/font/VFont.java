/*
 * Reads the TrueType file named after GameDefs.UI_FONT and builds a font with pixel size 16 from
 * it through ParameterGenerator. The generator is opened in create, used in start and freed in
 * dispose, so create must come before start.
 */
package com.mail.vandrake.draw.font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.control.Handler;
import com.mail.vandrake.control.VUtils;

/**
 * Opens the UI font in create and adds it to VLib.guiSkin under GameDefs.UI_FONT in start, so it
 * must run after VAssetManager has built the skin.
 */
public class VFont implements Handler {
    /**
     * Opened in create; it is null before create runs, and start would fail on it then.
     */
    private FreeTypeFontGenerator generator;

    @Override
    public void create() {
        generator = new FreeTypeFontGenerator(Gdx.files.internal(GameDefs.UI_FONT + ".ttf"));
    }

    @Override
    public void start() {
        VLib.guiSkin.add(GameDefs.UI_FONT, generator.generateFont(new ParameterGenerator(16).getParameters()));
    }

    /**
     * The font itself is released with VLib.guiSkin.
     */
    @Override
    public void dispose() {
        VUtils.disposeItem(generator);
    }
}
