/*
 * Opens ExampleGame in a desktop window through the LWJGL3 backend, titled and sized from
 * GameDefs.PC_WIDTH and GameDefs.PC_HEIGHT.
 */
package com.mail.vandrake.example;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.mail.vandrake.control.GameDefs;

/**
 * Opens the example game in a desktop window.
 */
public class ExampleLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("VLib example");
        config.setWindowedMode(GameDefs.PC_WIDTH, GameDefs.PC_HEIGHT);
        // The Lwjgl3Application constructor runs the game loop and returns only once the window
        // closes.
        new Lwjgl3Application(new ExampleGame(), config);
    }
}
