/*
 * Builds scene2d TextButtons and their styles from a Skin: the short createSimple fills in the
 * GameDefs default drawable names, createTextButtonStyle looks up each state's drawable through
 * getDrawableFromSkin and adds the font, and each new button gets the ButtonClickHandler default
 * listener. VImageButton and VImageTextButton reuse these style and lookup helpers.
 */
package com.mail.vandrake.scene2d.buttons;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.scene2d.ButtonClickHandler;

public class VTextButton {
	
	/**
	 * Create simple TextButton with the default button drawables of the given skin
	 * @return TextButton
	 */
	public static TextButton createSimple(Skin sk, String buttonText, BitmapFont fnt){
		return createSimple(sk, buttonText, GameDefs.BUTTON_UP, GameDefs.BUTTON_OVER, GameDefs.BUTTON_DOWN, GameDefs.BUTTON_DIS, fnt);
	}
	
	/**
	 * Create simple TextButton with the given button drawables of the skin
	 * @return TextButton
	 */
	public static TextButton createSimple(Skin sk, String buttonText, String up, String over, String down, String disabled, BitmapFont fnt){
		TextButton tb = new TextButton(buttonText, createTextButtonStyle(sk, up, over, down, disabled, fnt));
		tb.addListener(ButtonClickHandler.getDefault());
		return tb;
	}
	
	public static TextButton.TextButtonStyle createTextButtonStyle(Skin sk, String up, String over, String down, String disabled, BitmapFont fnt){
		TextButton.TextButtonStyle tbs = new TextButton.TextButtonStyle();
		tbs.up = getDrawableFromSkin(sk, up);
		tbs.over = getDrawableFromSkin(sk, over);
		tbs.down = getDrawableFromSkin(sk, down);
		tbs.disabled = getDrawableFromSkin(sk, disabled);
		tbs.font = fnt;
		return tbs;
	}
	
	public static Drawable getDrawableFromSkin(Skin sk, String asset){
		// A null name leaves that state's drawable unset, so a caller can pass null for a state
		// such as disabled. A name the skin does not hold makes Skin.getDrawable throw.
		if(asset == null){
			return null;
		}
		return sk.getDrawable(asset);
	}
}
