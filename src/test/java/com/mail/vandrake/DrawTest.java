/*
 * Checks Draw.image and Draw.text against the recording Batch from HeadlessGdx, using the skin's
 * 16x16 window region and the UI font from bootLibrary. Image tests read the size and Affine2
 * transform handed to the batch. Text tests spy on the font to catch each position it draws at.
 * The batch's list of colours shows which tint every draw used. The last two tests cover
 * ParameterGenerator's setters and its refusal of bad arguments.
 */
package com.mail.vandrake;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.*;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.utils.Align;
import com.mail.vandrake.draw.Draw;
import com.mail.vandrake.draw.font.ParameterGenerator;
import org.junit.*;
import org.mockito.*;
import java.util.*;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

public class DrawTest {
    private static BitmapFont font;
    private static TextureRegion region;

    @BeforeClass
    public static void boot() {
        font = HeadlessGdx.bootLibrary();
        region = VLib.guiSkin.getRegion("window");
    }

    @Test
    public void job08_imageDrawnWithTheSizeOriginRotationAndAlphaAsked() {
        List<Color> drawnWith = new ArrayList<>();
        Batch batch = HeadlessGdx.batch(drawnWith);
        ArgumentCaptor<Affine2> at = ArgumentCaptor.forClass(Affine2.class);

        // turned 90 degrees about the centre (18, 28), the region's corner lands at (26, 20)
        Draw.image.rotated(batch, region, 10, 20, 90);
        // transparent draws without rotation, so the transform's translation is just (10, 20),
        // with alpha 0.25 in the batch colour.
        Draw.image.transparent(batch, region, 10, 20, 0.25f);
        // Both calls draw through the affine form at the region's own 16x16 size.
        verify(batch, times(2)).draw(eq(region), eq(16f), eq(16f), at.capture());
        assertEquals(26, at.getAllValues().get(0).m02, 1e-4);
        assertEquals(20, at.getAllValues().get(0).m12, 1e-4);
        assertEquals(10, at.getAllValues().get(1).m02, 1e-4);
        assertEquals(20, at.getAllValues().get(1).m12, 1e-4);
        assertEquals(0.25f, drawnWith.get(1).a, 0);

        // A scale of 2 doubles the 16x16 region to 32x32 at (5, 6), tinted red.
        Draw.image.opaqueAt(batch, region, 5, 6, 2f, Color.RED);
        verify(batch).draw(region, 5, 6, 32, 32);
        assertEquals(Color.RED, drawnWith.get(2));
    }

    @Test
    public void job09_textPlacedCentredShadowedAndWrapped() {
        List<Color> drawnWith = new ArrayList<>();
        Batch batch = HeadlessGdx.batch(drawnWith);
        // The spy lets the real font draw while every call and its coordinates are recorded.
        BitmapFont fnt = spy(font);
        GlyphLayout hi = new GlyphLayout(font, "Hi");

        // Centring on both axes takes half the text width off x and adds half its height to y.
        Draw.text.centered(batch, fnt, 200, true, 100, true, "Hi");
        Draw.text.regularShadowed(batch, fnt, 10, 20, "Hi", Color.RED);
        Draw.text.centeredShadowed(batch, fnt, 200, true, 100, true, "Hi");
        Draw.text.textWrappedShadowed(batch, fnt, 10, 20, 50, "Hi there");

        InOrder order = inOrder(fnt);
        order.verify(fnt).draw(batch, "Hi", 200 - hi.width / 2, 100 + hi.height / 2);
        // A shadowed draw puts a black copy at (+2, -2) first and then the text at (10, 20) in the
        // colour given.
        order.verify(fnt).draw(batch, "Hi", 12, 18);
        order.verify(fnt).draw(batch, "Hi", 10, 20);
        // The centred shadow uses the same offset, so the copy sits 2 right of and 2 below the
        // centred text.
        order.verify(fnt).draw(batch, "Hi", 200 - hi.width / 2 + 2, 98 + hi.height / 2);
        order.verify(fnt).draw(batch, "Hi", 200 - hi.width / 2, 100 + hi.height / 2);
        // The wrapped form draws within a width of 50, centred, with wrapping on, again shadow
        // first.
        order.verify(fnt).draw(batch, "Hi there", 12, 18, 50, Align.center, true);
        order.verify(fnt).draw(batch, "Hi there", 10, 20, 50, Align.center, true);
        // White is the default text colour and black the shadow; only the first five draws are
        // checked.
        assertEquals(Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.BLACK, Color.WHITE), drawnWith.subList(0, 5));
    }

    @Test
    public void drawingLeavesTheBatchColourAsItWas() {
        Batch batch = HeadlessGdx.batch(new ArrayList<>());
        Color before = new Color(0.1f, 0.2f, 0.3f, 0.4f);
        batch.setColor(before);

        Draw.image.transparent(batch, region, 0, 0, 0.9f);
        Draw.image.opaqueAt(batch, region, 0, 0, Color.RED);
        Draw.text.regular(batch, font, 0, 0, "Hi", Color.GREEN);
        Draw.text.wrapped(batch, font, 0, 0, 40, "Hi", Color.BLUE);
        // Each helper sets its own tint and then puts back the colour the batch had before.
        assertEquals(before, batch.getColor());
    }

    @Test
    public void job10_fontParametersAreSet() {
        ParameterGenerator generator = new ParameterGenerator(24);
        FreeTypeFontParameter parameters = generator.getParameters();
        assertEquals(24, parameters.size);

        // Zero is accepted as a size; only a negative size is refused.
        generator.changeSizeOfFontOfParameters(parameters, 0);
        generator.addBorderToParameters(parameters, 2, Color.RED);
        generator.addShadowToParameters(parameters, 3, Color.BLUE);
        assertEquals(0, parameters.size);
        assertEquals(2, parameters.borderWidth, 0);
        assertEquals(Color.RED, parameters.borderColor);
        // A single offset sets both the x and the y shadow offset.
        assertEquals(3, parameters.shadowOffsetX);
        assertEquals(3, parameters.shadowOffsetY);
        assertEquals(Color.BLUE, parameters.shadowColor);
    }

    @Test
    public void fontParametersRefuseNegativeSizeOrOffsetAndNullShadowColour() {
        final ParameterGenerator generator = new ParameterGenerator(16);
        final FreeTypeFontParameter parameters = generator.getParameters();
        Color shadow = parameters.shadowColor;
        // Rejected calls throw IllegalArgumentException before changing anything: the shadow
        // offset stays 0 and the shadow colour stays the same object.
        assertThrows(IllegalArgumentException.class, () -> new ParameterGenerator(-1));
        assertThrows(IllegalArgumentException.class, () -> generator.addShadowToParameters(parameters, -1, Color.BLACK));
        assertThrows(IllegalArgumentException.class, () -> generator.addShadowToParameters(parameters, 1, null));
        assertEquals(0, parameters.shadowOffsetX);
        assertSame(shadow, parameters.shadowColor);
    }
}
