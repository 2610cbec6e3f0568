/*
 * Tests for the widget factory classes, run headless against one font and one skin that are set up
 * once in a static hook and shared by every test. Each test builds widgets through a factory and
 * compares their styles, by identity, with drawables and regions looked up in the same skin. Some
 * tests also click widgets on a Stage or draw them into a mocked Batch to check sounds, layout and
 * draw order.
 */
package com.mail.vandrake;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.*;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mail.vandrake.control.*;
import com.mail.vandrake.scene2d.*;
import com.mail.vandrake.scene2d.buttons.*;
import org.junit.*;
import org.mockito.InOrder;
import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

/**
 * Tests share static state: the font and skin fields, and the default click sound that one test
 * replaces with a mock.
 */
public class WidgetTest {
    private static BitmapFont font;
    private static Skin skin;

    /**
     * Runs once before any test, so the library is booted before any widget is built and every
     * test reads the same skin instance.
     */
    @BeforeClass
    public static void boot() {
        font = HeadlessGdx.bootLibrary();
        skin = VLib.guiSkin;
    }

    @Test
    public void job04_factoryButtonsPlayTheDefaultClickSoundOncePerClick() {
        // A mock stands in as the global default click sound, so every factory button plays
        // through it and plays can be counted.
        VSound.defaultClickSound = mock(Sound.class);
        Stage stage = new Stage();
        Button[] buttons = {VTextButton.createSimple(skin, "OK", font), VImageButton.createImgBtn("icon_wrong"),
                VImageTextButton.createImgTxtBtn(skin, "OK", "icon_wrong", font), VCheckBox.checkBox("On", font)};
        for (int i = 0; i < buttons.length; i++) {
            stage.addActor(buttons[i]);
            // Each 80-wide button sits 100 apart, so the click on button 1 lands in x 100 to 180
            // and hits only that button.
            buttons[i].setBounds(i * 100, 0, 80, 40);
            HeadlessGdx.click(buttons[i]);
            // The true flag makes the lookup compare by identity, so the shared default handler
            // instance must itself be attached.
            assertTrue(buttons[i].getListeners().contains(ButtonClickHandler.getDefault(), true));
        }
        // Four buttons, one click each, give four plays at volume 1, pitch 1 and pan 0.
        verify(VSound.defaultClickSound, times(4)).play(1f, 1f, 0f);
    }

    @Test
    public void job11_buttonsAndCheckBoxesAreStyledFromTheSkin() {
        TextButton text = VTextButton.createSimple(skin, "OK", font);
        assertSame(skin.getDrawable("button_up"), text.getStyle().up);
        assertSame(skin.getDrawable("button_disabled"), text.getStyle().disabled);
        assertSame(font, text.getStyle().font);

        ImageButton image = VImageButton.createImgBtn("icon_wrong");
        assertSame(skin.getRegion("icon_wrong"), ((TextureRegionDrawable) image.getStyle().imageUp).getRegion());
        assertSame(skin.getDrawable("button_up"), image.getStyle().up);
        TextureRegion window = skin.getRegion("window");
        VImageButton.changeImage(image, window);
        assertSame(window, ((TextureRegionDrawable) image.getStyle().imageDisabled).getRegion());
        image.setSize(64, 48);
        // Drawing first makes the button lay itself out at 64 by 48 before the image is filled.
        image.draw(HeadlessGdx.batch(new ArrayList<>()), 1);
        VImageButton.fillButton(image);
        // After filling, the image drawable reports the button's own 64 by 48 as its minimum size.
        assertEquals(64, image.getImage().getDrawable().getMinWidth(), 0);
        assertEquals(48, image.getImage().getDrawable().getMinHeight(), 0);
        // filling one button leaves the next of the same image at the skin's size
        ImageButton twin = VImageButton.createImgBtn("icon_wrong");
        twin.setSize(64, 48);
        VImageButton.fillButton(twin);
        // 16 is the icon's minimum width in the skin, so a freshly made button is unaffected by
        // the earlier fills.
        assertEquals(16, VImageButton.createImgBtn("icon_wrong").getImage().getDrawable().getMinWidth(), 0);

        ImageTextButton imageText = VImageTextButton.createImgTxtBtn(skin, "OK", "icon_wrong", font, Color.RED);
        assertSame(skin.getDrawable("icon_wrong"), imageText.getStyle().imageOver);
        assertSame(skin.getDrawable("button_down"), imageText.getStyle().down);
        assertEquals(Color.RED, imageText.getColor());
        VImageButton.changeImage(imageText, window);
        assertSame(window, ((TextureRegionDrawable) imageText.getStyle().imageUp).getRegion());

        CheckBox check = VCheckBox.checkBox("On", font);
        assertSame(skin.getDrawable("checkbox_off"), check.getStyle().checkboxOff);
        assertSame(skin.getDrawable("checkbox_on"), check.getStyle().checkboxOn);
    }

    @Test
    public void job16_tooltipsHoldTheirContentsOnASkinBackground() {
        Label label = VLabel.createLabel("tip", font, Color.WHITE);
        // A null skin argument still gives a table backed by the shared skin's tooltip drawable,
        // with the label as its first child.
        Table plain = (Table) TooltipX.tooltip(null, "tooltip", label).getActor();
        assertSame(skin.getDrawable("tooltip"), plain.getBackground());
        assertSame(label, plain.getChildren().first());

        Table both = (Table) TooltipX.imgTxt(skin, "icon_wrong", "tooltip", "txt", font, Color.RED).getActor();
        assertSame(skin.getRegion("icon_wrong"), ((TextureRegionDrawable) ((Image) both.getChildren().get(0)).getDrawable()).getRegion());
        assertEquals("txt", ((Label) both.getChildren().get(1)).getText().toString());

        // With both arguments null the tooltip image falls back to the skin's icon_wrong drawable.
        Image wrong = (Image) TooltipX.img(null, null).getActor();
        assertSame(skin.getDrawable("icon_wrong"), wrong.getDrawable());

        TextTooltip text = TooltipX.txt(skin, "hi", "tooltip", font, Color.RED);
        assertEquals("hi", text.getActor().getText().toString());
        assertSame(skin.getDrawable("tooltip"), text.getContainer().getBackground());
    }

    @Test
    public void job18_imagesDrawablesLabelsAndListStylesComeFromTheirSources() {
        // The texture must be loaded and the manager drained before getAsset can return it.
        VAssetManager.loadAsset("gui.png", Texture.class);
        VAssetManager.waitUntilAllAssetsLoaded();
        Texture texture = VAssetManager.getAsset("gui.png");
        assertSame(texture, ((TextureRegionDrawable) VImage.fromString("gui.png").getDrawable()).getRegion().getTexture());
        assertSame(skin.getDrawable("window"), VImage.fromSkin(skin, "window").getDrawable());
        // The preferred width of 128 comes from the texture file itself, not from any skin region.
        assertEquals(128, VImage.fromFile(Gdx.files.internal("gui.png")).getPrefWidth(), 0);
        TextureRegion region = skin.getRegion("window");
        assertSame(region, ((TextureRegionDrawable) VImage.fromTextureRegion(region).getDrawable()).getRegion());
        TextureRegionDrawable drawable = VDrawable.create(region);
        assertEquals(16, drawable.getMinWidth(), 0);
        assertSame(drawable, VImage.fromDrawable(drawable).getDrawable());

        Dialog dialog = new Dialog("t", WindowFactory.windowStyle(skin, "window", Color.WHITE, font));
        // The dialog is passed as the parent, so the label is added to it at 5, 6.
        Label label = VLabel.createLabel("x", font, Color.RED, dialog, 5, 6);
        assertSame(dialog, label.getParent());
        assertEquals(5, label.getX(), 0);
        assertEquals(6, label.getY(), 0);
        assertEquals(Color.RED, label.getStyle().fontColor);

        List.ListStyle list = VListStyle.createListStyle(skin, font, Color.ORANGE, Color.GRAY, "selectBox_select");
        assertSame(skin.getDrawable("selectBox_select"), list.selection);
        assertEquals(Color.ORANGE, list.fontColorSelected);
    }

    @Test
    public void job19_progressBarRunsZeroToHundredAndDrawsItsBackgroundUnderTheBar() {
        // Whatever the first argument, the bar runs from 0 to 100 in steps of 1 and is tinted with
        // the given colour.
        VProgressBar bar = VProgressBar.progressBar(-1, false, Color.GREEN);
        assertEquals(0, bar.getMinValue(), 0);
        assertEquals(100, bar.getMaxValue(), 0);
        assertEquals(1, bar.getStepSize(), 0);
        assertEquals(Color.GREEN, bar.getColor());

        bar.setBounds(0, 0, 100, 10);
        bar.setValue(50);
        // act runs before drawing so the value set just above is applied before the bar is drawn.
        bar.act(0);
        ArrayList<Color> drawnWith = new ArrayList<>();
        Batch batch = HeadlessGdx.batch(drawnWith);
        // A clear colour left by the actor drawn before must not hide the background.
        batch.setColor(Color.CLEAR);
        bar.draw(batch, 0.5f);
        InOrder order = inOrder(batch);
        // The background must be drawn over the full bounds before the fill region, so the fill
        // lands on top.
        order.verify(batch).draw(skin.getRegion("pBar_bkg"), 0, 0, 100, 10);
        order.verify(batch).draw(eq(skin.getRegion("pBar_before")), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // The background uses white at the parent alpha of 0.5, ignoring the clear batch colour.
        // The fill uses the bar's green at the same alpha.
        assertEquals(new Color(1, 1, 1, 0.5f), drawnWith.get(0));
        assertEquals(new Color(0, 1, 0, 0.5f), drawnWith.get(1));
    }

    @Test
    public void progressBarHidesItsFillAtExactlyZeroAndBringsItBack() {
        // This overload takes the skin directly and a null colour. A bar at its starting value has
        // no fill drawable.
        VProgressBar bar = VProgressBar.progressBar(skin, -1, false, null);
        bar.act(0);
        assertNull(bar.getStyle().knobBefore);
        // Each value change is followed by act before the style is read, and the fill drawable
        // appears from a value of 1.
        bar.setValue(1);
        bar.act(0);
        assertSame(skin.getDrawable("pBar_before"), bar.getStyle().knobBefore);
        // Going back to exactly 0 removes the fill again, so the change works both ways.
        bar.setValue(0);
        bar.act(0);
        assertNull(bar.getStyle().knobBefore);
    }

    @Test
    public void job20_scrollPaneIsStyledFromTheSkin() {
        Actor content = new Actor();
        ScrollPane pane = VScrollPane.createSPane(content);
        ScrollPaneStyle style = pane.getStyle();
        assertSame(content, pane.getActor());
        // Knobs keep a fixed size rather than scaling with the content.
        assertFalse(pane.getVariableSizeKnobs());
        assertSame(skin.getDrawable("pBar_bkg"), style.background);
        assertSame(skin.getDrawable("scrollPane_knob"), style.vScrollKnob);
        assertSame(skin.getDrawable("scrollPane_knob"), style.hScrollKnob);
        assertSame(skin.getDrawable("tooltip"), style.vScroll);
        assertSame(skin.getDrawable("tooltip"), style.hScroll);
    }

    @Test
    public void scrollPaneStyleLeavesADrawableMissingFromTheSkinUnset() {
        // Names missing from the skin leave their fields null instead of failing, while the one
        // valid knob name is still set.
        ScrollPaneStyle style = VScrollPane.scrollPaneStyle(skin, "nope", "scrollPane_knob", "nope", "nope");
        assertSame(skin.getDrawable("scrollPane_knob"), style.vScrollKnob);
        assertNull(style.background);
        assertNull(style.hScrollKnob);
        assertNull(style.vScroll);
        assertNull(style.hScroll);
    }

    @Test
    public void job21_selectBoxHoldsItsItemsWithListAndScrollStylesFromTheSkin() {
        // The trailing arguments become the items, and the first one is selected.
        SelectBox<String> box = VSelectBox.selectBox(font, Color.WHITE, "a", "b");
        assertEquals(2, box.getItems().size);
        assertEquals("a", box.getSelected());
        SelectBox.SelectBoxStyle style = box.getStyle();
        assertSame(skin.getDrawable("selectBox_up"), style.background);
        assertSame(skin.getDrawable("selectBox_down"), style.backgroundOpen);
        assertSame(skin.getDrawable("selectBox_over"), style.backgroundOver);
        // The list and scroll styles nested in the select box also come from the shared skin.
        assertSame(skin.getDrawable("selectBox_select"), style.listStyle.selection);
        assertSame(skin.getDrawable("selectBox_bkg"), style.scrollStyle.background);
        assertSame(skin.getDrawable("scrollPane_knob"), style.scrollStyle.vScrollKnob);
    }
}
