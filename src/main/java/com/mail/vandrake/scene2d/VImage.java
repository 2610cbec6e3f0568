/*
 * Builds scene2d Images from an asset manager key, a skin drawable, a file, a region or a
 * drawable. Each call returns a new Image.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.mail.vandrake.control.VAssetManager;

public class VImage {

    public static Image fromString(String img) {
        // The asset stored under img must be a Texture, or the cast fails.
        return new Image((Texture) VAssetManager.getInstance().get(img));
    }

    public static Image fromSkin(Skin sk, String img) {
        return new Image(sk.getDrawable(img));
    }

    /**
     * risky, as multiple calls can create multiple textures of the same img
     */
    public static Image fromFile(FileHandle fh) {
        return new Image(new Texture(fh));
    }

    public static Image fromTextureRegion(TextureRegion tr) {
        return new Image(tr);
    }

    public static Image fromDrawable(Drawable d) {
        // Sets the drawable after construction, using the same method callers use to swap an
        // existing image's picture.
        return changeImageDrawable(new Image(), d);
    }

    public static Image changeImageDrawable(Image img, Drawable d) {
        img.setDrawable(d);
        return img;
    }

}
