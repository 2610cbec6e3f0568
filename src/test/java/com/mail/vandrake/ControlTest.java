/*
 * JUnit tests for the control helpers on the mocked headless backend from HeadlessGdx. They cover
 * VAssetManager loading and unloading, VSound playback defaults and disposal, VMouse coordinates
 * and buttons, VUtils centring and null handling, rectangle containment and VClearScreen's colour
 * conversion. boot runs once for the whole class. The Gdx.input mock is static and shared, so each
 * mouse test stubs the coordinates it reads.
 */
package com.mail.vandrake;

import com.badlogic.gdx.*;
import com.badlogic.gdx.audio.*;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.math.*;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.utils.Disposable;
import com.mail.vandrake.control.*;
import com.mail.vandrake.control.input.VMouse;
import com.mail.vandrake.control.screen.VClearScreen;
import com.mail.vandrake.scene2d.VActor;
import org.junit.*;
import org.mockito.InOrder;

import static com.mail.vandrake.HeadlessGdx.gl;
import static com.mail.vandrake.HeadlessGdx.input;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.*;

public class ControlTest {
    @BeforeClass
    public static void boot() {
        HeadlessGdx.boot();
    }

    @Test
    public void job02_loadedAssetComesBackTyped() {
        VAssetManager.loadAsset("gui.png", Texture.class);
        VAssetManager.waitUntilAllAssetsLoaded();
        // getAsset infers the return type from the variable; the texture's width of 128 shows that
        // the file, and not an empty texture, was loaded.
        Texture texture = VAssetManager.getAsset("gui.png");
        assertEquals(128, texture.getWidth());
    }

    @Test
    public void unloadingAnUnknownOrAlreadyUnloadedNameDoesNothing() {
        // Unloading a name that was never loaded throws nothing. Unloading the same name twice, as
        // below, is also a no-op the second time.
        VAssetManager.unloadAsset("missing.png");
        VAssetManager.loadAsset("gui.png", Texture.class);
        VAssetManager.waitUntilAllAssetsLoaded();
        VAssetManager.unloadAsset("gui.png");
        VAssetManager.unloadAsset("gui.png");
        assertEquals(0, VAssetManager.getInstance().getLoadedAssets());
    }

    @Test
    public void job03_soundPlaysWithDefaultsIgnoresNullAndDisposesAddedSounds() {
        Sound sound = mock(Sound.class);
        Gdx.audio = mock(Audio.class);
        // argThat matches on the file path, so only click.wav yields the mocked Sound.
        when(Gdx.audio.newSound(argThat(f -> f.path().equals("click.wav")))).thenReturn(sound);
        assertSame(sound, VSound.generateSound("click.wav"));

        VSound.playSound(sound, 0.5f);
        VSound.playSound(sound, 0.5f, 2f);
        VSound.playSound(sound, 0.5f, 2f, -1f);
        // The defaults shown: pitch 1 when only a volume is given, and pan 0 whenever no pan is
        // given.
        verify(sound).play(0.5f, 1f, 0f);
        verify(sound).play(0.5f, 2f, 0f);
        verify(sound).play(0.5f, 2f, -1f);

        Music music = mock(Music.class);
        // Null sounds and music are ignored instead of throwing.
        VSound.playSound(null, 1f);
        VSound.playMusic(null, 1f);
        VSound.playMusic(music, 0.3f);
        verify(music).play();
        // playMusic both starts the music and sets its volume to the value given.
        verify(music).setVolume(0.3f);

        // addSound takes both Sound and Music. A fresh VSound's dispose frees them, which shows
        // that the list of added sounds is shared and not held per instance.
        VSound.addSound(sound);
        VSound.addSound(music);
        new VSound().dispose();
        verify(sound).dispose();
        verify(music).dispose();
    }

    @Test
    public void job05_mouseIsFlippedToBottomLeftAndButtonsAreRead() {
        when(input.getX()).thenReturn(100);
        when(input.getY()).thenReturn(44);
        // The y value is flipped against the mocked 544-pixel height: 544 - 44 = 500.
        assertEquals(new Vector2(100, 500), VMouse.getMouse());

        OrthographicCamera cam = new OrthographicCamera();
        cam.setToOrtho(false, 960, 544);
        // A camera of the same 960x544 size maps the flipped mouse point onto itself.
        Vector3 world = VMouse.getMouseUnprojected(cam);
        assertEquals(100, world.x, 1e-3);
        assertEquals(500, world.y, 1e-3);
        // The corners are (90, 490) and (110, 510); moving the left edge to 101 leaves x = 100
        // outside.
        assertTrue(VMouse.isTouchingPosition(cam, 90, 490, 110, 510));
        assertFalse(VMouse.isTouchingPosition(cam, 101, 490, 110, 510));

        when(input.isButtonPressed(Input.Buttons.LEFT)).thenReturn(true);
        when(input.justTouched()).thenReturn(true);
        assertTrue(VMouse.isLeftClick());
        assertFalse(VMouse.isRightClick());
        // singleTouch is true with just the left button down on a fresh touch, and it turns false
        // below once the middle button is down as well.
        assertTrue(VMouse.singleTouch());
        when(input.isButtonPressed(Input.Buttons.MIDDLE)).thenReturn(true);
        assertTrue(VMouse.isMiddleClick());
        assertFalse(VMouse.singleTouch());
    }

    @Test
    public void hasActorBelowSkipsHiddenTransparentAndUntouchableActors() {
        when(input.getX()).thenReturn(100);
        when(input.getY()).thenReturn(44);
        Stage stage = new Stage();
        Actor actor = new Actor();
        // The actor covers 90 to 110 and 490 to 510, which contains the mouse point (100, 500).
        actor.setBounds(90, 490, 20, 20);
        stage.addActor(actor);

        actor.setVisible(false);
        assertFalse(VMouse.hasActorBelow(stage));
        actor.setVisible(true);
        actor.getColor().a = 0;
        assertFalse(VMouse.hasActorBelow(stage));
        actor.getColor().a = 0.5f;
        actor.setTouchable(Touchable.disabled);
        assertFalse(VMouse.hasActorBelow(stage));
        // Only Touchable.disabled is skipped: childrenOnly still counts as an actor below the
        // mouse, while being hidden or fully transparent does not.
        actor.setTouchable(Touchable.childrenOnly);
        assertTrue(VMouse.hasActorBelow(stage));
    }

    @Test
    public void job06_utilitiesCentreByScaledSizeAndSkipNull() {
        Actor actor = new Actor();
        actor.setSize(100, 51);
        actor.setScale(1.5f);
        // The scaled width is 100 * 1.5 = 150, so x = 480 - 75 = 405; passing false for the second
        // axis leaves y at 0.
        VUtils.centerOnScreen(actor, true, false);
        assertEquals(405, actor.getX(), 0);
        assertEquals(0, actor.getY(), 0);
        // 272 - 38.25, cast to int
        VUtils.centerY(actor);
        assertEquals(233, actor.getY(), 0);

        // A null actor and a null Disposable are both ignored.
        VUtils.centerX(null);
        VUtils.disposeItem(null);
        Disposable item = mock(Disposable.class);
        VUtils.disposeItem(item);
        verify(item).dispose();
    }

    @Test
    public void rectangleEdgesCountAsInside() {
        // Points on an edge count as inside; x = 10.01 is just past the right edge.
        assertTrue(VUtils.isPositionInsideRectangle(0, 10, 0, 0, 10, 10));
        assertTrue(VUtils.isPositionInsideRectangle(10, 0, 0, 0, 10, 10));
        assertFalse(VUtils.isPositionInsideRectangle(10.01f, 5, 0, 0, 10, 10));
        // Corners given high first, (10, 10) then (0, 0), contain nothing, so callers must pass
        // the lower corner first.
        assertFalse(VUtils.isPositionInsideRectangle(5, 5, 10, 10, 0, 0));

        // This form takes a position and size: (5, 5) with size 10x20 spans 5 to 15 and 5 to 25,
        // edges included.
        assertTrue(VActor.rectContainsCoords(5, 25, 5, 5, 10, 20));
        assertTrue(VActor.rectContainsCoords(15, 5, 5, 5, 10, 20));
        assertFalse(VActor.rectContainsCoords(15, 25.01f, 5, 5, 10, 20));
    }

    @Test
    public void job07_clearScreenGivesZeroToOneChannelsThenClears() {
        VClearScreen.black();
        VClearScreen.byGDXColor(new Color(0.1f, 0.2f, 0.3f, 0.4f));
        VClearScreen.byJavaColor(new java.awt.Color(255, 0, 51, 102));
        VClearScreen.byFXColor(javafx.scene.paint.Color.color(0.5, 0.25, 0.75, 1));
        VClearScreen.byIntValues(0, 255, 102, 0.5f);
        VClearScreen.byValues(0.7f, 0.8f, 0.9f, 1f);

        InOrder order = inOrder(gl);
        // The Java AWT colour (255, 0, 51, 102) becomes 1, 0, 0.2, 0.4. The int form turns (0,
        // 255, 102) into 0, 1, 0.4 and passes its alpha through unchanged.
        float[][] expected = {{0, 0, 0, 1}, {0.1f, 0.2f, 0.3f, 0.4f}, {1, 0, 0.2f, 0.4f}, {0.5f, 0.25f, 0.75f, 1}, {0, 1, 0.4f, 0.5f}, {0.7f, 0.8f, 0.9f, 1}};
        // InOrder checks that every helper sets the clear colour and then clears the colour buffer
        // before the next helper runs.
        for (float[] c : expected) {
            order.verify(gl).glClearColor(c[0], c[1], c[2], c[3]);
            order.verify(gl).glClear(GL20.GL_COLOR_BUFFER_BIT);
        }
    }
}
