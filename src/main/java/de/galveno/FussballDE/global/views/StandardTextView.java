package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.FontLoader;

/**
 * Text view using Roboto Bold for bold text and Roboto Regular otherwise, outside edit mode.
 */
public class StandardTextView extends CustomTextView
{
	
	public StandardTextView(Context context)
	{
		super(context);
	}
	
	public StandardTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public StandardTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public void setCustomFont()
	{
		if (!isInEditMode())
		{
			Typeface typeface;
	
			if (isBold())
			{
				typeface = FontLoader.load(getContext(), "fonts/Roboto-Bold.ttf");
			} else
			{
				typeface = FontLoader.load(getContext(), "fonts/Roboto-Regular.ttf");
			}
	
			setTypeface(typeface);
		}
	}
}
