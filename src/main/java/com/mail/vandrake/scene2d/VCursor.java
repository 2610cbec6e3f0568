/*
 * Turns images into cursors set through Gdx.graphics. Textures and regions become Pixmaps through
 * their TextureData, while file paths are loaded directly. Each Pixmap goes to newCursor with its
 * hotspot at (dist, dist) and is disposed afterwards when this code owns it.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class VCursor {

    public static void setCursor(Cursor c) {
        Gdx.graphics.setCursor(c);
    }

    /* TextureRegion, Texture */

    static Pixmap createCursor(TextureRegion textureRegion) {
        // Only the region's own rectangle is copied out of its texture's image.
        Pixmap whole = createCursor(textureRegion.getTexture());
        Pixmap pix = new Pixmap(textureRegion.getRegionWidth(), textureRegion.getRegionHeight(), whole.getFormat());
        // With blending off, the region's pixels, alpha included, are copied as they are instead
        // of being mixed onto the blank new pixmap.
        pix.setBlending(Pixmap.Blending.None);
        pix.drawPixmap(whole, 0, 0, textureRegion.getRegionX(), textureRegion.getRegionY(), textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
        // The whole image is disposed only when the texture data hands out a new pixmap on each
        // consume. Otherwise it still belongs to the texture.
        if (textureRegion.getTexture().getTextureData().disposePixmap()) {
            whole.dispose();
        }
        return pix;
    }

    static Pixmap createCursor(Texture texture) {
        if (!texture.getTextureData().isPrepared()) {
            // consumePixmap needs the texture data to be prepared first.
            texture.getTextureData().prepare();
        }
        return texture.getTextureData().consumePixmap();
    }

    /* ===== Cursor ===== */

    public static Cursor createNew(String cursor) {
        // Default hotspot is 2 pixels right of and below the image's top-left corner.
        return createNew(cursor, 2);
    }

    public static Cursor createNew(String internalString, int dist) {
        Pixmap pix = new Pixmap(Gdx.files.internal(internalString));
        // The cursor keeps its own copy of the image.
        Cursor cursor = createNew(pix, dist);
        pix.dispose();
        return cursor;
    }

    public static Cursor createNew(Pixmap pix, int dist) {
        return Gdx.graphics.newCursor(pix, dist, dist);
    }

    public static Cursor createNew(Texture texture) {
        return createNew(texture, 2);
    }

    public static Cursor createNew(Texture texture, int dist) {
        Pixmap pix = createCursor(texture);
        Cursor cursor = Gdx.graphics.newCursor(pix, dist, dist);
        // A pixmap the texture still owns, as one made from a Pixmap does, is left alone.
        if (texture.getTextureData().disposePixmap()) {
            pix.dispose();
        }
        return cursor;
    }

}
