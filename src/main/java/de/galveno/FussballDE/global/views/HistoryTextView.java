/*
 * Text view whose setCustomFont uses Roboto Bold when isBold is true and the fortuna bold font
 * otherwise.
 */
package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.FontLoader;

public class HistoryTextView extends CustomTextView
{
	
	public HistoryTextView(Context context)
	{
		super(context);
	}
	
	public HistoryTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public HistoryTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void setCustomFont()
	{
		if (!isInEditMode())
		{
			Typeface typeface;
	
			// Bold loads Roboto-Bold; every other case loads the fortuna font. Font loading is
			// skipped in edit mode.
			if (isBold())
			{
				typeface = FontLoader.load(getContext(), "fonts/Roboto-Bold.ttf");
			} else
			{
				typeface = FontLoader.load(getContext(), "fonts/fortuna_bold_dfb-webfont.ttf");
			}
	
			setTypeface(typeface);
		}
	}
}
