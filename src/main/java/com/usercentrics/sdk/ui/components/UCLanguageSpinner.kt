/*
 * A spinner that wraps any adapter set on it so each item view it hands out gets the current
 * UCTheme when that view is a UCTextView. Both the drop-down rows and the collapsed view pass
 * through the same theming step, and the collapsed view is always built for the selected position.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.UCTheme
import unnamed.applyUcTheme

internal class UCLanguageSpinner: AppCompatSpinner {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only an explicit true uses the animated overload; both null and false fall back to the plain
     * setSelection.
     */
    fun setSelectionAnimated(position: Int, animate: Boolean? = null) {
        if (animate == true) super.setSelection(position, animate)
        else super.setSelection(position)
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // Callers pass a plain adapter and the spinner stores the themed wrapper; a null adapter
        // stays null.
        super.setAdapter(adapter?.let { ThemedSpinnerAdapter(it) })
    }

    internal inner class ThemedSpinnerAdapter(
        private val baseAdapter: SpinnerAdapter,
    ) : SpinnerAdapter by baseAdapter {

        /**
         * Views of any other type are returned unstyled.
         */
        fun applyTheme(view: View) {
            if (view is UCTextView) UCTheme.current().applyUcTheme(view)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = baseAdapter.getDropDownView(position, convertView, parent)
            applyTheme(view)
            return view
        }

        // The collapsed spinner always shows the currently selected item.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The requested position is ignored, so a recycled convertView is rebound to the
            // selected item.
            val view = baseAdapter.getView(selectedItemPosition, convertView, parent)
            applyTheme(view)
            return view
        }
    }
}
