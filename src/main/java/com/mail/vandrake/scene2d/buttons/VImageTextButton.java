/*
 * Builds scene2d ImageTextButtons from a Skin: the shorter createImgTxtBtn overloads fill in white
 * and the GameDefs default drawable names, imgTxtButtonStyle puts an optional image over the text
 * style from VTextButton.createTextButtonStyle, and the full overload tints the button and adds
 * the ButtonClickHandler default listener.
 */
package com.mail.vandrake.scene2d.buttons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton.ImageTextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.scene2d.ButtonClickHandler;

public class VImageTextButton {
	
	/**
	 * Create simple white ImageTextButton with the default button drawables of the given skin
	 */
	public static ImageTextButton createImgTxtBtn(Skin sk, String buttonText, String img, BitmapFont fnt){
		return createImgTxtBtn(sk, buttonText,  img, fnt, Color.WHITE);
	}
	
	/**
	 * Create simple ImageTextButton with the default button drawables of the given skin
	 */
	public static ImageTextButton createImgTxtBtn(Skin sk, String buttonText, String img, BitmapFont fnt, Color c){
		return createImgTxtBtn(sk, buttonText, img, GameDefs.BUTTON_UP, GameDefs.BUTTON_OVER, GameDefs.BUTTON_DOWN, GameDefs.BUTTON_DIS,fnt, c);
	}
	
	public static ImageTextButton createImgTxtBtn(Skin sk, String buttonText, String img, String up, String over, String down, String disabled, BitmapFont bf, Color c){
		ImageTextButton itb = new ImageTextButton(buttonText, imgTxtButtonStyle(sk, img, up, over, down, disabled, bf));
		// The color is set on the button actor, not on its style, so buttons built from the same
		// skin names can carry different colors.
		itb.setColor(c);
		itb.addListener(ButtonClickHandler.getDefault());
		return itb;
	}
	
	public static ImageTextButtonStyle imgTxtButtonStyle(Skin sk, String img, String up, String over, String down, String disabled, BitmapFont bf){
		ImageTextButtonStyle itbs = new ImageTextButtonStyle(VTextButton.createTextButtonStyle(sk, up, over, down, disabled, bf));		
		if(img != null){
			// With a null img the button shows only text and backgrounds. Skin.getDrawable throws
			// for a name the skin lacks and returns the skin's own drawable, not a copy.
			// imageDisabled is left unset.
			Drawable drawable = sk.getDrawable(img);
			itbs.imageDown = drawable;
			itbs.imageOver = drawable;
			itbs.imageUp = drawable;
		}
		return itbs;
	}
}
