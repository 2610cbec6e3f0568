/*
 * One shared libGDX AssetManager, created lazily by getInstance, that also acts as a lifecycle
 * handler; the static helpers all route to that instance. create queues the GUI atlas and blocks
 * until loading ends, so start can read it and build VLib.guiSkin.
 */
package com.mail.vandrake.control;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.mail.vandrake.VLib;

public final class VAssetManager extends AssetManager implements Handler {
    private static VAssetManager assetManager;

    private VAssetManager() {

    }

    public static synchronized VAssetManager getInstance() {
        if (assetManager == null) {
            assetManager = new VAssetManager();
        }

        return assetManager;
    }

    public static <T> void loadAsset(String fileName, Class<T> className) {
        getInstance().load(fileName, className);
    }

    /**
     * The caller's target type fixes T; if it differs from the loaded type, the cast fails at the
     * call site.
     */
    public static <T> T getAsset(String fileName) {
        return getInstance().get(fileName);
    }

    public static void waitUntilAllAssetsLoaded() {
        getInstance().finishLoading();
    }

    public static void unloadAsset(String fileName) {
        // Unloading a name that is not loaded does nothing.
        if(getInstance().isLoaded(fileName)) {
            getInstance().unload(fileName);
        }
    }

    @Override
    public void create() {
        loadAsset(GameDefs.GUI_ATLAS, TextureAtlas.class);

        waitUntilAllAssetsLoaded();
    }

    @Override
    public void start() {
        VLib.guiSkin = new Skin((TextureAtlas) getAsset(GameDefs.GUI_ATLAS));
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
    }
}
