/*
 * Composite row view that shows a header-style text next to an arrow icon and can be switched
 * between an active and an inactive look. The constructor inflates the layout and looks up both
 * children. It then stores them in a binding, and only after that applies the XML attributes for
 * the enabled flag and the text. The setEnabled override only swaps the arrow drawable and the
 * text colour, using the binding.
 */
package de.galveno.FussballDE.global.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.FormActionButtonBinding;
import unnamed.LayoutIds;
import unnamed.StyleableIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public class FormActionButton extends RelativeLayout
{
	/**
	 * Built in initView before extractAttributes runs; getText and setEnabled dereference it, so
	 * both need initView to have completed without throwing.
	 */
	private FormActionButtonBinding binding;

	public FormActionButton(Context context)
	{
		super(context);

		initView(null);
	}

	/**
	 * This constructor inflates the layout and reads XML attributes.
	 */
	public FormActionButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		initView(attrs);
	}

	private void extractAttributes(AttributeSet attrs)
	{
		// No default style attribute or resource is given, so values come only from the attribute
		// set and the theme; the array is recycled in the second try's finally block.
		TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
			attrs,
			StyleableIds.FormActionButton,
			0,
			0);

		try
		{
			// When actionEnabled is not set, the default true applies, so the button starts with
			// the active arrow and colour.
			boolean isEnabled = styledAttributes.getBoolean(StyleableIds.FormActionButton_actionEnabled, true);

			// Calls the override below, which dereferences binding; this is why extractAttributes
			// runs only after the binding exists.
			this.setEnabled(isEnabled);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// getString yields null when actionText is absent, which leaves the text view empty.
			String actionText = styledAttributes.getString(StyleableIds.FormActionButton_actionText);
			binding.text.setText(actionText);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			// Reached even if the first block failed, because that block catches its exception
			// instead of returning.
			styledAttributes.recycle();
		}
	}

	private void initView(AttributeSet attrs)
	{
		// Inflated with attachToRoot false and then added explicitly, so the root's layout params
		// are resolved against this RelativeLayout.
		View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.form_action_button, this, false);

		addView(rootView);

		// id of the child view that is looked up; reported if it is missing
		int missingId = ViewIds.arrow;
		ImageView arrowView = (ImageView) ViewFinder.findChildViewById(missingId, rootView);
		if (arrowView != null)
		{
			RelativeLayout rootLayout = (RelativeLayout) rootView;
			missingId = ViewIds.text;
			HeaderTextView textView = (HeaderTextView) ViewFinder.findChildViewById(missingId, rootView);
			if (textView != null)
			{
				binding = new FormActionButtonBinding(rootLayout, arrowView, textView);

				extractAttributes(attrs);
				return;
			}
		}

		// missingId still holds whichever lookup failed: the arrow id if the first lookup returned
		// null, the text id if the second did.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public TextView getText()
	{
		return binding.text;
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		if (enabled)
		{
			// Enabled uses the active arrow with the action colour; disabled uses the black arrow
			// with dark grey.
			binding.arrow.setImageResource(DrawableIds.ic_arrow_forward_active_18dp);
			binding.text.setTextColor(getResources().getColor(ColorIds.action));
		} else
		{
			binding.arrow.setImageResource(DrawableIds.ic_arrow_forward_black_18dp);
			binding.text.setTextColor(getResources().getColor(ColorIds.dark_grey));
		}
	}
}
