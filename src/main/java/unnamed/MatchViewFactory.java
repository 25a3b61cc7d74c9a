/*
 * Implements a two-argument function whose behaviour is fixed by the integer kind given at
 * construction; invoke switches on it and casts both arguments to the types that branch expects.
 * Most branches build rows for a match info adapter: they inflate a layout with the adapter's
 * inflater, look up the required child views in a fixed order and wrap them in a binding, or throw
 * a NullPointerException naming the first missing ID. Other branches create ad views on the
 * adapter once and cache them there, choose between a product carousel and an empty layout based
 * on the match report, or act as fold steps over coroutine context elements (joining, merging,
 * counting, passing a flag through). The default branch looks up a serializer for a class and its
 * type arguments. Any Throwable raised inside a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatchEvent;
import de.galveno.portal.service.vo.app.AppMatchReport1;
import de.galveno.portal.service.vo.app.AppPlayer;
import de.galveno.portal.service.vo.app.AppShopProduct;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves a single branch chosen by kind. Callers must pass arguments of exactly the
 * types that branch casts to; otherwise a ClassCastException is raised, and the catch in invoke
 * passes it on unchanged.
 */
public final class MatchViewFactory implements Function2 {
   /**
    * Selects the branch: 0 to 28 pick the matching case, and any other value falls through to the
    * serializer lookup in default. It is set once in the constructor and never changed.
    */
   public final int kind;
   public MatchViewFactory(int kind0) {
      kind = kind0;
   }
   /**
    * The meaning of p0 and p1 and the kind of result both depend on kind. Results range from a
    * String, CoroutineContext, Boolean or Integer to a View, a binding wrapped by BindingResults,
    * or null.
    */
   @Override public final Object invoke(Object p0, Object p1) {
      // The catch covers every branch, so checked exceptions, such as the IOException thrown in
      // case 5, escape through rethrow without being wrapped or declared.
      try {
         switch (kind) {
            case 0: {
         String acc = (String)p0;
         Element element = (Element)p1;

         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         // An empty accumulator takes the element's text alone, and otherwise ", " is placed
         // between the two. For example, starting from "" with elements printing as A and then B,
         // the steps give "A" and then "A, B".
         return acc.length() == 0 ? element.toString() : acc + ", " + element;
      }
            case 1: {
         CoroutineContext acc = (CoroutineContext)p0;
         Element element = (Element)p1;

         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         // Removing the element's key first means a newer element with the same key replaces the
         // older one instead of being added twice.
         final CoroutineContext minusKey = acc.minusKey(element.getKey());
         final EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
         // EmptyCoroutineContext is a single instance, so a reference comparison is enough. When
         // nothing else remains, the element on its own is the result.
         if (minusKey == emptyCoroutineContext) {
            return element;
         }
         else {
            final InterceptorKey companion = InterceptorKey.INSTANCE;
            // The interceptor is fetched so it can be placed as the outer part of the result, as
            // the two branches below do when one is present.
            final ContinuationInterceptor interceptor = (ContinuationInterceptor)minusKey.get(companion);
            if (interceptor == null) {
               // With no interceptor in the remainder, the element is simply combined with the
               // remainder.
               return new CombinedCoroutineContext(element, minusKey);
            }
            else {
               // After the interceptor is removed, the rest decides the shape. If only the
               // interceptor was left, the result pairs it directly with the element.
               final CoroutineContext context = minusKey.minusKey(companion);
               if (context == emptyCoroutineContext) {
                  return new CombinedCoroutineContext(interceptor, element);
               }
               else {
                  final CombinedCoroutineContext combinedCoroutineContext = new CombinedCoroutineContext(element, context);
                  return new CombinedCoroutineContext(interceptor, combinedCoroutineContext);
               }
            }
         }
      }
            case 2: {
         Boolean value = (Boolean)p0;
         Element element = (Element)p1;

         // The Boolean accumulator is returned as it is, and the element is never read.
         return value.booleanValue();
      }
            case 3: {
         // Fold step that adds each element onto the accumulated context through plus. Case 4
         // below is identical.
         return ((CoroutineContext)p0).plus((Element)p1);
      }
            case 4: {
         return ((CoroutineContext)p0).plus((Element)p1);
      }
            case 5: {
         File file = (File)p0;
         IOException exception = (IOException)p1;

         // The file is only checked for null and is otherwise ignored.
         Intrinsics.checkNotNullParameter(file, "<unused var>");
         Intrinsics.checkNotNullParameter(exception, "exception");
         // The received exception is thrown again as it is, so every reported IOException reaches
         // whoever invoked this handler.
         throw exception;
      }
            case 6: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         // Inflating with attachToRoot false uses the parent only to work out layout parameters.
         // The row comes back unattached, so the adapter can place it itself.
         View v = adapter.getInflater().inflate(LayoutIds.match_go_to_competition_item, group, false);
         int id = ViewIds.container_content;
         // The container is only tested for presence. The holder built below receives just the
         // root view, not this reference.
         if ((LinearLayout)ViewFinder.find(id, v) != null) {
            id = ViewIds.linkTextView;
            if ((StandardTextView)ViewFinder.find(id, v) != null) {
               // The root is cast to LinearLayout and wrapped with the number 1. Cases 13, 15, 18
               // and 25 use 5, 2, 3 and 0 with their own layouts.
               return BindingResults.of (new LayoutRootHolder((LinearLayout)v, 1));
            }
         }
         // id is reassigned before each lookup, so at this point it holds the ID of the first view
         // that was not found. getResourceName turns it into the package:type/entry form used in
         // the message.
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 7: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View v = adapter.getInflater().inflate(LayoutIds.match_special_eval_item, group, false);
         // Seventeen lookups run in a fixed chain. The first null ends the chain with id still
         // pointing at that view, and control falls through to the exception after the nested
         // blocks.
         int id = ViewIds.matchSpecialEvalGoalsLayout;
         ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.find(id, v);
         if (constraintLayout != null) {
            id = ViewIds.matchSpecialEvalText;
            StandardTextView evalText = (StandardTextView)ViewFinder.find(id, v);
            if (evalText != null) {
               id = ViewIds.separator_view;
               View separator = ViewFinder.find(id, v);
               if (separator != null) {
                  id = ViewIds.separator_view_two;
                  View separatorTwo = ViewFinder.find(id, v);
                  if (separatorTwo != null) {
                     id = ViewIds.specialEvalGoalsMinus;
                     // specialEvalGoalsMinus, specialEvalGoalsPlus and, further down,
                     // specialEvalPoints are only tested for presence. They are not passed to the
                     // binding.
                     if ((StandardTextView)ViewFinder.find(id, v) != null) {
                        id = ViewIds.specialEvalGoalsPlus;
                        if ((StandardTextView)ViewFinder.find(id, v) != null) {
                           id = ViewIds.specialEvalGuestGoalsMinus;
                           StandardTextView guestGoalsMinus = (StandardTextView)ViewFinder.find(id, v);
                           if (guestGoalsMinus != null) {
                              id = ViewIds.specialEvalGuestGoalsPlus;
                              StandardTextView guestGoalsPlus = (StandardTextView)ViewFinder.find(id, v);
                              if (guestGoalsPlus != null) {
                                 id = ViewIds.specialEvalGuestPoints;
                                 StandardTextView guestPoints = (StandardTextView)ViewFinder.find(id, v);
                                 if (guestPoints != null) {
                                    id = ViewIds.specialEvalGuestTeam;
                                    StandardTextView guestTeam = (StandardTextView)ViewFinder.find(id, v);
                                    if (guestTeam != null) {
                                       id = ViewIds.specialEvalGuestTeamLogo;
                                       ImageView guestTeamLogo = (ImageView)ViewFinder.find(id, v);
                                       if (guestTeamLogo != null) {
                                          id = ViewIds.specialEvalHomeGoalsMinus;
                                          StandardTextView homeGoalsMinus = (StandardTextView)ViewFinder.find(id, v);
                                          if (homeGoalsMinus != null) {
                                             id = ViewIds.specialEvalHomeGoalsPlus;
                                             StandardTextView homeGoalsPlus = (StandardTextView)ViewFinder.find(id, v);
                                             if (homeGoalsPlus != null) {
                                                id = ViewIds.specialEvalHomePoints;
                                                StandardTextView homePoints = (StandardTextView)ViewFinder.find(id, v);
                                                if (homePoints != null) {
                                                   id = ViewIds.specialEvalHomeTeam;
                                                   StandardTextView homeTeam = (StandardTextView)ViewFinder.find(id, v);
                                                   if (homeTeam != null) {
                                                      id = ViewIds.specialEvalHomeTeamLogo;
                                                      ImageView homeTeamLogo = (ImageView)ViewFinder.find(id, v);
                                                      if (homeTeamLogo != null) {
                                                         id = ViewIds.specialEvalPoints;
                                                         if ((StandardTextView)ViewFinder.find(id, v) != null) {
                                                            // The binding receives the root, cast to
                                                            // LinearLayout, plus fourteen of the found views. A
                                                            // layout whose root has another type fails here with
                                                            // a ClassCastException instead of the missing-view
                                                            // message.
                                                            return BindingResults.of (new MatchSpecialEvalBinding((LinearLayout)v, constraintLayout, evalText, separator, separatorTwo, guestGoalsMinus, guestGoalsPlus, guestPoints, guestTeam, guestTeamLogo, homeGoalsMinus, homeGoalsPlus, homePoints, homeTeam, homeTeamLogo));
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 8: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         RelativeLayout relativeLayout;
         StandardTextView standardTextView;
         ImageView imageView, imageView2;
         int id;
         View v = adapter.getInflater().inflate(LayoutIds.match_kickoff_item, group, false);
         // The lookup chain runs date, time icon, add icon and view. Any null drops to the
         // exception below, carrying the current id.
         id = ViewIds.date;
         standardTextView = (StandardTextView)ViewFinder.find(id, v);
         if (standardTextView != null) {
            id = ViewIds.kick_off_middle_content_time_icon;
            imageView = (ImageView)ViewFinder.find(id, v);
            if (imageView != null) {
               id = ViewIds.matchInfoKickOffAddIcon;
               // The root is cast to RelativeLayout before the icon lookup. That same object is
               // passed to the binding in two argument positions, and the time icon found above is
               // tested but not passed.
               relativeLayout = (RelativeLayout)v;
               imageView2 = (ImageView)ViewFinder.find(id, v);
               if (imageView2 != null) {
                  id = ViewIds.view;
                  View view = ViewFinder.find(id, v);
                  if (view != null) {
                     return BindingResults.of (new MatchKickoffBinding(relativeLayout, standardTextView, relativeLayout, imageView2, view));
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 9: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View bind = adapter.getInflater().inflate(LayoutIds.match_goals_shootout_header, group, false);
         // This branch returns the bare inflated View rather than a binding. The check throws with
         // the message "inflate(...)" if inflate gave null.
         Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
         return bind;
      }
            case 10: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         int id;
         StandardTextView matchInfoNoGoalAvailable;
         LinearLayout bind;
         View v = adapter.getInflater().inflate(LayoutIds.match_goal_no_goals_item, group, false);
         id = ViewIds.matchInfoNoGoalAvailable;
         // This branch needs only one child view, so it uses a single lookup with an immediate
         // throw instead of a nested chain.
         matchInfoNoGoalAvailable = (StandardTextView)ViewFinder.find(id, v);
         if (matchInfoNoGoalAvailable == null) {
            String name = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
         }
      
         // The cast happens only after the lookup succeeds, so a missing child is reported before
         // any root-type mismatch.
         bind = (LinearLayout)v;
      
         return BindingResults.of (new MatchNoGoalsBinding(bind, matchInfoNoGoalAvailable));
      }
            case 11: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View v = adapter.getInflater().inflate(LayoutIds.match_goal_header, group, false);
         int id = ViewIds.baseContainer;
         final LinearLayout linearLayout = (LinearLayout)ViewFinder.find(id, v);
         if (linearLayout != null) {
            id = ViewIds.goalGuestTeamLogo;
            final ImageView imageView = (ImageView)ViewFinder.find(id, v);
            if (imageView != null) {
               id = ViewIds.goalHomeTeamLogo;
               final ImageView imageView2 = (ImageView)ViewFinder.find(id, v);
               if (imageView2 != null) {
                  id = ViewIds.goalsCenterDummyContainer;
                  // The goalsCenterDummyContainer view is looked up as a HeaderTextView and
                  // tested, but it is not among the views passed to MatchGoalHeaderBinding.
                  final HeaderTextView headerTextView = (HeaderTextView)ViewFinder.find(id, v);
                  if (headerTextView != null) {
                     id = ViewIds.matchGoalLogoContainer;
                     final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.find(id, v);
                     if (relativeLayout != null) {
                        return BindingResults.of (new MatchGoalHeaderBinding((LinearLayout)v, linearLayout, imageView, imageView2, relativeLayout));
                     }
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 12: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View v = adapter.getInflater().inflate(LayoutIds.match_goal_details_item, group, false);
         int id = ViewIds.baseContainer;
         // baseContainer is tested for presence, but the binding receives the root cast to
         // RelativeLayout in its place, followed by the ten other views in lookup order.
         final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.find(id, v);
         if (relativeLayout != null) {
            id = ViewIds.line_view;
            final View view = ViewFinder.find(id, v);
            if (view != null) {
               id = ViewIds.matchGoalOwnGoal;
               final TextView textView = (TextView)ViewFinder.find(id, v);
               if (textView != null) {
                  id = ViewIds.matchInfoGoalContainer;
                  final LinearLayout linearLayout = (LinearLayout)ViewFinder.find(id, v);
                  if (linearLayout != null) {
                     id = ViewIds.matchNewScoreResultTextDivider;
                     final HeaderTextView headerTextView = (HeaderTextView)ViewFinder.find(id, v);
                     if (headerTextView != null) {
                        id = ViewIds.matchNewScoreResultTextGuest;
                        final HeaderTextView headerTextView2 = (HeaderTextView)ViewFinder.find(id, v);
                        if (headerTextView2 != null) {
                           id = ViewIds.matchNewScoreResultTextHome;
                           final HeaderTextView headerTextView3 = (HeaderTextView)ViewFinder.find(id, v);
                           if (headerTextView3 != null) {
                              id = ViewIds.matchScoreTime;
                              final StandardTextView standardTextView = (StandardTextView)ViewFinder.find(id, v);
                              if (standardTextView != null) {
                                 id = ViewIds.matchScorerImage;
                                 final ImageView imageView = (ImageView)ViewFinder.find(id, v);
                                 if (imageView != null) {
                                    id = ViewIds.matchScorerName;
                                    final StandardTextView standardTextView2 = (StandardTextView)ViewFinder.find(id, v);
                                    if (standardTextView2 != null) {
                                       id = ViewIds.shoutOutIcon;
                                       final ImageView imageView2 = (ImageView)ViewFinder.find(id, v);
                                       if (imageView2 != null) {
                                          // The argument order follows the lookup order after the
                                          // root: line, own-goal text, goal container, score
                                          // divider, guest score, home score, time, scorer image,
                                          // scorer name and shout-out icon.
                                          return BindingResults.of (new MatchGoalDetailsBinding((RelativeLayout)v, view, textView, linearLayout, headerTextView, headerTextView2, headerTextView3, standardTextView, imageView, standardTextView2, imageView2));
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 13: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         RelativeLayout bind;
         View v = adapter.getInflater().inflate(LayoutIds.match_articles_header_item, group, false);
         // No child views are needed. The only failure checked is a null root, which is reported
         // with the fixed message "rootView" instead of a resource name.
         if (v == null) {
            String name = "rootView";
            throw new NullPointerException(name);
         }
      
         bind = (RelativeLayout)v;
      
         return BindingResults.of (new LayoutRootHolder(bind, 5));
      }
            case 14: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View v = adapter.getInflater().inflate(LayoutIds.match_info_article, group, false);
         int id = ViewIds.divider;
         // The chain checks divider, description, image and title in that order, and the binding
         // takes them in that same order after the root.
         final View view = ViewFinder.find(id, v);
         if (view != null) {
            id = ViewIds.newsDescription;
            final StandardTextView standardTextView = (StandardTextView)ViewFinder.find(id, v);
            if (standardTextView != null) {
               id = ViewIds.newsImage;
               final ImageView imageView = (ImageView)ViewFinder.find(id, v);
               if (imageView != null) {
                  id = ViewIds.newsTitle;
                  final HeaderTextView headerTextView = (HeaderTextView)ViewFinder.find(id, v);
                  if (headerTextView != null) {
                     return BindingResults.of (new MatchInfoArticleBinding((RelativeLayout)v, view, standardTextView, imageView, headerTextView));
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 15: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         LinearLayout bind;
         View v = adapter.getInflater().inflate(LayoutIds.match_highlights_header, group, false);
         // Same pattern as case 13: the only check is the null root, and the root is then cast to
         // LinearLayout.
         if (v == null) {
            String name = "rootView";
            throw new NullPointerException(name);
         }
      
         bind = (LinearLayout)v;
      
         return BindingResults.of (new LayoutRootHolder(bind, 2));
      }
            case 16: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         // Cases 16, 17 and 19 are identical: each builds its header through HeaderInflater from
         // the adapter's inflater and the parent group.
         return BindingResults.of (HeaderInflater.inflate(adapter.getInflater(), group));
      }
            case 17: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         return BindingResults.of (HeaderInflater.inflate(adapter.getInflater(), group));
      }
            case 18: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         LinearLayout bind;
         View v = adapter.getInflater().inflate(LayoutIds.match_media_header, group, false);
         // Same root-only pattern as case 15, with a different layout and the holder number 3.
         if (v == null) {
            String name = "rootView";
            throw new NullPointerException(name);
         }
      
         bind = (LinearLayout)v;
      
         return BindingResults.of (new LayoutRootHolder(bind, 3));
      }
            case 19: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         return BindingResults.of (HeaderInflater.inflate(adapter.getInflater(), group));
      }
            case 20: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         View v = adapter.getInflater().inflate(LayoutIds.match_referees_item, group, false);
         int id;
         StandardTextView standardTextView;
         final StandardTextView standardTextView2;
         LinearLayout linearLayout;
         final LinearLayout linearLayout2;
         LinearLayout linearLayout3;
         final View view;
         // The chain covers nine lookups for the referee row. Each name text is paired with its
         // container, for assistants and the fourth official, in the order they are passed to the
         // binding.
         id = ViewIds.matchAssistant1;
         standardTextView = (StandardTextView)ViewFinder.find(id, v);
         if (standardTextView != null) {
            id = ViewIds.matchAssistant1Container;
            linearLayout = (LinearLayout)ViewFinder.find(id, v);
            if (linearLayout != null) {
               id = ViewIds.matchAssistant2;
               standardTextView2 = (StandardTextView)ViewFinder.find(id, v);
               if (standardTextView2 != null) {
                  id = ViewIds.matchAssistant2Container;
                  linearLayout2 = (LinearLayout)ViewFinder.find(id, v);
                  if (linearLayout2 != null) {
                     id = ViewIds.matchFourthOfficial;
                     final StandardTextView standardTextView3 = (StandardTextView)ViewFinder.find(id, v);
                     if (standardTextView3 != null) {
                        id = ViewIds.matchFourthOfficialContainer;
                        linearLayout3 = (LinearLayout)ViewFinder.find(id, v);
                        if (linearLayout3 != null) {
                           id = ViewIds.matchRefereeName;
                           final StandardTextView standardTextView4 = (StandardTextView)ViewFinder.find(id, v);
                           if (standardTextView4 != null) {
                              id = ViewIds.refereeLogo;
                              // The refereeLogo image is tested for presence but is not passed to
                              // MatchRefereesBinding.
                              final ImageView imageView = (ImageView)ViewFinder.find(id, v);
                              if (imageView != null) {
                                 id = ViewIds.view;
                                 view = ViewFinder.find(id, v);
                                 if (view != null) {
                                    return BindingResults.of (new MatchRefereesBinding((LinearLayout)v, standardTextView, linearLayout, standardTextView2, linearLayout2, standardTextView3, linearLayout3, standardTextView4, view));
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 21: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         final View v = adapter.getInflater().inflate(LayoutIds.match_spectators_item, group, false);
         int id = ViewIds.matchSpectators;
         // Two lookups are needed: the spectator count text and the separator view. The root is
         // cast to LinearLayout for the binding.
         final StandardTextView standardTextView = (StandardTextView)ViewFinder.find(id, v);
         if (standardTextView != null) {
            id = ViewIds.view;
            final View view3 = ViewFinder.find(id, v);
            if (view3 != null) {
               return BindingResults.of (new MatchSpectatorsBinding((LinearLayout)v, standardTextView, view3));
            }
         }
         String name = v.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + name);
      }
            case 22: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         // The article row is built entirely by ArticleInflater from the adapter's inflater and
         // the parent group.
         return BindingResults.of (ArticleInflater.inflate(adapter.getInflater(), group));
      }
            case 23: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "<unused var>");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         AdvertisementLivecycleHelper helper = adapter.advertisementHelper;
         // While the ad code is not initialised this branch returns null, so callers must cope
         // with a null row view. Later calls can still create the ad once initialisation has
         // happened.
         if (!helper.isAdCodeInnitialized()) {
            return null;
         }
         else {
            // The banner is created at most once and stored on the adapter. Later calls return
            // that same view rather than requesting another ad.
            if (adapter.bannerAdView == null) {
               adapter.bannerAdView = helper.createAd(AdLocation.MATCH_INFO_CONTENT, helper.getAdTags(), false);
            }
         }
         return adapter.bannerAdView;
      }
            case 24: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "<unused var>");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         AdvertisementLivecycleHelper helper = adapter.advertisementHelper;
         if (!helper.isAdCodeInnitialized()) {
            return null;
         }
         else {
            if (adapter.squareAdView == null) {
               // Same lazy caching as case 23, but it uses the square view field and the scrolling
               // ad location.
               adapter.squareAdView = helper.createAd(AdLocation.MATCH_INFO_SCROLLING, helper.getAdTags(), false);
            }
         }
         return adapter.squareAdView;
      }
            case 25: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "vg");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         LinearLayout bind;
         View v = adapter.getInflater().inflate(LayoutIds.empty_list_item, group, false);
         if (v == null) {
            String name = "rootView";
            throw new NullPointerException(name);
         }
      
         bind = (LinearLayout)v;
         final LayoutRootHolder layoutRootHolder = new LayoutRootHolder(bind, 0);
         // The display metrics come from the parent's context, so the pixel height follows the
         // density of the screen showing the list.
         final DisplayMetrics displayMetrics = group.getContext().getResources().getDisplayMetrics();
         // 145dp high placeholder row
         final float applyDimension = TypedValue.applyDimension(1, 145.0f, displayMetrics);
         // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At density 2.0, 145 dp becomes 290.0 px, and the
         // int cast truncates any fraction. Width -1 is MATCH_PARENT, and AbsListView.LayoutParams
         // is the parameter type list views expect on their children.
         bind.setLayoutParams((ViewGroup.LayoutParams)new AbsListView.LayoutParams(-1, (int)applyDimension));
         return BindingResults.of (layoutRootHolder);
      }
            case 26: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "<unused var>");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         AdvertisementLivecycleHelper helper = adapter.advertisementHelper;
         if (!helper.isAdCodeInnitialized()) {
            return null;
         }
         else {
            if (adapter.sponsorAdView == null) {
               // Same lazy caching pattern for the sponsor view, except createAd is called here
               // with two arguments instead of three.
               adapter.sponsorAdView = helper.createAd(AdLocation.MATCH_MATCHINFO_SPONSORING, helper.getAdTags());
            }
         }
         return adapter.sponsorAdView;
      }
            case 27: {
         ViewGroup group = (ViewGroup)p0;
         MatchInfoAdapter adapter = (MatchInfoAdapter)p1;

         Intrinsics.checkNotNullParameter(group, "<unused var>");
         Intrinsics.checkNotNullParameter(adapter, "ma");
         Fragment fragment = adapter.fragment;
         // An event qualifies only if its type ID is in this list. contains compares with equals,
         // so the ID must equal one of these strings.
         String[] list = new String[] { "7", "8", "9", "10" };
         List eventTypeIds = CollectionUtils2.listOf(list);
         AppMatchReport1 matchReport = adapter.matchReport;
         AppPlayer[] players;
         List playerIds;
         int length;

         // The shared empty list is the fallback for both the player IDs and the filtered events
         // when the report or either array is null.
         List matchEvents = EmptyCollections.EMPTY;
         if (matchReport != null && (players = matchReport.getPlayers()) != null) {
            // The list is presized to the player count, and each player's ID is added in array
            // order.
            ArrayList ids = new ArrayList(players.length);
            playerIds = ids;
            for (AppPlayer player : players) {
               ids.add(player.getId());
            }
         }
         else {
            playerIds = matchEvents;
         }
         AppMatchReport1 appMatchReport106 = adapter.matchReport;
         if (appMatchReport106 != null) {
            final AppMatchEvent[] events = appMatchReport106.getEvents();
            if (events != null) {
               final ArrayList l2 = new ArrayList();
               matchEvents = l2;
               int j = 0;
               for (length = events.length; j < length; ++j) {
                  final AppMatchEvent appMatchEvent = events[j];
                  // An event is kept only when its type is in the list and its first player ID
                  // belongs to a player of this report. For example, a qualifying type whose first
                  // player is not in the report is dropped.
                  if (eventTypeIds.contains(appMatchEvent.getMatchEventType().getId()) && playerIds.contains(appMatchEvent.getPlayer1Id())) {
                     l2.add(appMatchEvent);
                  }
               }
            }
         }
         AppMatchReport1 matchReport106 = adapter.matchReport;
         AppShopProduct[] shopProducts;
         ViewGroup result = null;
         if (matchReport106 != null) {
            shopProducts = matchReport106.getShopProducts();
         }
         else {
            shopProducts = null;
         }
         // The carousel needs at least one shop product and at least two qualifying events. For
         // example, three products with one qualifying event produce an empty LinearLayout
         // instead.
         if (shopProducts == null || shopProducts.length == 0 || matchEvents.size() < 2) {
            Activity activity = fragment.getActivity();
            result = new LinearLayout(activity);
         }
         else {
            AppMatchReport1 appMatchReport107 = adapter.matchReport;
            // The report is read again here. If it or its product array is null at this point,
            // result stays null and null is returned.
            if (appMatchReport107 != null) {
               final AppShopProduct[] shopProducts2 = appMatchReport107.getShopProducts();
               if (shopProducts2 != null) {
                  final Activity activity2 = fragment.getActivity();
                  // This check throws if the fragment currently has no activity, before the
                  // carousel is built from the products.
                  Intrinsics.checkNotNullExpressionValue(activity2, "getActivity(...)");
                  result = (ViewGroup ) new ProductCarouselView(shopProducts2, activity2);
               }
            }
         }
         return result;
      }
            case 28: {
         int count = (Integer)p0;
         Element element = (Element)p1;

         // Counting fold step: each element adds one to the Integer accumulator, and the element
         // itself is not read.
         return count + 1;
      }
            default: {
         final KClass kClass = (KClass)p0;
         final List list2 = (List)p1;
         Intrinsics.checkNotNullParameter(kClass, "clazz");
         Intrinsics.checkNotNullParameter(list2, "types");

         // Serializers are built for the type arguments using the comparator from
         // ClassComparators, with the flag true. The check that follows throws if the result is
         // null.
         final ArrayList list3 = AndroidUtils.typeArgumentSerializers(ClassComparators.comparator, list2, true);
         Intrinsics.checkNotNull((Object)list3);
      
         // The class, the argument serializers and a ClassNameFormatter made from the type list
         // (with 0) are handed to serializerForType, whose result becomes the return value.
         return AndroidUtils.serializerForType(kClass, list3, new ClassNameFormatter(list2, 0));
      }
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }


        /**
         * T is inferred as RuntimeException at the call site, so the compiler treats any Throwable
         * as unchecked. The cast is erased at runtime, so the original object is thrown unchanged.
         * The return type only lets callers write "throw rethrow(t)"; the method never returns
         * normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
            throw (T) ex;
        }


}
