// Stand-in for the consent-management SDK's UI (not rebuilt): its text view is a plain TextView.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class UCTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
