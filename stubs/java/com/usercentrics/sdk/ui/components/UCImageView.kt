// Stand-in for the consent-management SDK's UI (not rebuilt): its image view is a plain ImageView.
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class UCImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
