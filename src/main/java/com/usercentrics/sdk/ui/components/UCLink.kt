/*
 * A horizontal, centred link row inflated from a layout, with its text view looked up lazily.
 * bindModel sets the label, styles the text by the model's size and installs a listener that runs
 * the model's callback. Calling it again rebinds the row and replaces the previous listener.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.DimenIds
import unnamed.LayoutIds
import unnamed.LinkModel
import unnamed.LinkSize
import unnamed.UCTheme
import unnamed.ViewIds
import unnamed.applyUcBodyTheme
import unnamed.applyUcTheme

internal class UCLink(context: Context) : LinearLayoutCompat(context, null, 0) {
    /**
     * The lookup runs on first access, after init has inflated the layout; an eager findViewById
     * here would run before the child exists.
     */
    private val ucLinkTextLazy = lazy { findViewById<UCTextView>(ViewIds.ucLinkText) }
    private val ucLinkText get() = ucLinkTextLazy.value

    init {
        LayoutInflater.from(context).inflate(LayoutIds.uc_link, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val defaultPadding = resources.getDimension(DimenIds.ucLinkVerticalPadding).toInt()
        // Only the top and bottom padding come from the dimension; left and right keep their
        // current values.
        setPadding(paddingLeft, defaultPadding, paddingRight, defaultPadding)
    }

    fun bindModel(model: LinkModel) {
        ucLinkText.setText(model.label)

        when (model.size) {
            LinkSize.NORMAL -> UCTheme.current().applyUcBodyTheme(ucLinkText, false, false, true)
            LinkSize.SMALL -> UCTheme.current().applyUcTheme(ucLinkText, false, true, false, true)
            else -> { }
        }

        setOnClickListener(UCLinkClickListener(model))
    }
}
