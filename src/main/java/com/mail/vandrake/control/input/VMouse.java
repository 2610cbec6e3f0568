/*
 * Reads the pointer and mouse buttons from Gdx.input and tests whether the pointer lies over a
 * world rectangle or a stage actor. getMouse flips y so 0 is the window bottom, while unprojecting
 * feeds the camera raw top-down y, as screen coordinates. The handler methods are empty.
 */
package com.mail.vandrake.control.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.mail.vandrake.control.Handler;
import com.mail.vandrake.control.VUtils;

public class VMouse implements Handler {
    /**
     * Reused by every unproject call, so the returned vector is overwritten by the next one.
     */
    private static Vector3 unpMouse = new Vector3();

    public static boolean isTouchingPosition(Camera cam, float lX, float lY, float rX, float rY) {
        return (VUtils.isPositionInsideRectangle(getMouseUnprojected(cam).x, getMouseUnprojected(cam).y, lX, lY, rX, rY));
    }

    public static Vector3 getMouseUnprojected(Camera cam) {
        return cam.unproject(unpMouse.set(getMouse().x, Gdx.input.getY(), 0));
    }

    public static Vector2 getMouse() {
        return new Vector2(Gdx.input.getX(), getMouseY());
    }

    public static int getMouseY() {
        return Gdx.graphics.getHeight() - Gdx.input.getY();
    }

    public static boolean isLeftClick() {
        return Gdx.input.isButtonPressed(Input.Buttons.LEFT);
    }

    public static boolean isMiddleClick() {
        return Gdx.input.isButtonPressed(Input.Buttons.MIDDLE);
    }

    public static boolean isRightClick() {
        return Gdx.input.isButtonPressed(Input.Buttons.RIGHT);
    }

    public static boolean singleTouch() {
        // True on the frame a touch begins, unless the middle button is held.
        return justTouched() && !isMiddleClick();
    }

    public static boolean justTouched() {
        return Gdx.input.justTouched();
    }

    public static boolean hasActorBelow(Stage stage) {
        for(Actor a : stage.getActors()) {
            // Only the stage's top-level actors that are visible, not fully transparent and
            // touchable are tested, by their unscaled bounds seen through the stage camera.
            if((a.isVisible() && a.getColor().a != 0) && a.getTouchable() != Touchable.disabled) {
                if(isTouchingPosition(stage.getCamera(), a.getX(), a.getY(), a.getX()+a.getWidth(), a.getY()+a.getHeight())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void dispose() {

    }
}
