/*
 * Holds the views of a live-ticker screen for one of two layouts and returns that layout's root
 * through getRoot. Each constructor sets variant and fills every field, but a field can hold a
 * different kind of view in each. For example, mainView is a minute text view in variant 1 and the
 * root RelativeLayout in variant 0. Fields are therefore typed as View, FrameLayout or Object,
 * wide enough for both. A caller must know the variant before casting a field to a narrower type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.varunest.sparkbutton.SparkButton;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LiveMinuteHeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.liveticker.textviews.TickerMinuteTextView;

/**
 * Binding shared by two layouts; {@link #variant} tells which one this instance wraps.
 */
public final class LiveTickerViewHolder implements ViewBinding {
  /**
   * 0 when built by the second constructor, 1 when built by the first. getRoot switches on it.
   */
  public final int variant;
  public final FrameLayout rootFrame;
  public final FrameLayout contentFrame;
  public final View mainView;
  public final FrameLayout statusFrame;
  public final View toggleView;
  public final ImageView leadingImage;
  /**
   * Typed as Object because it holds a LinearLayout in variant 1 and a ViewBindingHolder2 in
   * variant 0.
   */
  public final Object header;
  public final ImageView trailingImage;
  public final FrameLayout primaryButton;
  public final View secondaryButton;
  public final TextView label;
  public final View topContainer;
  public final View middleContainer;
  public final View dividerView;
  public final View indicatorView;
  public final View progressView;
  public final View tabView;
  public final View pagerView;
  public final ViewGroup container;
  
  /**
   * Variant 1 constructor. Here rootFrame is the root, and the two spark buttons fill
   * primaryButton and secondaryButton.
   */
  public LiveTickerViewHolder(FrameLayout rootFrame, FrameLayout contentFrame, TickerMinuteTextView mainView, FrameLayout statusFrame, CheckBox toggleView, ImageView leadingImage, LinearLayout header, ImageView trailingImage, SparkButton primaryButton, SparkButton secondaryButton, TextView label, ConstraintLayout topContainer, ConstraintLayout middleContainer, View dividerView, View indicatorView, ImageView progressView, ImageView tabView, ImageView pagerView, ConstraintLayout container) {
    this.variant = 1;
    this.rootFrame = rootFrame;
    this.contentFrame = contentFrame;
    this.mainView = mainView;
    this.statusFrame = statusFrame;
    this.toggleView = toggleView;
    this.leadingImage = leadingImage;
    this.header = header;
    this.trailingImage = trailingImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.label = label;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.dividerView = dividerView;
    this.indicatorView = indicatorView;
    this.progressView = progressView;
    this.tabView = tabView;
    this.pagerView = pagerView;
    this.container = container;
  }
  
  /**
   * Variant 0 constructor. mainView is the root layout, and the argument order differs from the
   * field order, so arguments must be matched by name, not by position.
   */
  public LiveTickerViewHolder(RelativeLayout mainView, ViewBindingHolder2 header, FrameLayout rootFrame, FrameLayout contentFrame, ImageView leadingImage, StandardTextView secondaryButton, HeaderTextView middleContainer, HeaderTextView dividerView, FrameLayout statusFrame, ImageView trailingImage, StandardTextView label, FrameLayout primaryButton, LiveMinuteHeaderTextView indicatorView, ProgressBar progressView, TabBar tabView, ViewPager pagerView, StandardTextView topContainer, HorizontalScrollView container, RelativeLayout toggleView) {
    this.variant = 0;
    this.mainView = mainView;
    this.header = header;
    this.rootFrame = rootFrame;
    this.contentFrame = contentFrame;
    this.leadingImage = leadingImage;
    this.secondaryButton = secondaryButton;
    this.middleContainer = middleContainer;
    this.dividerView = dividerView;
    this.statusFrame = statusFrame;
    this.trailingImage = trailingImage;
    this.label = label;
    this.primaryButton = primaryButton;
    this.indicatorView = indicatorView;
    this.progressView = progressView;
    this.tabView = tabView;
    this.pagerView = pagerView;
    this.topContainer = topContainer;
    this.container = container;
    this.toggleView = toggleView;
  }
  
  @Override
  public final View getRoot() {
    // Variant 0 returns mainView. The cast holds because only the variant 0 constructor stores a
    // RelativeLayout in that field. Any other variant returns rootFrame.
    switch (this.variant) {
    case 0:
      return (RelativeLayout) this.mainView;
    default:
      return this.rootFrame;
    }
  }
}
