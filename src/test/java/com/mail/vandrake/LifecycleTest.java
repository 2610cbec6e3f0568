/*
 * Runs VLib's create, start and dispose once with two extra handlers, one of them removed before
 * create. It checks that the skin has its regions and UI font, and records what each handler call
 * saw so their order against the library's own steps can be asserted.
 */
package com.mail.vandrake;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.mail.vandrake.control.*;
import org.junit.Test;
import java.util.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LifecycleTest {
    @Test
    public void job01_lifecycleLoadsSkinAndFontAndRunsGameHandlersInOrder() {
        // Plain boot and not bootLibrary, because the handlers must be added before create runs.
        HeadlessGdx.boot();
        final List<String> seen = new ArrayList<>();
        Handler own = new Handler() {
            // true means the GUI atlas is already loaded when a game handler's create runs.
            public void create() { seen.add("create " + VAssetManager.getInstance().isLoaded(GameDefs.GUI_ATLAS)); }
            public void start() { seen.add("start " + VLib.guiSkin.has(GameDefs.UI_FONT, BitmapFont.class)); }
            // Records the count of loaded assets and the font texture's GL handle at the moment of
            // dispose.
            public void dispose() { seen.add("dispose " + VAssetManager.getInstance().getLoadedAssets() + " " + fontTexture()); }
        };
        Handler removed = new Handler() {
            public void create() { seen.add("removed ran"); }
            public void start() { }
            public void dispose() { }
        };
        VLib lib = VLib.getInstance();
        lib.addHandler(own);
        lib.addHandler(removed);
        // The removed handler is never called, so "removed ran" must not appear in the list.
        lib.removeHandler(removed);

        lib.create();
        lib.start();
        for (String region : Arrays.asList("button_up", "button_over", "button_down", "button_disabled", "checkbox_off",
                "checkbox_on", "pBar_bkg", "pBar_before", "scrollPane_knob", "tooltip", "selectBox_up", "selectBox_over",
                "selectBox_down", "selectBox_bkg", "selectBox_select", "window", "icon_wrong")) {
            assertNotNull(region, VLib.guiSkin.getRegion(region));
        }
        assertNotNull(VLib.guiSkin.getFont("ui_font"));
        lib.dispose();

        // The handlers are released while the skin's font still stands; the skin goes after them.
        assertEquals(Arrays.asList("create true", "start true", "dispose 0 1"), seen);
        // The handle was 1, from the mocked glGenTexture, while the handlers were disposed; it
        // reads 0 once the skin has freed the texture.
        assertEquals(0, fontTexture());
    }

    private static int fontTexture() {
        return VLib.guiSkin.getFont(GameDefs.UI_FONT).getRegion().getTexture().getTextureObjectHandle();
    }
}
