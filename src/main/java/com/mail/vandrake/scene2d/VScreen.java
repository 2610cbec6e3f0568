/*
 * Screen base that owns a GUI Stage. Each frame it updates the asset manager, acts the stage and
 * draws it, and it toggles GameDefs.DEBUG on Alt+F3. setScreen switches screens, disposing the
 * previous one, and registerInput adds the stage to a caller's InputMultiplexer.
 */
package com.mail.vandrake.scene2d;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.control.VAssetManager;

/* DESCR:
 *  Модифіковане Screen_.
 */

public class VScreen extends ScreenAdapter
{
    private Stage guiStage = new Stage();

    /**
     * The outgoing screen is disposed before the new one is set. A null screen makes the call do
     * nothing and keeps the current screen.
     */
    public static void setScreen(Game game, Screen screen)
    {
        if(screen == null)
        {
            return;
        }

        if(game.getScreen() != null)
        game.getScreen().dispose();

        game.setScreen(screen);
    }

    public void registerInput(InputMultiplexer multiplexer)
    {
        multiplexer.addProcessor(getGuiStage());
    }

    public Stage getGuiStage()
    {
        return guiStage;
    }
    public Batch getGuiBatch()
    {
        return getGuiStage().getBatch();
    }

    @Override
    public void render(float delta)
    {
        // Assets are advanced once per frame, ahead of the stage acting.
        VAssetManager.getInstance().update();
        guiStage.act();

        super.render(delta);

        // The GUI stage is drawn last in this method, after super.render.
        guiStage.draw();
        // ДЕБАГ: перемикання режиму за комбінацією клавіш.
        if(Gdx.input.isKeyJustPressed(Input.Keys.F3) && Gdx.input.isKeyPressed(Input.Keys.ALT_LEFT))
            GameDefs.DEBUG = !GameDefs.DEBUG;
    }

    @Override
    public void resize(int width, int height)
    {
        super.resize(width, height);
        // The viewport is updated before the camera, so the camera picks up the new size in the
        // same call.
        getGuiStage().getViewport().update(width, height);
        getGuiStage().getCamera().update();
    }

    @Override
    public void dispose()
    {
        guiStage.dispose();
    }
}
