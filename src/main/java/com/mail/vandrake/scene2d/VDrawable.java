/*
 * Wraps a TextureRegion in a TextureRegionDrawable for scene2d widgets that take drawables.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VDrawable {

    public static TextureRegionDrawable create(TextureRegion tr) {
        return new TextureRegionDrawable(tr);
    }

}
