/*
 * Shows an error state with an icon, a title, a message, a retry button and, only for web call
 * errors, a cancel button, and connects both buttons to the caller's ErrorActions. showError
 * chooses the icon, the button text and the default texts from the ErrorType, lets non-blank
 * caller texts replace the defaults, and then makes the whole view visible. The cancel property
 * keeps the same cancel action, so other code can run it without a button click.
 */
package de.galveno.FussballDE.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.ConnectionErrorViewBinding
import unnamed.DrawableIds
import unnamed.ErrorActions
import unnamed.ErrorType
import unnamed.FontLoader
import unnamed.StringIds

/**
 * A frame layout which displays a message if the data on any fetch-view could not be loaded.
 *
 * It offers a retry button and, for technical problems, an optional cancel button.
 */
class ConnectionErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame as soon
     * as the instance is built.
     */
    val binding = ConnectionErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until showError has run; each call replaces it with a lambda bound to that call's
     * actions.
     */
    var cancel: (() -> Unit)? = null

    init {
        // Runs after binding is set, because property initializers run in declaration order before
        // this block.
        binding.button.typeface = FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf")
        binding.cancelButton.typeface = FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf")
    }

    /**
     * Each call resets the icon, the texts, the cancel visibility and both click listeners, so
     * nothing from an earlier call stays wired.
     */
    fun showError(type: ErrorType, actions: ErrorActions, hideCancel: Boolean, title: String?, message: String?) {
        binding.apply {
            image.apply {
                val drawable = when (type) {
                    ErrorType.NETWORK_ERROR -> DrawableIds.ic_error_no_internet
                    ErrorType.WEBCALL_ERROR -> DrawableIds.ic_error_warning
                }

                setImageResource(drawable)
            }

            cancelButton.apply {
                // Cancel shows only for WEBCALL_ERROR with hideCancel false; NETWORK_ERROR hides
                // it even when hideCancel is false.
                visibility = if (hideCancel || type == ErrorType.NETWORK_ERROR) View.GONE else View.VISIBLE
                setOnClickListener {
                    actions.cancel()
                }
            }

            button.apply {
                val buttonText = when (type) {
                    ErrorType.NETWORK_ERROR -> StringIds.error_no_internet_button
                    ErrorType.WEBCALL_ERROR -> StringIds.error_technical_problem_button
                }

                setText(buttonText)
                setOnClickListener {
                    actions.retry()
                }
            }

            cancel = {
                actions.cancel()
            }

            // A given, non-blank text wins over the default text for the error type
            binding.message.apply {
                if (message?.isNotBlank() == true) {
                    setText(message)
                } else {
                    val messageText = when (type) {
                        ErrorType.NETWORK_ERROR -> StringIds.error_no_internet_message
                        ErrorType.WEBCALL_ERROR -> StringIds.error_technical_problem_message
                    }
                    setText(messageText)
                }
            }

            binding.title.apply {
                if (title?.isNotBlank() == true) {
                    setText(title)
                } else {
                    val titleText = when (type) {
                        ErrorType.NETWORK_ERROR -> StringIds.error_no_internet_title
                        ErrorType.WEBCALL_ERROR -> StringIds.error_technical_problem_title
                    }
                    setText(titleText)
                }
            }
        }

        visibility = View.VISIBLE
    }
}
