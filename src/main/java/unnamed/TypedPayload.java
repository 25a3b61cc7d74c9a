/*
 * Implements many unrelated callback interfaces, and each method casts the shared payload field to
 * the type it expects. Retrofit callbacks use a coroutine Continuation, search transitions a
 * SearchExpandAnimator, fling a NestedScrollView and the notification getters a Bundle. Other
 * payloads include a RecyclerView, a cue list and an IntAccumulator. kind is read only by
 * onRefresh, so any other method called on an instance with the wrong payload fails with
 * ClassCastException. onTransitionPrepare and onTransitionStart ready the dummy toolbar and edit
 * text that the animator and spring builders then move, and onTransitionEnd hides the dummy
 * toolbar again.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.NestedScrollViewAccess;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouterAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.ui.pushsettings.FirebaseSettingChangeHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Optional;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Provider;

public final class TypedPayload implements retrofit2.Callback, CueTimeline, MediaRouterAccess.DynamicRoutesListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, ValidStateListener, FlingTarget, retrofit2.Converter, OnCanceledListener, AnnotationArgumentVisitor, LifecycleHooks, ReceiveCustomerInfoCallback, SearchTransition, ValueFactory {
   public static TypedPayload sInstance;
   /**
    * Shared by every method below, and its runtime type must match the method called; the
    * constructors fix it, except TypedPayload(int), which leaves it null.
    */
   public Object payload;
   /**
    * Set by the constructors: 8 for cues, 10 for a Bundle, 12 for an IntAccumulator, 14 for a
    * JsonEntry list and 15 for a UUID. onRefresh treats 2 as the match fragment and any other
    * value as a tab fragment.
    */
   public final int kind;

   /**
    * Enum, class-literal and plain-value arguments are ignored; only arrays named b are collected,
    * in visitArray.
    */
   @Override
   public void visitEnum(IdentifierName node, ClassIdentifier context, IdentifierName parent) {
   }

   @Override
   public AnnotationArgumentVisitor visitAnnotation(ClassIdentifier context, IdentifierName node) {
      // No nested visitor is given for annotation-valued arguments.
      return null;
   }

   @Override
   public void onResponse(retrofit2.Call call, retrofit2.Response result) {
      // The payload must be the continuation waiting on this call, and each callback resumes it
      // exactly once.
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.payload;
      // Success is judged from the raw HTTP status (2xx), and whatever body() returns, including
      // null, is passed on as the result.
      if (result.raw().isSuccessful()) {
         continuation.resumeWith(result.body());
      } else {
         // Any non-2xx response resumes the coroutine with a failure that wraps an HttpException
         // built from the response.
         continuation.resumeWith(kotlin.ResultKt.createFailure(new retrofit2.HttpException(result)));
      }

   }

   @Override
   public void onTransitionEnd(boolean expanded) {
      // Fixes the final state: content alpha snaps to 1 when expanded and 0 when collapsed, and
      // the real search bar, hidden in onTransitionStart, is shown again only on collapse.
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      View contentView = helper.contentView;
      if (expanded) {
         SearchExpandAnimator.setContentAlpha(helper, 1.0F);
         contentView.setAlpha(1.0F);
      } else {
         SearchExpandAnimator.setContentAlpha(helper, 0.0F);
         contentView.setAlpha(0.0F);
         helper.searchBar.setVisibility(0);
      }


      // In both directions the dummy toolbar goes INVISIBLE (4) and the edit text width returns to
      // WRAP_CONTENT (-2).
      helper.dummyToolbar.setVisibility(4);
      ViewGroup.LayoutParams layoutParams = helper.editText.getLayoutParams();
      layoutParams.width = -2;
      helper.editText.setLayoutParams(layoutParams);
   }

   @Override
   public boolean startFling(float velocity) {
      // Zero velocity is reported as not handled. Otherwise any running scroller animation is
      // aborted first so the new fling starts from rest. The cast truncates toward zero, so 0.5
      // returns true yet flings with 0.
      if (velocity != 0.0F) {
         this.stopFling();
         ((NestedScrollView) this.payload).fling((int) velocity);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Network and conversion errors resume the continuation with a failure that carries the
    * throwable as is.
    */
   @Override
   public void onFailure(retrofit2.Call call, Throwable error) {
      ((kotlin.coroutines.Continuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(error));
   }

   /**
    * Builds six parts that play together: a fade driven through SearchAnimationUpdateListener mode
    * 1, an alpha fade of the content view, a progress animator (mode 0), a width animator (mode
    * 2), the helper's content animator and a set for the sibling views. Expanding and collapsing
    * mirror each other by swapping the start delays and interpolators.
    */
   @Override
   public AnimatorSet createAnimatorSet(boolean expanding) {
      AnimatorSet animatorSet = new AnimatorSet();
      ValueAnimator fadeAnimator = createFadeAnimator(expanding);
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      View textContainer = helper.textContainer;
      int fadeDelay = helper.fadeDelay;
      TimeInterpolator collapseInterpolator = helper.collapseInterpolator;
      TimeInterpolator expandInterpolator = helper.expandInterpolator;
      int duration = helper.duration;
      fadeAnimator.setDuration(duration);
      long startDelay;
      TimeInterpolator interpolator;
      if (expanding) {
         startDelay = 0L;
      } else {
         // Staggering: on collapse this fade waits fadeDelay while the content fade starts at
         // once, and on expand the reverse holds. The two start together only when fadeDelay is 0.
         startDelay = (long) fadeDelay;
      }

      fadeAnimator.setStartDelay(startDelay);
      if (expanding) {
         interpolator = expandInterpolator;
      } else {
         interpolator = collapseInterpolator;
      }

      fadeAnimator.setInterpolator(interpolator);
      fadeAnimator.addUpdateListener(new SearchAnimationUpdateListener(helper, 1));
      ValueAnimator contentFadeAnimator = createFadeAnimator(expanding);
      contentFadeAnimator.setDuration((long) duration);
      if (expanding) {
         startDelay = (long) fadeDelay;
      } else {
         startDelay = 0L;
      }

      contentFadeAnimator.setStartDelay(startDelay);
      if (expanding) {
         // The content fade takes the opposite interpolator to every other animator going the same
         // way.
         interpolator = collapseInterpolator;
      } else {
         interpolator = expandInterpolator;
      }

      contentFadeAnimator.setInterpolator(interpolator);
      contentFadeAnimator.addUpdateListener(AnimationUpdateListener.alpha(helper.contentView));
      ValueAnimator progressAnimator = createFadeAnimator(expanding);
      progressAnimator.setDuration((long) duration);
      if (expanding) {
         interpolator = expandInterpolator;
      } else {
         interpolator = collapseInterpolator;
      }

      progressAnimator.setInterpolator(interpolator);
      progressAnimator.addUpdateListener(new SearchAnimationUpdateListener(helper, 0));
      View fromView;
      if (expanding) {
         // Width animates between the search bar's text view and the text container, with widths
         // read now, so both must already be laid out. For example, 200 to 600 px when expanding
         // and 600 to 200 when collapsing.
         fromView = helper.searchBar.getTextView();
      } else {
         fromView = textContainer;
      }

      View toView;
      if (!expanding) {
         toView = helper.searchBar.getTextView();
      } else {
         toView = textContainer;
      }

      ValueAnimator widthAnimator = ValueAnimator.ofInt(new int[]{fromView.getWidth(), toView.getWidth()});
      widthAnimator.setDuration((long) duration);
      if (expanding) {
         interpolator = expandInterpolator;
      } else {
         interpolator = collapseInterpolator;
      }

      widthAnimator.setInterpolator(interpolator);
      widthAnimator.addUpdateListener(new SearchAnimationUpdateListener(helper, 2));
      ValueAnimator contentAnimator = SearchExpandAnimator.createContentAnimator(helper, expanding);
      AnimatorSet siblingAnimatorSet = new AnimatorSet();
      View appBarLayout = helper.searchBar.getAppBarLayoutParentIfExists();
      // Sibling animations are built only when the bar sits inside an app bar; otherwise
      // siblingAnimatorSet stays empty but still joins the main set.
      if (helper.searchBar != null && appBarLayout != null) {
         View startView = null;
         // A configured sibling id wins, with -1 meaning none set; otherwise the navigation view
         // of a parent Toolbar is used, and any other parent yields no start view.
         if (helper.searchBar.getStartSiblingViewId() != -1) {
            startView = appBarLayout.findViewById(helper.searchBar.getStartSiblingViewId());
         } else {
            ViewParent startParent = helper.searchBar.getParent();
            if (startParent instanceof Toolbar) {
               startView = ToolbarViews.findNavigationView((Toolbar) startParent);
            }
         }

         View endView;
         if (helper.searchBar.getEndSiblingViewId() != -1) {
            endView = appBarLayout.findViewById(helper.searchBar.getEndSiblingViewId());
         } else {
            ViewParent endParent = helper.searchBar.getParent();
            endView = null;
            if (endParent instanceof Toolbar) {
               endView = ToolbarViews.findActionMenuView((Toolbar) endParent);
            }
         }

         boolean isRtl = LayoutHelper.isLayoutRtl(helper.searchBar);

         int parentWidth = appBarLayout.getWidth();
         float offset = 0.0F;
         if (startView != null) {
            Rect bounds = LayoutHelper.getRelativeBounds(appBarLayout, startView);
            if (isRtl) {
               // The start sibling slides fully out past its edge: by parentWidth - left in RTL
               // and by -right in LTR. For example, a navigation icon with right 56 in LTR moves
               // to -56.
               offset = (float) (parentWidth - bounds.left);
            } else {
               offset = (float) (-bounds.right);
            }

            float[] startValues = new float[2];
            // Expanding translates from 0 to offset and collapsing from offset back to 0, while
            // the alpha runs the other way, so the sibling fades out as the search expands.
            if (expanding) {
               startValues[0] = 0.0F;
            } else {
               startValues[0] = offset;
            }

            if (expanding) {
               startValues[1] = offset;
            } else {
               startValues[1] = 0.0F;
            }

            ValueAnimator translationAnimator = ValueAnimator.ofFloat(startValues);
            View[] startViews = new View[1];
            startViews[0] = startView;
            translationAnimator.addUpdateListener(new AnimationUpdateListener(new ViewSetter(13), startViews));
            siblingAnimatorSet.playTogether(translationAnimator);
            ValueAnimator alphaAnimator = createFadeAnimator(!expanding);
            alphaAnimator.addUpdateListener(AnimationUpdateListener.alpha(startView));
            siblingAnimatorSet.playTogether(alphaAnimator);
         }

         if (endView != null) {
            // The end sibling leaves by the opposite side. In LTR it moves by parentWidth - left,
            // so width 400 and left 352 give 48; in RTL it moves by -right.
            if (isRtl) {
               offset = (float) (-LayoutHelper.getRelativeBounds(appBarLayout, endView).right);
            } else {
               offset = (float) (parentWidth - LayoutHelper.getRelativeBounds(appBarLayout, endView).left);
            }

            float[] endValues = new float[2];
            if (expanding) {
               endValues[0] = 0.0F;
            } else {
               endValues[0] = offset;
            }

            if (expanding) {
               endValues[1] = offset;
            } else {
               endValues[1] = 0.0F;
            }

            ValueAnimator translationAnimator = ValueAnimator.ofFloat(endValues);
            View[] endViews = new View[1];
            endViews[0] = endView;
            translationAnimator.addUpdateListener(new AnimationUpdateListener(new ViewSetter(13), endViews));
            siblingAnimatorSet.playTogether(translationAnimator);
            ValueAnimator alphaAnimator = createFadeAnimator(!expanding);
            alphaAnimator.addUpdateListener(AnimationUpdateListener.alpha(endView));
            siblingAnimatorSet.playTogether(alphaAnimator);
         }

         // Siblings keep the common duration but move linearly in both directions.
         siblingAnimatorSet.setDuration((long) duration);
         siblingAnimatorSet.setInterpolator(com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR);
      }

      // All parts start at once, and the only staggering comes from the start delays set above.
      animatorSet.playTogether(fadeAnimator, contentFadeAnimator, progressAnimator, widthAnimator, contentAnimator, siblingAnimatorSet);
      return animatorSet;
   }

   @Override
   public Object get() {
      Object model = ((Provider) this.payload).get();
      return new ModelWrapper(model);
   }

   /**
    * Models a timeline with one event at time 0. A negative time gives index 0; any time from 0 on
    * gives -1, since no later event exists.
    */
   @Override
   public int getNextEventIndex(long timeUs) {
      int index;
      if (timeUs < 0L) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public void onStart() {
   }

   /**
    * State 1 enables the next button and attaches a click listener; any other state disables it
    * and drops the listener.
    */
   @Override
   public void onStateChanged(int state) {
      de.galveno.FussballDE.ui.profile.register.RegisterPersonalInformationFragment fragment = (de.galveno.FussballDE.ui.profile.register.RegisterPersonalInformationFragment) this.payload;
      if (state == 1) {
         ((FormActionButton) fragment.binding.next).setEnabled(true);
         ((FormActionButton) fragment.binding.next).setOnClickListener(new ActionClickListener(14));
      } else {
         ((FormActionButton) fragment.binding.next).setEnabled(false);
         ((FormActionButton) fragment.binding.next).setOnClickListener(null);
      }

   }

   /**
    * Builds seven spring motions. The real and dummy toolbars each get width and translate-X, the
    * toolbar container gets translate-Y, and the text container and edit text get translate-X.
    * Each offset runs from its measured value to 0 when expanding and from 0 to the value when
    * collapsing.
    */
   @Override
   public List createSpringAnimations(boolean expanding) {
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      Toolbar dummyToolbar = helper.dummyToolbar;
      MaterialToolbar toolbar = helper.toolbar;
      SpringMotion toolbarWidthMotion = this.createToolbarTransition(toolbar, expanding);
      int offset = this.getToolbarOffset(toolbar);
      int startOffset;
      if (expanding) {
         // For example, with an offset of 40, expanding runs 40 to 0 and collapsing runs 0 to 40.
         startOffset = offset;
      } else {
         startOffset = 0;
      }

      if (expanding) {
         offset = 0;
      }

      FloatViewProperty translateX = SpringMotion.TRANSLATE_X;
      SpringMotion toolbarTranslation = this.createSpringTransition(toolbar, translateX, (float) startOffset, (float) offset);
      SpringMotion dummyWidthMotion = this.createToolbarTransition(dummyToolbar, expanding);
      int dummyOffset = this.getToolbarOffset(dummyToolbar);
      SpringMotion dummyTranslation = this.createSpringTransition(dummyToolbar, translateX, (float) (expanding ? dummyOffset : 0), (float) (expanding ? 0 : dummyOffset));
      // Vertical gap between the tops of the search bar and the toolbar; for example, tops of 120
      // and 24 make the container run 96 to 0 when expanding.
      int verticalOffset = SearchExpandAnimator.getViewTop(helper, helper.searchBar) - SearchExpandAnimator.getViewTop(helper, toolbar);
      int startVertical;
      if (expanding) {
         startVertical = verticalOffset;
      } else {
         startVertical = 0;
      }

      if (expanding) {
         verticalOffset = 0;
      }

      float startValue = (float) startVertical;
      float endValue = (float) verticalOffset;
      SpringMotion containerTranslation = this.createSpringTransition(helper.toolbarContainer, SpringMotion.TRANSLATE_Y, startValue, endValue);
      SpringMotion textContainerTranslation = this.createSearchTransition(helper.textContainer, expanding);
      SpringMotion editTextTranslation = this.createSearchTransition(helper.editText, expanding);
      // The list order is fixed: both toolbar motions, then both dummy motions, the container, the
      // text container and the edit text.
      SpringMotion[] motions = new SpringMotion[7];
      motions[0] = toolbarWidthMotion;
      motions[1] = toolbarTranslation;
      motions[2] = dummyWidthMotion;
      motions[3] = dummyTranslation;
      motions[4] = containerTranslation;
      motions[5] = textContainerTranslation;
      motions[6] = editTextTranslation;
      return Arrays.asList(motions);
   }

   @Override
   public long getEventTime(int index) {
      // Only index 0 exists; any other index makes checkArgument throw IllegalArgumentException.
      boolean isFirst;
      if (index == 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      Preconditions.checkArgument(isFirst);
      return 0L;
   }

   @Override
   public void onTransitionPrepare() {
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      Toolbar dummyToolbar = helper.dummyToolbar;
      TextView searchText = helper.searchBar.getTextView();
      TextView editText = helper.editText;
      editText.setText(searchText.getText());
      editText.setHint(searchText.getHint());
      editText.setVisibility(0);
      if (helper.searchBar.getBackground() != null && helper.searchBar.getBackground().getConstantState() != null) {
         dummyToolbar.setBackground(helper.searchBar.getBackground().getConstantState().newDrawable());
      }

      // Clearing first keeps a repeated prepare from adding the inflated items a second time.
      Menu menu = dummyToolbar.getMenu();
      if (menu != null) {
         menu.clear();
      }

      if (SearchExpandAnimator.hasMenu(helper)) {
         dummyToolbar.inflateMenu(helper.searchBar.getMenuResId());
         SearchExpandAnimator.setUpDummyMenu(helper, dummyToolbar);
      }

   }

   @Override
   public void onTransitionStart(boolean expanding) {
      // On expand every part that will fade in starts at alpha 0, and the real search bar goes
      // INVISIBLE so that only the dummy toolbar shows. On collapse the content starts fully
      // opaque.
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      View contentView = helper.contentView;
      if (expanding) {
         SearchExpandAnimator.setContentAlpha(helper, 0.0F);
         helper.toolbar.setAlpha(0.0F);
         contentView.setAlpha(0.0F);
         helper.searchBar.setVisibility(4);
      } else {
         SearchExpandAnimator.setContentAlpha(helper, 1.0F);
         contentView.setAlpha(1.0F);
      }

      // Shown in both directions; onTransitionEnd hides it again.
      helper.dummyToolbar.setVisibility(0);
   }

   @Override
   public void onRoutesChanged(MediaRouteProvider.DynamicGroupRouteController controller, MediaRouteDescriptor groupRoute, Collection routes) {
      // Passes the untyped payload and the route change on to MediaRouterAccess.
      MediaRouterAccess.handleRoutesChanged(this.payload, controller, groupRoute, routes);
   }

   /**
    * A cancelled task is reported through the payload handler's error method.
    */
   @Override
   public void onCanceled() {
      ((FirebaseSettingChangeHandler) this.payload).error();
   }

   /**
    * Error and success both post the same CustomerInfoTask (mode 0) to the holder's Handler, so
    * the follow-up runs on that handler's thread. Only success first stores the received customer
    * info.
    */
   @Override
   public void onError(PurchasesError error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      error.getMessage();
      AsyncEntryHolder holder = (AsyncEntryHolder) this.payload;
      ((Handler) holder.state).post(new CustomerInfoTask(holder, 0));
   }

   @Override
   public void onReceived(CustomerInfo customerInfo) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
      BillingHelper.updateCustomerInfo(customerInfo);
      AsyncEntryHolder holder = (AsyncEntryHolder) this.payload;
      ((Handler) holder.state).post(new CustomerInfoTask(holder, 0));
   }

   @Override
   public float getScaledScrollFactor() {
      return -NestedScrollViewAccess.getVerticalScrollFactorCompat((NestedScrollView) this.payload);
   }

   @Override
   public void stopFling() {
      // Stops the scroller's animation where it is; startFling calls this before every new fling.
      NestedScrollViewAccess.scroller((NestedScrollView) this.payload).abortAnimation();
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onRefresh() {
      // Kind 2 means a MatchMainFragment payload, whose saved lineup scroll state is cleared
      // before the reload; any other kind is cast to MatchTabFragment. Both reload with the
      // application context, so getActivity() must be non-null when the refresh fires.
      if (this.kind == 2) {
         de.galveno.FussballDE.ui.match.MatchMainFragment matchFragment = (de.galveno.FussballDE.ui.match.MatchMainFragment) this.payload;
         matchFragment.lineupScrollState = null;
         matchFragment.loadMatchData(matchFragment.getActivity().getApplicationContext(), false);
      } else {
         MatchTabFragment tabFragment = (MatchTabFragment) this.payload;
         tabFragment.loadMatchData(tabFragment.getActivity().getApplicationContext(), false);
      }

   }

   @Override
   public void visit(IdentifierName node, Object value) {
   }

   @Override
   public Object convert(Object input) throws java.io.IOException {
      okhttp3.ResponseBody record = (okhttp3.ResponseBody) input;
      // A null result from the delegate converter becomes Optional.empty rather than null.
      return Optional.ofNullable(((retrofit2.Converter) this.payload).convert(record));
   }

   @Override
   public void visitClassLiteral(IdentifierName node, ClassLiteralInfo content) {
   }

   @Override
   public AnnotationArrayVisitor visitArray(IdentifierName node) {
      // Only an array argument named b gets a collector over the HeaderReader payload (mode 2);
      // every other array is skipped.
      if ("b".equals(node.asString())) {
         return new ArrayCollector((HeaderReader) this.payload, 2);
      }

      return null;
   }

   @Override
   public void visitEnd() {
   }

   /**
    * True when gcm.n.e holds "1" in either its short form or its gcm.notification. long form; a
    * missing key or any other value gives false.
    */
   public static boolean isEmergency(Bundle data) {
      if (!"1".equals(data.getString("gcm.n.e"))) {
         String value = data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."));
         boolean enabled;
         if ("1".equals(value)) {
            enabled = true;
         } else {
            enabled = false;
         }

         if (!enabled) {
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   /**
    * Called wherever a lookup is given up after a parse, resource or format failure.
    */
   public static void logIgnoredKey(String key) {
      if (key.startsWith("gcm.n.")) {
         key.substring(6);
      }

   }

   /**
    * Runs 0 to 1 for a fade-in and 1 to 0 for a fade-out; createAnimatorSet uses it for both the
    * alpha fades and the progress animators.
    */
   public static ValueAnimator createFadeAnimator(boolean fadeIn) {
      return fadeIn ? ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}) : ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
   }

   /**
    * A missing value, an empty value and unparsable JSON all yield null, so callers cannot tell
    * them apart.
    */
   public JSONArray getJsonArray(String key) {
      String value = this.getStringValue(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            JSONArray array = new JSONArray(value);
            return array;
         } catch (JSONException e) {
            logIgnoredKey(key);
         }
      }

      return null;
   }

   /**
    * Reads key + _loc_args as a JSON array and turns each element into a string; for example
    * [3,"x"] gives {"3","x"}. A missing or unparsable array gives null.
    */
   public Object[] getLocalizedArgs(String key) {
      JSONArray array = this.getJsonArray(key.concat("_loc_args"));
      if (array == null) {
         return null;
      } else {
         int length = array.length();
         String[] args = new String[length];

         for (int i = 0; i < length; ++i) {
            args[i] = array.optString(i);
         }

         return args;
      }
   }

   public String getLocalizedKey(String key) {
      return this.getStringValue(key.concat("_loc_key"));
   }

   /**
    * A literal value under key wins. Otherwise key + _loc_key names a string resource in
    * packageName, formatted with key + _loc_args when present. Null is returned when neither key
    * exists, when the resource id is 0, or when the format needs more arguments than given.
    */
   public String getLocalizedString(String packageName, Resources resources, String key) {
      String value = this.getStringValue(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      } else {
         String resourceKey = this.getLocalizedKey(key);
         if (TextUtils.isEmpty(resourceKey)) {
            return null;
         } else {
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            if (identifier == 0) {
               logIgnoredKey(key.concat("_loc_key"));
               return null;
            } else {
               Object[] args = this.getLocalizedArgs(key);
               if (args == null) {
                  return resources.getString(identifier);
               } else {
                  try {
                     String formatted = resources.getString(identifier, args);
                     return formatted;
                  } catch (MissingFormatArgumentException e) {
                     logIgnoredKey(key);
                     Arrays.toString(args);
                     return null;
                  }
               }
            }
         }
      }
   }

   public String getStringValue(String key) {
      // The long form is used only when the exact key is absent and the long key exists; otherwise
      // whatever the original key holds is returned, possibly null.
      Bundle data = (Bundle) this.payload;
      // Fall back to the long "gcm.notification." form of a "gcm.n." key
      if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
         String altKey = key;
         if (key.startsWith("gcm.n.")) {
            altKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (data.containsKey(altKey)) {
            key = altKey;
         }
      }

      return data.getString(key);
   }

   @Override
   public int getEventCount() {
      return 1;
   }

   /**
    * Reads gcm.n.vibrate_timings as a list of longs; a missing or unparsable array gives null.
    */
   public long[] getVibratePattern() {
      JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
      if (timings == null) {
         return null;
      } else {
         try {
            // A pattern needs at least two timings, so a one-element array gives null.
            if (timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            }

            int length = timings.length();
            long[] pattern = new long[length];

            for (int i = 0; i < length; ++i) {
               // optLong turns non-numeric entries into 0 instead of failing; for example
               // [0,200,"x"] gives {0,200,0}.
               pattern[i] = timings.optLong(i);
            }

            return pattern;
         } catch (JSONException | NumberFormatException e) {
            timings.toString();
            return null;
         }
      }
   }

   /**
    * Expects exactly three fields, a color string and two ints. Wrong length, unknown color
    * strings and the rejected color all give null, since each throws into a catch branch.
    */
   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if (settings == null) {
         return null;
      } else {
         int[] result = new int[3];

         try {
            if (settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            }

            // Color.parseColor throws IllegalArgumentException for unknown strings. For example
            // ["#FF0000",100,200] gives {-65536,100,200}.
            int color = Color.parseColor(settings.optString(0));
            if (color == -16777216) {
               throw new IllegalArgumentException("Transparent color is invalid");
            }

            result[0] = color;
            result[1] = settings.optInt(1);
            result[2] = settings.optInt(2);
            return result;
         } catch (JSONException e) {
            settings.toString();
         } catch (IllegalArgumentException e) {
            settings.toString();
            e.getMessage();
         }

         return null;
      }
   }

   /**
    * True for "1" or any letter case of "true"; null and every other string give false.
    */
   public boolean getBoolean(String key) {
      String value = this.getStringValue(key);
      boolean result;
      if (!"1".equals(value) && !Boolean.parseBoolean(value)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Missing, empty and non-integer strings give null; for example "42" gives 42 and "4.2" gives
    * null.
    */
   public Integer getInteger(String key) {
      String value = this.getStringValue(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            Integer parsed = Integer.valueOf(Integer.parseInt(value));
            return parsed;
         } catch (NumberFormatException e) {
            logIgnoredKey(key);
         }
      }

      return null;
   }

   // Keeps only the analytics keys and the sender
   public Bundle filterExtras() {
      // Removes from a copy while iterating the source's key set, so the loop never sees its own
      // removals.
      Bundle source = (Bundle) this.payload;
      Bundle filtered = new Bundle(source);

      for (String key : source.keySet()) {
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            filtered.remove(key);
         }
      }

      return filtered;
   }

   /**
    * A child found at the index is reported as detached and has its animation cleared first, and
    * removeViewAt runs even when no child was found.
    */
   public void removeViewAt(int index) {
      RecyclerView recyclerView = (RecyclerView) this.payload;
      View child = recyclerView.getChildAt(index);
      if (child != null) {
         RecyclerViewAccess.dispatchChildDetached(recyclerView, child);
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }

   /**
    * Only selections are recorded; a deselection leaves the stored values as they are.
    */
   public void onSelectionChanged(int position, boolean selected) {
      IntAccumulator values = (IntAccumulator) this.payload;
      if (selected) {
         values.add(position);
      }

   }

   /**
    * The whole cue list applies at every time from 0 on, and negative times get an empty list.
    */
   @Override
   public List getCues(long timeUs) {
      List cues;
      if (timeUs >= 0L) {
         cues = (List) this.payload;
      } else {
         cues = Collections.EMPTY_LIST;
      }

      return cues;
   }

   /**
    * Distance from the toolbar's resting start edge to the search bar's start. In LTR it is
    * viewStart - paddingStart - marginStart, for example 48 - 16 - 8 = 24; RTL measures from the
    * end edges using the bar and container widths.
    */
   public int getToolbarOffset(Toolbar toolbar) {
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      int viewStart = helper.getViewStart(helper.searchBar);
      int paddingStart = helper.toolbarContainer.getPaddingStart();
      int marginStart = ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).getMarginStart();
      if (LayoutHelper.isLayoutRtl(helper.searchBar)) {
         return helper.searchBar.getWidth() + viewStart - (helper.toolbarContainer.getWidth() - paddingStart - marginStart);
      } else {
         return viewStart - paddingStart - marginStart;
      }
   }

   /**
    * Aligns the view with the text the search bar shows: its placeholder text view when collapsing
    * with non-empty placeholder text, else its main text view. The toolbar offset is subtracted,
    * and RTL adds the width difference to align the end edges.
    */
   public SpringMotion createSearchTransition(View view, boolean expanding) {
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      TextView textView = helper.searchBar.getPlaceholderTextView();
      if (TextUtils.isEmpty(textView.getText()) || expanding) {
         textView = helper.searchBar.getTextView();
      }

      float offset = SearchExpandAnimator.getTextOffset(helper, textView, view) - (float) this.getToolbarOffset(helper.toolbar);
      if (LayoutHelper.isLayoutRtl(helper.searchBar)) {
         offset += (float) (textView.getWidth() - view.getWidth());
      }

      float startOffset;
      if (expanding) {
         startOffset = offset;
      } else {
         startOffset = 0.0F;
      }

      if (expanding) {
         offset = 0.0F;
      }

      return this.createSpringTransition(view, SpringMotion.TRANSLATE_X, startOffset, offset);
   }

   /**
    * Width runs between the search bar's width and the container's inner width less the margins.
    * Container 400, padding 16 + 16 and margins 8 + 8 give 352. The margins always come from
    * helper.toolbar, even when the dummy toolbar is the one animated.
    */
   public SpringMotion createToolbarTransition(Toolbar toolbar, boolean expanding) {
      SearchExpandAnimator helper = (SearchExpandAnimator) this.payload;
      int searchBarWidth = helper.searchBar.getWidth();
      int containerWidth = helper.toolbarContainer.getWidth();
      int paddingStart = helper.toolbarContainer.getPaddingStart();
      int paddingEnd = helper.toolbarContainer.getPaddingEnd();
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.toolbar.getLayoutParams();
      int marginStart = layoutParams.getMarginStart();
      int marginEnd = layoutParams.getMarginEnd();
      int innerWidth = containerWidth - paddingStart - paddingEnd;
      int margins = marginStart + marginEnd;
      int startWidth;
      int endWidth;
      if (expanding) {
         startWidth = searchBarWidth;
         endWidth = innerWidth - margins;
      } else {
         startWidth = innerWidth - margins;
         endWidth = searchBarWidth;
      }

      ViewProperty widthProperty = new ToolbarWidthProperty(this);
      SpringMotion motion = this.createSpringTransition(toolbar, widthProperty, (float) startWidth, (float) endWidth);
      // The end listener is added only when no equal one is already in the list.
      ToolbarTransitionEndListener endListener = new ToolbarTransitionEndListener(this, expanding, toolbar);
      ArrayList endListeners = motion.endListeners;
      if (!endListeners.contains(endListener)) {
         endListeners.add(endListener);
      }

      return motion;
   }

   public SpringMotion createSpringTransition(View view, ViewProperty property, float start, float end) {
      SpringMotion motion = new SpringMotion(view, property);
      // Every motion uses the spring that MatchNavigator.resolveSpring returns for the helper's
      // context. The start value is stored on the motion and the end on the spring as its final
      // position.
      SpringParams spring = motion.spring = MatchNavigator.resolveSpring(((SearchExpandAnimator) this.payload).context, MaterialAttrs.motionSpringFastSpatial, MaterialStyles.Motion_Material3_Spring_Standard_Default_Spatial);
      motion.startValue = start;
      motion.startValueSet = true;
      spring.finalPosition = end;
      return motion;
   }

   /**
    * Splits lazily through the Splitter's Iterable.
    */
   public Iterator createCharSequenceIterator(Splitter splitter, CharSequence sequence) {
      return splitter.split(sequence).iterator();
   }

   public TypedPayload(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Leaves payload null, so only methods that never read it, such as the visitor no-ops and the
    * event-count, event-time and next-index getters, work here.
    */
   public TypedPayload(int kind) {
      this.kind = kind;
   }

   /**
    * Keeps only the UUID; version and data are not stored.
    */
   public TypedPayload(UUID id, int version, byte[] data) {
      this.kind = 15;
      this.payload = id;
   }

   /**
    * A null array and any entry that is not a JSON object are skipped, so the payload is never
    * null, only empty.
    */
   public TypedPayload(JSONArray entries) {
      this.kind = 14;
      ArrayList list = new ArrayList<>();
      if (entries != null) {
         for (int i = 0; i < entries.length(); ++i) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry != null) {
               list.add(new JsonEntry(entry));
            }
         }
      }
      this.payload = list;
   }

   /**
    * A read-only view over the caller's list, so later changes to that list still show through
    * getCues.
    */
   public TypedPayload(ArrayList cues) {
      this.kind = 8;
      this.payload = Collections.unmodifiableList(cues);
   }

   /**
    * The Bundle is copied, so later key changes on the caller's Bundle do not reach the getters;
    * null throws NullPointerException with the message data.
    */
   public TypedPayload(Bundle data) {
      this.kind = 10;
      if (data != null) {
         this.payload = new Bundle(data);
      } else {
         throw new NullPointerException("data");
      }
   }

   /**
    * Pairs kind 12 with a fresh IntAccumulator, the payload that onSelectionChanged expects.
    */
   public TypedPayload() {
      this.kind = 12;
      this.payload = new IntAccumulator(2);
   }
}
