/*
 * Manages the caption row under a TextInputLayout. It lazily builds a horizontal indicator area
 * whose first child is a frame shared by the helper and error views, and it switches which caption
 * shows. Caption states are 0 for none, 1 for helper and 2 for error, as getCaptionView maps them.
 * setCaptionState either swaps views at once or builds fade and slide animators through
 * createCaptionAnimators, keeping the running set in captionAnimator so cancelCaptionAnimator can
 * stop it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class HelperTextController {
    /**
     * The set from the last animated switch; cancelCaptionAnimator cancels it but does not clear
     * the field.
     */
    public AnimatorSet captionAnimator;
    public final int captionFadeInDuration;
    public final int captionFadeOutDuration;
    public final TimeInterpolator captionLinearInterpolator;
    public final int captionTranslateDuration;
    /**
     * Distance the entering caption slides from; its slide starts at minus this value.
     */
    public final float captionTranslationYPx;
    /**
     * Caption on screen, 0, 1 or 2; only the immediate path of setCaptionState assigns it.
     */
    public int captionState;
    /**
     * Views added by addCaptionView minus those removed; the row is hidden when this reaches 0.
     */
    public int captionCount;
    public final Context context;
    public boolean errorEnabled;
    public FrameLayout errorFrame;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public CharSequence errorText;
    public AppCompatTextView errorView;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public int helperTextTranslateY;
    public int helperTextAppearance;
    public AppCompatTextView helperTextView;
    public ColorStateList helperTextColors;
    public LinearLayout indicatorArea;
    public final TextInputLayout inputLayout;
    public final TimeInterpolator captionFadeInInterpolator;
    public final TimeInterpolator captionTranslateInterpolator;
    /**
     * Target state, compared with captionState; updateCaptionState recomputes it only while the
     * helper shows.
     */
    public int validationState;
    public Typeface typeface;
    public CharSequence pendingHelperText;

    public HelperTextController(TextInputLayout textInputLayout) {
        Context context;
        this.context = context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        // Durations and interpolators are resolved once from theme attributes through
        // MatchNavigator, each with a fallback value.
        this.captionTranslationYPx = context.getResources().getDimensionPixelSize(
                DimenResources2.design_textinput_caption_translate_y
        );
        this.captionFadeInDuration = MatchNavigator.resolveInteger(context, AttrResources.motionDurationShort4, 217);
        this.captionTranslateDuration = MatchNavigator.resolveInteger(context, AttrResources.motionDurationMedium4, 167);
        this.captionFadeOutDuration = MatchNavigator.resolveInteger(context, AttrResources.motionDurationShort4, 167);
        this.captionTranslateInterpolator = MatchNavigator.resolveInterpolator(context, AttrResources.motionEasingEmphasizedDecelerateInterpolator, Interpolators.DECELERATE);
        int n = AttrResources.motionEasingEmphasizedDecelerateInterpolator;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // Same easing attribute as the translate interpolator, but it falls back to linear rather
        // than decelerate.
        this.captionFadeInInterpolator = MatchNavigator.resolveInterpolator(context, n, linearInterpolator);
        this.captionLinearInterpolator = MatchNavigator.resolveInterpolator(context, AttrResources.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addCaptionView(AppCompatTextView textView, int n) {
        LinearLayout.LayoutParams layoutParams;
        // Built on the first add only: a horizontal row (orientation 0) with full width (-1) and
        // wrapped height (-2), whose first child is a zero-width, weight-1 frame that takes the
        // space left over.
        if (this.indicatorArea == null && this.errorFrame == null) {
            Context context;
            this.indicatorArea = new LinearLayout((context = this.context));
            this.indicatorArea.setOrientation(0);
            LinearLayout linearLayout = this.indicatorArea;
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.addView(linearLayout, -1, -2);
            this.errorFrame = new FrameLayout(context);
            layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.indicatorArea.addView(this.errorFrame, layoutParams);
            // Without an edit text yet, the padding is not set here.
            if (this.inputLayout.getEditText() != null) {
                this.updateIndicatorPadding();
            }
        }
        // Indices 0 and 1 share the frame, so helper and error views sit on top of each other and
        // can cross-fade. Any other index is appended after the frame at its wrapped size.
        if (n == 0 || n == 1) {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView(textView);
        } else {
            layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(textView, layoutParams);
        }
        this.indicatorArea.setVisibility(0);
        this.captionCount += 1;
    }

    // Aligns the indicator area with the edit text's paddings, using larger paddings for large font scales.
    public final void updateIndicatorPadding() {
        // Returns early when addCaptionView has not built the row or the edit text does not exist
        // yet.
        if (this.indicatorArea == null || inputLayout.getEditText() == null) {
            return;
        }
        final View editText = this.inputLayout.getEditText();
        final Context context = this.context;
        final boolean isFontScaleIncreased = NumberUtils.isLargeFontScale(context);
        final View linearLayout = this.indicatorArea;
        final int n3 = DimenResources2.material_helper_text_font_1_3_padding_horizontal;
        int n4 = editText.getPaddingStart();
        // At a large font scale, dimension resources replace the edit text's start and end
        // paddings. The top padding picks one of two resources, and the bottom is always 0.
        final int n2 = isFontScaleIncreased ? context.getResources().getDimensionPixelSize(n3) : n4;
        final int n10 = DimenResources2.material_helper_text_font_1_3_padding_top;
        final Resources resources = context.getResources();
        final int n5 = resources.getDimensionPixelSize(DimenResources2.material_helper_text_default_padding_top);
        final int n6 = isFontScaleIncreased ? context.getResources().getDimensionPixelSize(n10) : n5;
        final int n7 = DimenResources2.material_helper_text_font_1_3_padding_horizontal;
        int n8 = editText.getPaddingEnd();
        linearLayout.setPaddingRelative(n2, n6, isFontScaleIncreased ? context.getResources().getDimensionPixelSize(n7) : n8, 0);
    }

    // Cancel any ongoing caption animation.
    public final void cancelCaptionAnimator() {
        Animator animatorSet = this.captionAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    // Build caption animators when caption state changes.
    public final void createCaptionAnimators(ArrayList animator, boolean b, AppCompatTextView textView, int n, int n2, int n3) {
        // Here n is this view's own state, n2 the old state and n3 the new one. A view that is
        // neither leaving nor entering, or that is disabled or null, gets no animator.
        if (textView != null && b && (n == n3 || n == n2)) {
            // For helper (1) to error (2), the error view fades in to alpha 1 over
            // captionTranslateDuration with the fade-in interpolator. The helper view fades out to
            // 0 over captionFadeOutDuration with the linear interpolator.
            boolean show = n3 == n;
            ObjectAnimator obj = ObjectAnimator.ofFloat(textView, View.ALPHA, new float[]{show ? 1.0f : 0.0f});
            obj.setDuration(show ? (long) this.captionTranslateDuration : this.captionFadeOutDuration);
            obj.setInterpolator(show ? this.captionFadeInInterpolator : this.captionLinearInterpolator);
            // An entering view waits for the fade-out to end. Coming from state 0 nothing fades
            // out, so it starts at once and also skips the slide below.
            if (n == n3 && n2 != 0) {
                obj.setStartDelay(this.captionFadeOutDuration);
            }
            animator.add(obj);
            if (n3 == n && n2 != 0) {
                // The slide runs over captionFadeInDuration with the same delay, moving the view
                // down from captionTranslationYPx above to its resting place.
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, new float[]{-captionTranslationYPx, 0.0f});
                translationAnimator.setDuration(captionFadeInDuration);
                translationAnimator.setInterpolator(captionTranslateInterpolator);
                translationAnimator.setStartDelay(captionFadeOutDuration);
                animator.add(translationAnimator);
            }
        }
    }

    // Resolve caption view based on state (helper vs error).
    public final TextView getCaptionView(int n) {
        if (n != 1) {
            if (n != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    // Clears the pending text and switches away from caption state 1.
    public final void updateCaptionState() {
        int caotTemp;
        this.pendingHelperText = null;
        this.cancelCaptionAnimator();
        // The target is recomputed only while the helper shows: error (2) if errors are enabled
        // and have text, otherwise none (0).
        if (this.captionState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                caotTemp = 2;
            } else {
                caotTemp = 0;
            }
            this.validationState = caotTemp;
        }
        // With an empty string, animation is skipped only when the states already match and the
        // helper view's text is empty.
        this.setCaptionState(this.captionState, this.validationState, this.shouldAnimateCaption(this.helperTextView, ""));
    }

    public final void removeCaptionView(AppCompatTextView textView, int n) {
        boolean errorFrame;
        ViewGroup container = this.indicatorArea;
        // With no row nothing was added, so the count stays unchanged.
        if (container == null) {
            return;
        } else {
            // Mirrors addCaptionView: indices 0 and 1 leave the frame, others leave the row, and
            // the row is used if the frame is absent.
            if (n != 0) {
                errorFrame = n == 1;
            } else {
                errorFrame = true;
            }

            if (errorFrame && this.errorFrame != null) {
                this.errorFrame.removeView(textView);
            } else {
                container.removeView(textView);
            }
            n = this.captionCount - 1;
            this.captionCount = n;
            container = this.indicatorArea;
            // GONE takes no space; the next addCaptionView makes the row visible again.
            if (n == 0) {
                container.setVisibility(View.GONE);
            }
        }
    }

    public final boolean shouldAnimateCaption(AppCompatTextView textView, CharSequence charSequence) {
        boolean b;
        // There is no animation before layout or while disabled. Otherwise it animates unless
        // nothing would visibly change, that is, the states match and the view already shows the
        // text. A null view with matching states still gives true.
        if (this.inputLayout.isLaidOut() && this.inputLayout.isEnabled()) {
            b = true;
            if (this.validationState == this.captionState) {
                if (textView != null) {
                    if (TextUtils.equals(textView.getText(), charSequence)) {
                        b = false;
                    }
                }
            }
        } else {
            b = false;
        }

        return b;
    }

    // Core caption state switch with optional animation.
    public final void setCaptionState(int oldCaptionState, int newCaptionState, boolean animate) {
        // Equal states do nothing, not even the three trailing calls on the input layout.
        if (oldCaptionState != newCaptionState) {
            if (animate) {

                // Stored before start so a later cancelCaptionAnimator can stop it. Error and
                // helper animators share one list and play together, and the listener gets the new
                // state plus the old and new views.
                final AnimatorSet captionAnimator = new AnimatorSet();
                this.captionAnimator = captionAnimator;
                final ArrayList list = new ArrayList();
                this.createCaptionAnimators(list, this.errorEnabled, this.errorView, 2, oldCaptionState, newCaptionState);
                this.createCaptionAnimators(list, this.helperTextEnabled, this.helperTextView, 1, oldCaptionState, newCaptionState);
                AnimatorSetHelper.playTogether(captionAnimator, list);
                captionAnimator.addListener(new CaptionAnimatorListener(this, newCaptionState, this.getCaptionView(oldCaptionState), oldCaptionState, this.getCaptionView(newCaptionState)));
                captionAnimator.start();
            } else if (oldCaptionState != newCaptionState) {
                TextView captionView;
                // Immediate path: the new view becomes visible and opaque, and the old one becomes
                // INVISIBLE so it keeps its space. Helper text is cleared when leaving state 1.
                if (newCaptionState != 0) {
                    captionView = this.getCaptionView(newCaptionState);
                    if (captionView != null) {
                        captionView.setVisibility(View.VISIBLE);
                        captionView.setAlpha(1.0f);
                    }
                }
                if (oldCaptionState != 0) {
                    captionView = this.getCaptionView(oldCaptionState);
                    if (captionView != null) {
                        captionView.setVisibility(View.INVISIBLE);
                        if (oldCaptionState == 1) {
                            captionView.setText((CharSequence) null);
                        }
                    }
                }
                this.captionState = newCaptionState;
            }
            final TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.t();
            textInputLayout.w(animate, false);
            textInputLayout.z();
        }
    }
}
