/*
 * Text view whose setCustomFont applies the fortuna bold font from assets in both the bold and the
 * regular branch, so isBold does not change the typeface.
 */
package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.FontLoader;

public class HeaderTextView extends CustomTextView
{
	
	public HeaderTextView(Context context)
	{
		super(context);
	}
	
	public HeaderTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public HeaderTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void setCustomFont()
	{
		// Fonts are loaded only outside the layout editor; in edit mode the inherited typeface
		// stays in place.
		if (!isInEditMode())
		{
			Typeface typeface;
	
			if (isBold())
			{
				typeface = FontLoader.load(getContext(), "fonts/fortuna_bold_dfb-webfont.ttf");
			} else
			{
				typeface = FontLoader.load(getContext(), "fonts/fortuna_bold_dfb-webfont.ttf");
			}
	
			setTypeface(typeface);
		}
	}
}
