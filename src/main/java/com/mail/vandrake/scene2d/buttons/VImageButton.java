package com.mail.vandrake.scene2d.buttons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton.ImageTextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.mail.vandrake.VLib;
import com.mail.vandrake.control.GameDefs;
import com.mail.vandrake.scene2d.ButtonClickHandler;

/**
 * Static helpers that build ImageButtons from skin drawable names and swap their images; every
 * button they create gets the shared default click listener.
 */
public class VImageButton {

	/**
	 * Change current image (variable) state, up, over, down, disabled
	 * @param ib - image text button
	 * @param tr - {@link TextureRegion}
	 * @return  - ImageTextButton
	 */
	public static ImageTextButton changeImage(ImageTextButton ib, TextureRegion tr){
		// This edits the button's style in place; any other button holding that same style object
		// changes too.
		ImageTextButtonStyle style = ib.getStyle();
		TextureRegionDrawable trd = new TextureRegionDrawable(tr);
		style.imageDisabled = trd;
		style.imageDown = trd;
		style.imageOver = trd;
		style.imageUp = trd;
		return ib;
	}
	
	/**
	 * Change current image (variable) state, up, over, down, disabled
	 * @param ib - image button
	 * @param tr - {@link TextureRegion}
	 * @return  - ImageButton
	 */
	public static ImageButton changeImage(ImageButton ib, TextureRegion tr){
		// As above, one style object is edited in place, so buttons sharing it all show the new
		// image.
		ImageButtonStyle style = ib.getStyle();
		TextureRegionDrawable trd = new TextureRegionDrawable(tr);
		style.imageDisabled = trd;
		style.imageDown = trd;
		style.imageOver = trd;
		style.imageUp = trd;
		return ib;
	}
	
	/**
	 * Create Image button with name <i>img</i> from default gui skin
	 */
	public static ImageButton createImgBtn(String img){
		return createImgBtn(VLib.guiSkin, img);
	}
	
	public static ImageButton createImgBtn(Skin sk, String img){
		// The skin must hold drawables named button_up, button_over, button_down and
		// button_disabled.
		return createImgBtn(sk, img, GameDefs.BUTTON_UP, GameDefs.BUTTON_OVER, GameDefs.BUTTON_DOWN, GameDefs.BUTTON_DIS);
	}
	
	public static ImageButton createImgBtn(Skin sk, String img, String up, String over, String down, String disabled){
		ImageButton ib = new ImageButton(imgButtonStyle( sk, img, up, over, down, disabled));
		ib.addListener(ButtonClickHandler.getDefault());
		// Shifts the image 2 pixels down while pressed. The style was freshly built for this
		// button, so no other button is affected.
		ib.getStyle().pressedOffsetY = -2;
		return ib;
	}

	
	public static ImageButtonStyle imgButtonStyle(Skin sk, String img, String up, String over, String down, String disabled){
		ImageButtonStyle ibs = new ImageButtonStyle(buttonStyle(sk, up, over, down, disabled));
		// With a null img only the background drawables are set and the button shows no image; a
		// name missing from the skin makes newDrawable throw. The copy is this button's own, so
		// fillButton resizes no other button.
		if(img != null){
			Drawable drawable = sk.newDrawable(img);
			ibs.imageDown = drawable;
			ibs.imageOver = drawable;
			ibs.imageUp = drawable;
			ibs.imageDisabled = drawable;
		}
		return ibs;
	}
	
	public static void fillButton(ImageButton imgBtn){
		// Uses the button's size at call time; later resizing does not update the drawable's
		// minimum size.
		imgBtn.getImage().getDrawable().setMinWidth(imgBtn.getWidth());
		imgBtn.getImage().getDrawable().setMinHeight(imgBtn.getHeight());		
	}
	
	public static ButtonStyle buttonStyle(Skin sk, String up, String over, String down, String disabled){
		ButtonStyle bs = new ButtonStyle();
		bs.up = VTextButton.getDrawableFromSkin(sk, up);
		bs.over = VTextButton.getDrawableFromSkin(sk, over);
		bs.down = VTextButton.getDrawableFromSkin(sk, down);
		bs.disabled = VTextButton.getDrawableFromSkin(sk, disabled);
		return bs;
	}
}
