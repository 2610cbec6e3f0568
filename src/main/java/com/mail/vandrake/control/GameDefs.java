/*
 * Shared constants: a volume ceiling, pixel sizes for several targets, and GUI element names; most
 * names are a base word plus a state suffix, so related entries share a prefix.
 */
package com.mail.vandrake.control;

public class GameDefs {
    public static final int MAX_VOLUME = 100;

    public static final int PC_WIDTH = 960;
    public static final int PC_HEIGHT = 544;
    public static final String UI_FONT = "ui_font";

    public static final String BUTTON = "button";
    /**
     * Each state name is the base with a suffix appended; BUTTON_UP is "button_up" and BUTTON_DIS
     * is "button_disabled".
     */
    public static final String BUTTON_UP = BUTTON + "_up";
    public static final String BUTTON_OVER = BUTTON + "_over";
    public static final String BUTTON_DOWN = BUTTON + "_down";
    public static final String BUTTON_DIS = BUTTON + "_disabled";

    public static final String TXTFIELD = "textField";
    public static final String TXTFIELD_BKG = TXTFIELD + "_bkg";
    public static final String TXTFIELD_CURSOR = TXTFIELD + "_cursor";
    public static final String TXTFIELD_SELECT = TXTFIELD + "_select";

    public static final String SELECTBOX = "selectBox";
    public static final String SELECTBOX_UP = SELECTBOX + "_up";
    public static final String SELECTBOX_OVER = SELECTBOX + "_over";
    public static final String SELECTBOX_DOWN = SELECTBOX + "_down";
    public static final String SELECTBOX_BKG = SELECTBOX + "_bkg";
    /**
     * Despite its name this is built from the select box base, giving "selectBox_select".
     */
    public static final String TILESELECT = SELECTBOX + "_select";

    public static final String SLIDER_BKG = "slider_bkg";
    public static final String SLIDER_KNOB = "slider_knob";

    public static final String CHECK_OFF = "checkbox_off";
    public static final String CHECK_ON = "checkbox_on";

    public static final String TOOLTIP = "tooltip";

    public static final String PROGRESS_BAR = "pBar";
    public static final String PROGRESS_BAR_BKG = PROGRESS_BAR + "_bkg";
    public static final String PROGRESS_BAR_BEFORE = PROGRESS_BAR + "_before";

    public static final String SCROLLPANE = "scrollPane";
    /**
     * Reuses the progress bar background name, so both look up "pBar_bkg"; likewise the scroll
     * entry below is the same "tooltip" name.
     */
    public static final String SCROLLPANE_BKG = PROGRESS_BAR_BKG;
    public static final String SCROLLPANE_SCROLL = TOOLTIP;
    public static final String SCROLLPANE_KNOB = SCROLLPANE + "_knob";

    public static final String WINDOW = "window";

    /**
     * Queued and awaited by VAssetManager.create, then read in its start to build VLib.guiSkin.
     */
    public static final String GUI_ATLAS = "gui.atlas";

    public static final int GBA_WIDTH = 240;
    public static final int GBA_HEIGHT = 160;
    public static final int ANDROID_WIDTH = 480;
    public static final int ANDROID_HEIGHT = 800;

    /**
     * The only non-final field, so it can be switched while running.
     */
    public static boolean DEBUG = true;
}
