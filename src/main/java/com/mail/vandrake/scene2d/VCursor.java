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
        return createCursor(textureRegion.getTexture());
    }

    static Pixmap createCursor(Texture texture) {
        // Texture data must be prepared before consumePixmap can return its pixmap.
        if (!texture.getTextureData().isPrepared()) {
            texture.getTextureData().prepare();
        }
        return texture.getTextureData().consumePixmap();
    }

    /* ===== Cursor ===== */

    public static Cursor createNew(String cursor) {
        // The default hotspot is (2, 2) from the image's top-left corner.
        return createNew(cursor, 2);
    }

    public static Cursor createNew(String internalString, int dist) {
        return createNew(new Pixmap(Gdx.files.internal(internalString)), dist);
    }

    public static Cursor createNew(Pixmap pix, int dist) {
        // dist sets both hotspot coordinates.
        return Gdx.graphics.newCursor(pix, dist, dist);
    }

    public static Cursor createNew(Texture texture) {
        return createNew(texture, 2);
    }

    public static Cursor createNew(Texture texture, int dist) {
        return Gdx.graphics.newCursor(createCursor(texture), dist, dist);
    }

}
