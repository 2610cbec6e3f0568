/*
 * Starts VLib, builds one screen whose GUI stage holds a popup window, a column of buttons and a
 * progress bar, and shows it through VScreen.setScreen. create must run VLib's create before its
 * start, and both before createScreen, because the screen reads VLib.guiSkin and its UI font,
 * which exist only after start. Every button goes through the button helper, which wraps a
 * Runnable in a ClickListener. dispose releases the current screen first and the library after it.
 */
package com.mail.vandrake.example;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.control.screen.VClearScreen;
import com.mail.vandrake.scene2d.*;
import com.mail.vandrake.scene2d.buttons.VImageButton;
import com.mail.vandrake.scene2d.buttons.VTextButton;

/**
 * A game's part, kept short: starts VLib and shows one screen of the library's widgets.
 */
public class ExampleGame extends Game {
    @Override
    public void create() {
        // create then start is the order the library's handlers need: the skin and its atlas are
        // ready by start, when the UI font is added to the skin.
        VLib.getInstance().create();
        VLib.getInstance().start();
        // setScreen disposes any screen already shown; a null screen is ignored and the current
        // one kept.
        VScreen.setScreen(this, createScreen());
    }

    private VScreen createScreen() {
        VScreen screen = new VScreen() {
            @Override
            public void render(float delta) {
                // Channels are 0 to 255 ints, each divided by 255, with alpha passed as a float,
                // so 30, 34, 40 give about 0.118, 0.133, 0.157. Clearing comes before super.render
                // so the GUI is drawn over the fresh colour.
                VClearScreen.byIntValues(30, 34, 40, 1);
                super.render(delta);
            }
        };
        InputMultiplexer multiplexer = new InputMultiplexer();
        // registerInput puts the screen's GUI stage first in the multiplexer; without
        // setInputProcessor the stage would get no clicks.
        screen.registerInput(multiplexer);
        Gdx.input.setInputProcessor(multiplexer);

        final Stage stage = screen.getGuiStage();
        final Skin skin = VLib.guiSkin;
        final BitmapFont font = skin.getFont(GameDefs.UI_FONT);
        // Toast.fnt is static and toasts draw their text with it, so it must be set before the
        // first Toast.toast call.
        Toast.fnt = font;

        // setPopupActions returns the window itself, which lets the chain continue; toggle on the
        // second button relies on these actions.
        final VWindow window = WindowFactory.createWindow(skin, font, "A window", true, false).setPopupActions();
        window.setCloseButton(VImageButton.createImgBtn("icon_wrong"));
        window.add(VCheckBox.checkBox(" Check me", font)).pad(8).row();
        window.add(VSelectBox.selectBox(font, Color.WHITE, "First", "Second", "Third")).width(160);
        // The bounds are set after the content is added, placing the window at (680, 60) with a
        // size of 260 by 200.
        window.setBounds(680, 60, 260, 200);
        stage.addActor(window);

        final VProgressBar bar = VProgressBar.progressBar(0.3f, false, Color.WHITE);

        Table table = new Table();
        table.defaults().pad(8).left();
        table.setPosition(220, 300);
        // Each press shows a toast on the GUI stage and raises the bar's value by 10.
        table.add(button("Show a toast", () -> {
            Toast.toast(stage, "Hello from VLib");
            bar.setValue(bar.getValue() + 10);
        })).row();
        table.add(button("Toggle the window", window::toggle)).row();
        // Each press builds a new error dialog on the stage; Escape or its OK button hides it.
        table.add(button("Open an error dialog", () -> VDialog.errorDialog(skin, stage,
                WindowFactory.windowStyle(skin, "window", Color.WHITE, font), Color.WHITE, font,
                "Something went wrong. Escape closes this.", "Error", "OK", "icon_wrong"))).row();
        table.add(bar).width(200).height(16);
        stage.addActor(table);
        return screen;
    }

    /**
     * Every button uses the skin's UI font and a padding of 4 above and below and 10 at the sides,
     * and it runs onClick once per completed click.
     */
    private static Actor button(String text, final Runnable onClick) {
        TextButton button = VTextButton.createSimple(VLib.guiSkin, text, VLib.guiSkin.getFont(GameDefs.UI_FONT));
        button.pad(4, 10, 4, 10);
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onClick.run();
            }
        });
        return button;
    }

    @Override
    public void dispose() {
        // getScreen is the screen set in create, so dispose assumes create has already run.
        getScreen().dispose();
        VLib.getInstance().dispose();
        Gdx.app.log("VLib example", "VLib disposed");
    }
}
