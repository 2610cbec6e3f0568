/*
 * Draws texture regions through overload chains that fill in defaults and end in two core methods:
 * opaqueAt with width and height, which swaps in a tint for one draw, and the full rotated, which
 * builds an affine transform. transparent wraps rotated with an alpha change. Sizes default to the
 * region's pixel size times scale, origins to the centre and rotation to 0.
 */
package com.mail.vandrake.draw;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Affine2;

public final class ImageDraw {
    public void transparent(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float alpha) {
        transparent(drawingBatch, textureRegion, x, y, textureRegion.getRegionWidth(), textureRegion.getRegionHeight(), alpha);
    }

    public void transparent(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float w, float h, float alpha) {
        transparent(drawingBatch, textureRegion, x, y, w / 2, h / 2, alpha, 0);
    }

    public void transparent(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float originX, float originY, float alpha, float rot) {
        // Size is taken as twice the origin, so an origin of 16,8 draws 32 by 16.
        transparent(drawingBatch, textureRegion, x, y, originX * 2, originY * 2, originX, originY, alpha, rot);
    }

    public void transparent(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float w, float h, float originX, float originY, float alpha, float rot) {
        float oldAlpha = drawingBatch.getColor().a;

        // Only alpha changes; the current RGB is kept, and the old alpha is put back after
        // drawing.
        drawingBatch.setColor(drawingBatch.getColor().r, drawingBatch.getColor().g, drawingBatch.getColor().b, alpha);

        rotated(drawingBatch, textureRegion, x, y, originX, originY, w, h, rot);

        drawingBatch.setColor(drawingBatch.getColor().r, drawingBatch.getColor().g, drawingBatch.getColor().b, oldAlpha);
    }

    public void opaqueAt(Batch drawingBatch, TextureRegion textureRegion, float x, float y) {
        opaqueAt(drawingBatch, textureRegion, x, y, drawingBatch.getColor());
    }

    public void opaqueAt(Batch drawingBatch, TextureRegion textureRegion, float x, float y, Color color) {
        opaqueAt(drawingBatch, textureRegion, x, y, 1f, color);
    }

    public void opaqueAt(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float scale, Color color) {
        opaqueAt(drawingBatch, textureRegion, x, y, textureRegion.getRegionWidth() * scale, textureRegion.getRegionHeight() * scale, color);
    }

    public void opaqueAt(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float width, float height, Color color) {
        Color oldColor = null;

        // Compared by reference: the batch's own Color skips the swap, while an equal but separate
        // Color is still set and restored.
        if(color != drawingBatch.getColor()) { //Change color if needed
            oldColor = drawingBatch.getColor().cpy();
            drawingBatch.setColor(color);
        }

        drawingBatch.draw(textureRegion, x, y, width, height);

        if(oldColor != null) { //Restore previous color (if we changed it)
            drawingBatch.setColor(oldColor);
        }
    }

    public void rotated(Batch sb, TextureRegion textureRegion, float x, float y, float rotation) {
        rotated(sb, textureRegion, x, y, 1f, rotation);
    }

    public void rotated(Batch sb, TextureRegion textureRegion, float x, float y, float scale, float rotation) {
        rotated(sb, textureRegion, x, y, textureRegion.getRegionWidth() * scale, textureRegion.getRegionHeight() * scale, rotation);
    }

    public void rotated(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float width, float height, float rotation) {
        rotated(drawingBatch, textureRegion, x, y, width / 2, height / 2, width, height, rotation);
    }

    public void rotated(Batch drawingBatch, TextureRegion textureRegion, float x, float y, float originX, float originY, float width, float height, float rotation) {
        final Affine2 af = new Affine2();

        // Moving to the box centre, rotating in degrees and shifting back by the origin pins
        // region point originX,originY at that centre. At x 100, y 50, size 64 by 32 with origin
        // 32,16 the corner lands at 100,50 unrotated; origin 0,0 puts it at 132,66.
        af.translate(x + width / 2, y + height / 2);
        af.rotate(rotation);
        af.translate(-originX, -originY);

        drawingBatch.draw(textureRegion, width, height, af);
    }
}
