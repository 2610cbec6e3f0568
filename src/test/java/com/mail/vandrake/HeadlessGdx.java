/*
 * Boots a headless libGDX application and installs Mockito mocks so the library's rendering and
 * input code can run in unit tests. boot installs the GL20, Graphics and Input mocks, and
 * bootLibrary adds VLib's create and start on top. batch returns a Batch that records the colour
 * of each draw, and click sends a press and release through a stage. The mocks sit in public
 * static fields, so tests can stub and verify them after boot.
 */
package com.mail.vandrake;

import com.badlogic.gdx.*;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.*;
import com.mail.vandrake.control.GameDefs;
import org.mockito.Mockito;
import org.mockito.stubbing.Answer;
import java.nio.IntBuffer;
import java.util.List;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * libGDX headless, as the library meets it in a game: GL20, Graphics and Input are Mockito mocks.
 * Every test class runs in a JVM of its own (see the pom), so the statics start fresh.
 */
public final class HeadlessGdx {
    public static GL20 gl;
    public static Input input;

    public static void boot() {
        // The mocks below are assigned after the application is made, so they replace whatever it
        // set in Gdx.
        new HeadlessApplication(new ApplicationAdapter() { });
        gl = mock(GL20.class);
        // Non-zero handles let shader, program and texture creation go ahead as if GL had made the
        // objects.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Shaders compile and link; the programs report no attributes or uniforms.
        Answer<Void> status = inv -> {
            // Argument 1 is the queried parameter and argument 2 the buffer that receives the
            // answer.
            int pname = inv.getArgument(1);
            ((IntBuffer) inv.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        // The screen size matches the desktop window, so centring and y flipping in the library
        // use 960-by-544-style maths, as the tests expect.
        when(Gdx.graphics.getWidth()).thenReturn(GameDefs.PC_WIDTH);
        when(Gdx.graphics.getHeight()).thenReturn(GameDefs.PC_HEIGHT);
        Gdx.input = input = mock(Input.class);
    }

    /** Boots and runs the library's create and start, as a game's create does; returns the UI font. */
    public static BitmapFont bootLibrary() {
        boot();
        VLib.getInstance().create();
        VLib.getInstance().start();
        return VLib.guiSkin.getFont(GameDefs.UI_FONT);
    }

    /** A mocked Batch whose colour works as SpriteBatch's does; each draw adds the colour it drew with. */
    public static Batch batch(final List<Color> drawnWith) {
        // Starts white, as SpriteBatch's colour does; getColor returns this live object, not a
        // copy.
        final Color colour = new Color(Color.WHITE);
        return mock(Batch.class, inv -> {
            Object[] a = inv.getArguments();
            switch (inv.getMethod().getName()) {
                case "getColor": return colour;
                case "setColor":
                    // Covers both setColor forms: one Color, or four float channels.
                    if (a.length == 1) colour.set((Color) a[0]);
                    else colour.set((Float) a[0], (Float) a[1], (Float) a[2], (Float) a[3]);
                    return null;
                // This case falls through to the default answer after recording, so the draw still
                // returns Mockito's default. A copy is stored so later colour changes don't alter
                // the list.
                case "draw": drawnWith.add(colour.cpy());
                default: return Mockito.RETURNS_DEFAULTS.answer(inv);
            }
        });
    }

    /** A left click on the actor's centre, sent through its stage as a game's input would be. */
    public static void click(Actor actor) {
        Stage stage = actor.getStage();
        // The centre goes from local to stage coordinates and then to the y-down screen
        // coordinates that touchDown expects.
        Vector2 p = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        // Pointer 0 is pressed and then released at the same point, which ClickListener counts as
        // one click.
        stage.touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
        stage.touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
    }
}
