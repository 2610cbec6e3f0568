/*
 * Drives the scene2d widgets on real Stages over the mocked backend. It covers windows and dialogs
 * opening and closing through their actions, the drawer, toasts, VActor drawing and geometry,
 * VScreen's per-frame work and screen switching, cursors, and ActionFactory's reset. The act
 * helper steps a stage in half-second frames, so each timed action ends within a known number of
 * frames.
 */
package com.mail.vandrake;

import com.badlogic.gdx.*;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.math.*;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.actions.*;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import com.mail.vandrake.control.*;
import com.mail.vandrake.scene2d.*;
import com.mail.vandrake.scene2d.buttons.VImageButton;
import org.junit.*;
import org.mockito.ArgumentCaptor;
import java.util.*;
import java.util.List;

import static com.mail.vandrake.HeadlessGdx.input;
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

public class SceneTest {
    private static BitmapFont font;
    private static Skin skin;

    @BeforeClass
    public static void boot() {
        font = HeadlessGdx.bootLibrary();
        skin = VLib.guiSkin;
    }

    /**
     * Each frame advances 0.5 seconds, so act(stage, 2) covers one second.
     */
    private static void act(Stage stage, int frames) {
        for (int i = 0; i < frames; i++) {
            stage.act(0.5f);
        }
    }

    @Test
    public void job12_windowOpensToTheFrontAndClosesThroughItsActions() {
        Stage stage = new Stage();
        VWindow window = WindowFactory.createWindow(skin, font, "Title", true, true).setPopupActions();
        ImageButton close = VImageButton.createImgBtn("icon_wrong");
        window.setCloseButton(close);
        stage.addActor(window);
        // The extra actor is added after the window, so open has to lift the window above it.
        stage.addActor(new Actor());
        // The width is made too small on purpose; the asserts after stage.draw show it growing
        // back to fit the title bar.
        window.setSize(10, 100);

        window.open();
        // peek is the last actor, drawn on top.
        assertSame(window, stage.getActors().peek());
        act(stage, 2);
        // A dialog shown after an opening must not take over the window's actions.
        Dialog dialog = VDialog.openDialog(stage, WindowFactory.windowStyle(skin, "window", Color.WHITE, font), Color.WHITE, "D");
        act(stage, 4);
        // The dialog finished its own scale-up to 1 within two seconds.
        assertEquals(1, dialog.getScaleX(), 0);
        dialog.hide();
        stage.draw();
        // After layout the width is the left pad plus the title label plus the close button plus
        // the right pad, to within one pixel.
        assertEquals(window.getPadLeft() + window.getTitleLabel().getMinWidth() + close.getMinWidth() + window.getPadRight(), window.getWidth(), 1);
        // Centred on the 960x544 screen: x = (int) (480 - width / 2), and likewise y around 272.
        assertEquals((int) (480 - window.getWidth() / 2), window.getX(), 0);
        assertEquals((int) (272 - window.getHeight() / 2), window.getY(), 0);
        window.setWidth(400);
        stage.draw();
        window.act(0);
        float free = window.getTitleTable().getWidth() - window.getTitleLabel().getMinWidth();
        // With a width of 400 the title label is centred in the free space, shifted left by half
        // the close button's width.
        assertEquals((int) (free / 2 - close.getWidth() / 2), window.getTitleLabel().getX(), 0);

        window.close();
        // Closing sends the window to the back, the first child of the stage.
        assertSame(window, stage.getActors().first());
        act(stage, 2);
        // After one second the close animation has ended and the window is hidden.
        assertFalse(window.isVisible());
        window.toggle();
        // Toggling a hidden window opens it and makes it visible at once, before any action runs.
        assertTrue(window.isVisible());
        act(stage, 2);
        assertEquals(1, window.getScaleX(), 0);
        // A click on the close button goes through the same closing actions.
        HeadlessGdx.click(close);
        act(stage, 2);
        assertFalse(window.isVisible());
    }

    @Test
    public void job13_errorDialogShowsItsContentsAndEscapeOrItsButtonHidesIt() {
        Stage stage = new Stage();
        Window.WindowStyle style = WindowFactory.windowStyle(skin, "window", Color.WHITE, font);
        Dialog error = VDialog.errorDialog(skin, stage, style, Color.RED, font, "Broken", "Error", "OK", "icon_wrong");
        // errorDialog adds itself to the stage it is given.
        assertSame(stage, error.getStage());
        // The content table holds the icon image first and the message label second; the button
        // table starts with the OK button.
        assertSame(skin.getDrawable("icon_wrong"), ((Image) error.getContentTable().getChildren().get(0)).getDrawable());
        assertEquals("Broken", ((Label) error.getContentTable().getChildren().get(1)).getText().toString());
        assertEquals("OK", ((TextButton) error.getButtonTable().getChildren().first()).getText().toString());
        act(stage, 1);
        // One frame after showing, the dialog is centred horizontally on the 960-wide screen.
        assertEquals((int) (480 - error.getWidth() / 2), error.getX(), 0);
        stage.keyDown(Input.Keys.ESCAPE);
        act(stage, 4);
        // Escape sent through the stage hides the dialog, and two seconds later it is off the
        // stage.
        assertNull(error.getStage());

        Dialog dialog = VDialog.openDialog(stage, style, Color.WHITE, "Ask");
        TextButton yes = new TextButton("Yes", new TextButton.TextButtonStyle(null, null, null, font));
        VDialog.addButtonToDialog(yes, false, dialog, 7);
        dialog.pack();
        act(stage, 1);
        // Clicking the added button hides the dialog, just as Escape does.
        HeadlessGdx.click(yes);
        act(stage, 4);
        assertNull(dialog.getStage());
    }

    @Test
    public void job14_drawerTableMovesAndFadesBetweenOpenAndClosed() {
        // The asserts show x = 10 when open and x = -100 when closed, with alpha 1 and 0
        // respectively.
        DrawerTable drawer = new DrawerTable(skin, "window", 10, 20, -100, 30);
        // It starts closed; one second of act is enough to complete each move and fade.
        drawer.act(1);
        assertFalse(drawer.isOpen());
        assertEquals(-100, drawer.getX(), 0);
        assertEquals(0, drawer.getColor().a, 0);
        drawer.open();
        drawer.act(1);
        assertTrue(drawer.isOpen());
        assertEquals(10, drawer.getX(), 0);
        assertEquals(1, drawer.getColor().a, 0);
        drawer.toggle();
        drawer.act(1);
        assertEquals(-100, drawer.getX(), 0);
        assertEquals(0, drawer.getColor().a, 0);
    }

    @Test
    public void job15_toastDrawsTextAndSpriteRisesAfterItsDelayThenLeaves() {
        Stage stage = new Stage();
        TextureRegion sprite = skin.getRegion("icon_wrong");
        Toast.fnt = font;
        // The toast at (10, 20) shows the text "Saved" with the sprite.
        Toast.toast(stage, 10, 20, "Saved", sprite);
        Actor toast = stage.getActors().first();
        Batch batch = HeadlessGdx.batch(new ArrayList<>());
        toast.draw(batch, 1);
        // The sprite goes through the affine draw at 16x16, and the text goes through the font
        // texture's vertex draw.
        verify(batch).draw(eq(sprite), eq(16f), eq(16f), any(Affine2.class));
        verify(batch).draw(eq(font.getRegion().getTexture()), any(float[].class), eq(0), anyInt());

        toast.act(0.5f);
        // Half a second in, the toast has not moved yet: it is still within its delay.
        assertEquals(20, toast.getY(), 0);
        toast.act(1);
        // One second later it has risen 30, from 20 to 50.
        assertEquals(50, toast.getY(), 0);
        toast.act(0);
        // Once risen it removes itself from the stage on the next act.
        assertNull(toast.getStage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job17_actorDrawsItsTintedSpriteKeepsBoundsAndLeavesWhenTagged() {
        TextureRegion sprite = skin.getRegion("window");
        // Built at (10, 20) from the 16x16 region; the 90-degree turn about its centre lands the
        // corner at (26, 20).
        VActor actor = new VActor(10, 20, sprite);
        Stage stage = new Stage();
        stage.addActor(actor);
        actor.setColor(Color.RED);
        actor.setRotation(90);
        List<Color> drawnWith = new ArrayList<>();
        Batch batch = HeadlessGdx.batch(drawnWith);
        actor.draw(batch, 1);
        ArgumentCaptor<Affine2> at = ArgumentCaptor.forClass(Affine2.class);
        verify(batch).draw(eq(sprite), eq(16f), eq(16f), at.capture());
        assertEquals(26, at.getValue().m02, 1e-4);
        assertEquals(20, at.getValue().m12, 1e-4);
        assertEquals(Color.RED, drawnWith.get(0));
        // The sprite is drawn in the actor's red tint, and the batch is set back to white
        // afterwards.
        assertEquals(Color.WHITE, batch.getColor());

        actor.setPosition(30, 40);
        // act refreshes the bounds from the new position, with the region's 16x16 size.
        actor.act(0);
        assertEquals(new Rectangle(30, 40, 16, 16), actor.getBounds());
        // 25 is the squared distance: (33 - 30)² + (44 - 40)² = 9 + 16.
        assertEquals(25, actor.distanceTo(33, 44), 0);
        actor.setSize(16, 16);
        // actorContainsCoords uses the actor's width and height, set here to 16: 30 + 16 = 46 is
        // on the edge and counts, 47 does not.
        assertTrue(VActor.actorContainsCoords(46, 56, actor));
        assertFalse(VActor.actorContainsCoords(47, 56, actor));
        Comparator<VActor> byY = (Comparator<VActor>) VActor.sortTheirYPos();
        // The actor at y = 40 sorts before the one at y = 10, so the higher y comes first.
        assertTrue(byY.compare(actor, new VActor(0, 10)) < 0);
        assertFalse(VActor.getRandomName().isEmpty());

        actor.removeFromStage();
        // removeFromStage only tags the actor; it leaves on the next act.
        assertSame(stage, actor.getStage());
        actor.act(0);
        assertNull(actor.getStage());
    }

    @Test
    public void job22_screenActsAndDrawsItsGuiEachFrameAndSwitchesScreens() throws InterruptedException {
        VScreen screen = new VScreen();
        final int[] calls = new int[2];
        screen.getGuiStage().addActor(new Actor() {
            public void act(float delta) { calls[0]++; }
            public void draw(Batch batch, float parentAlpha) { calls[1]++; }
        });
        screen.render(0);
        // One render both acts and draws the GUI stage once.
        assertArrayEquals(new int[] {1, 1}, calls);
        VAssetManager.loadAsset("gui.png", Texture.class);
        // render also advances asynchronous asset loading, polled for up to 200 frames with 5 ms
        // sleeps.
        for (int i = 0; i < 200 && !VAssetManager.getInstance().isLoaded("gui.png"); i++) {
            screen.render(0);
            Thread.sleep(5);
        }
        assertTrue(VAssetManager.getInstance().isLoaded("gui.png"));

        InputMultiplexer multiplexer = new InputMultiplexer();
        screen.registerInput(multiplexer);
        // The GUI stage is the first processor added to the multiplexer.
        assertSame(screen.getGuiStage(), multiplexer.getProcessors().first());
        screen.resize(480, 272);
        // resize passes the new size to the GUI stage's viewport.
        assertEquals(480, screen.getGuiStage().getViewport().getScreenWidth());

        boolean debug = GameDefs.DEBUG;
        when(input.isKeyJustPressed(Input.Keys.F3)).thenReturn(true);
        // F3 alone leaves DEBUG unchanged; the stub stays set for the next render.
        screen.render(0);
        assertEquals(debug, GameDefs.DEBUG);
        when(input.isKeyPressed(Input.Keys.ALT_LEFT)).thenReturn(true);
        screen.render(0);
        // F3 together with left Alt flips GameDefs.DEBUG.
        assertEquals(!debug, GameDefs.DEBUG);

        Game game = new Game() {
            public void create() { }
        };
        Screen old = mock(Screen.class);
        game.setScreen(old);
        VScreen.setScreen(game, screen);
        // Switching screens disposes the one that was shown before.
        verify(old).dispose();
        assertSame(screen, game.getScreen());
        // A null screen is ignored and the current one stays.
        VScreen.setScreen(game, null);
        assertSame(screen, game.getScreen());
        VScreen.setScreen(game, old);
        // Switching away disposes this screen, which leaves its GUI stage with no actors.
        assertEquals(0, screen.getGuiStage().getActors().size);
    }

    @Test
    public void job23_cursorHotspotSitsAtDistDefaultTwo() {
        Cursor cursor = mock(Cursor.class);
        when(Gdx.graphics.newCursor(any(Pixmap.class), anyInt(), anyInt())).thenReturn(cursor);
        // From a file path the hotspot defaults to (2, 2), read from a pixmap of the 128-wide
        // image.
        assertSame(cursor, VCursor.createNew("gui.png"));
        verify(Gdx.graphics).newCursor(argThat(p -> p.getWidth() == 128), eq(2), eq(2));
        Pixmap pixmap = new Pixmap(4, 4, Pixmap.Format.RGBA8888);
        VCursor.createNew(pixmap, 5);
        verify(Gdx.graphics).newCursor(pixmap, 5, 5);
        Texture texture = new Texture(Gdx.files.internal("gui.png"));
        // A texture is turned into a pixmap of the same size, and the single distance is used for
        // both coordinates of the hotspot.
        VCursor.createNew(texture, 3);
        verify(Gdx.graphics).newCursor(argThat(p -> p.getWidth() == 128), eq(3), eq(3));
        VCursor.createNew(texture);
        verify(Gdx.graphics, times(2)).newCursor(argThat(p -> p.getWidth() == 128), eq(2), eq(2));

        VCursor.setCursor(cursor);
        verify(Gdx.graphics).setCursor(cursor);
    }

    @Test
    public void job24_popupOpenRunsAgainEachTimeItIsReset() {
        Actor actor = new Actor();
        for (int run = 0; run < 2; run++) {
            // resetAction lets the same POPUP_OPEN instance run again. Each run starts at
            // SCALE_WHEN_HIDDEN, reaches FULL_SCALE after POPUP_OPEN_ANIM_TIME, and then leaves
            // the actor.
            actor.addAction(ActionFactory.resetAction(ActionFactory.POPUP_OPEN));
            actor.act(0);
            assertEquals(ActionFactory.SCALE_WHEN_HIDDEN, actor.getScaleX(), 0);
            actor.act(ActionFactory.POPUP_OPEN_ANIM_TIME);
            assertEquals(ActionFactory.FULL_SCALE, actor.getScaleX(), 0);
            assertEquals(0, actor.getActions().size);
        }
    }

    @Test
    public void resetActionGivesAnEmptySequenceForNullAndRestartsAPlainAction() {
        Action empty = ActionFactory.resetAction(null);
        // A null action gives an empty SequenceAction.
        assertEquals(0, ((SequenceAction) empty).getActions().size);

        Actor actor = new Actor();
        MoveToAction move = new MoveToAction();
        move.setPosition(10, 0);
        move.setDuration(1);
        move.setActor(actor);
        move.act(1);
        // A finished plain action comes back as the same object, restarted.
        assertSame(move, ActionFactory.resetAction(move));
        actor.setX(0);
        move.act(0.5f);
        // With x reset to 0, half the one-second move to 10 gives 5, so the action started over
        // from the actor's current position.
        assertEquals(5, actor.getX(), 1e-4);
    }
}
