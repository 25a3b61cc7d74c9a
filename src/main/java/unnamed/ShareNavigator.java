/*
 * Maps share links to in-app screens and back, and reacts to screenshots of the shown screen. A
 * lazily built singleton holds two lookup tables per tab type, one from link tab name to tab id
 * and one back. fragmentForUri tests a link against the share paths in a fixed order and builds
 * the matching fragment from its path segments. buildShareUrl makes a link prefix for a content
 * type. On a screenshot, the current screen's navigation runnable runs or its URL is offered in a
 * send chooser, and stop clears that screen.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.advertising.FragmentWithAdvertisement;
import de.galveno.FussballDE.ui.MediaFiles;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.FussballDE.ui.match.MatchMainFragment;
import de.galveno.FussballDE.ui.profile.fan.FanProfileBaseFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShareNavigator
{
    /**
     * When set, this runs instead of sending the URL when a screenshot is taken.
     */
    public Runnable navigation;
    public TrackingSource presenter;
    public UrlProvider urlProvider;
    /**
     * The screen currently shown; while it is null, onScreenshotTaken returns at once.
     */
    public FragmentWithAdvertisement advertisement;
    /**
     * Per TabType, a map from tab id to link tab name, filled once in getInstance.
     */
    public HashMap tabNamesByType;
    /**
     * Per TabType, a map from link tab name to tab id, the inverse of tabNamesByType.
     */
    public HashMap tabIdsByName;
    /**
     * new Handler() binds to the Looper of the thread that initializes this class, so the class
     * must first be loaded on a thread that has one, such as the main thread.
     */
    public static final Handler mainHandler;
    public static final ExecutorService executor;
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static ShareNavigator instance;
    public ShareCache cache;

    static
    {
        mainHandler = new Handler();
        executor = Executors.newFixedThreadPool(2);
    }


    /**
     * Captures MainActivity.instance's drawer layout as a JPEG at quality 100 in a new media file
     * and returns its file URI. On any exception it shows a generic error toast, prints the trace
     * and returns null.
     */
    public static Uri captureScreenshot(ShareNavigator navigator)
    {
        Uri uri = null;
        try
        {
            Activity activity = MainActivity.instance;
            View view = activity.getWindow().getDecorView().getRootView().findViewById(ViewIds.drawer_layout);
            view.setDrawingCacheEnabled(true);
            // Copying the drawing cache into a new bitmap keeps the image apart from the view's
            // cache, which is switched off on the next line.
            Bitmap bitmapFromView = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File file = MediaFiles.createImageFile();
            FileOutputStream fOut = new FileOutputStream(file);
            try
            {
                bitmapFromView.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            }
            finally
            {
                // The stream is closed even when compress or flush throws; that exception then
                // reaches the catch below and the method returns null.
                fOut.close();
            }
            uri = Uri.fromFile(file);
        }
        catch (Exception e)
        {
            ToastUtils.show(StringIds.generic_error, MainActivity.instance);
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Opens the share dialog for an image, passing the URI as a string under ARG_URI; uri must not
     * be null, because toString is called on it.
     */
    public static void showShareDialog(ShareNavigator navigator, Uri uri)
    {
        ShareDialogFragment fompt = new ShareDialogFragment(0);
        Bundle args = new Bundle();
        args.putString("ARG_URI", uri.toString());
        fompt.setArguments(args);
        MainActivity.instance.showDialogSafely(fompt);
    }

    /**
     * Adds a slash to the base only when it lacks one, so joinPath("a", "team", "7") and
     * joinPath("a/", "team", "7") both give "a/team/7/".
     */
    public static String joinPath(String basePath, String part, String identifier)
    {
        if (!basePath.endsWith("/"))
        {
            basePath = basePath.concat("/");
        }
        return basePath + part + "/" + identifier + "/";
    }

    /**
     * Picks the screen for a share link by testing, in order, whether the link with every "#!"
     * removed contains the competition or competition-overview, match, player, team, news detail,
     * club or premium share path. The first match wins, and null means no screen fits. For
     * example, a link with the match path and ".../spiel/42/tab/lineUp/" yields match id "42" and
     * tab id 3.
     */
    public static Fragment fragmentForUri(MainActivity activity, Uri uri)
    {
        // Dropping "#!" turns hash-bang links such as ".../#!/spiel/42" into plain paths, so
        // segment extraction can find "/spiel/".
        Uri sanitizedUri = Uri.parse(uri.toString().replace("#!", ""));
        // Competition is tested first, so a link that also contains another share path still opens
        // the competition screen.
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_competition)) || sanitizedUri.toString().contains(activity.getString(StringIds.share_path_competition_overview)))
        {
            HashMap map  = CompetitionFragment.competitionCache;
            ShareNavigator navigator = getInstance();
            String staffel = extractPathSegment(sanitizedUri, "staffel");
            String tab = extractPathSegment(sanitizedUri, "tab");
            String cbt = extractPathSegment(sanitizedUri, "cbt");
            // A missing or unknown "tab" segment gives tab id 0 through getTabId's fallback.
            int tabId = navigator.getTabId(TabType.COMPETITION, tab);
            return CompetitionFragment.newInstance(tabId, staffel, cbt);
        }
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_match)))
        {
            int tab = MatchMainFragment.DEFAULT_TAB;
            ShareNavigator navigator = getInstance();
            String spielId = extractPathSegment(sanitizedUri, "spiel");
            String tabid = extractPathSegment(sanitizedUri, "tab");
            int tabId = navigator.getTabId(TabType.MATCH, tabid);
            return MatchTabFragment.newInstance(spielId, tabId, false, false);
        }
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_player)))
        {
            int tab = FanProfileBaseFragment.DEFAULT_TYPE;
            ShareNavigator navigator = getInstance();
            String userid = extractPathSegment(sanitizedUri, "userid");
            String player_id = extractPathSegment(sanitizedUri, "player-id");
            // Player links carry no tab; either id may be null when its segment is absent.
            return FanProfileBaseFragment.createEntry(2, 1, userid, player_id);
        }
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_team)))
        {
            int tab = TeamPageFragment.INITIAL_TAB_INDEX;
            ShareNavigator navigator = getInstance();
            String teamId = extractPathSegment(sanitizedUri, "team-id");
            String tabid = extractPathSegment(sanitizedUri, "tab");
            String season = extractPathSegment(sanitizedUri, "season-id");
            int tabId = navigator.getTabId(TabType.TEAM, tabid);
            // The team screen gets the tab id, a null second argument, and the team-id and
            // season-id segments, each null when absent.
            return TeamPageFragment.newInstance(tabId, null, teamId, season);
        }
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_newsdetail)))
        {
            // News links pass the whole cleaned link instead of an extracted id.
            return NewsDetailFragment.newInstance(uri.toString().replace("#!", ""), null, true, false);
        }
        if (uri.toString().replace("#!", "").contains(activity.getString(StringIds.share_path_club)))
        {
            // Club links open a TrackedScreenFragment with the "id" segment stored under "param1".
            Fragment fragment = new TrackedScreenFragment(0);
            Bundle args = new Bundle();
            getInstance();
            String id = extractPathSegment(sanitizedUri, "id");
            args.putString("param1", id);
            fragment.setArguments(args);
            int tab = ClubFragment.DEFAULT_TAB;
            return fragment;
        }
        // Premium is tested last, against the cleaned link, with case taken into account.
        if (kotlin.text.StringsKt.contains(sanitizedUri.toString(), activity.getString(StringIds.share_path_premium), false))
        {
            return new PremiumFragment(0);
        }
        return null;
    }

    // Returns the path segment that follows "/key/" in the URI, or null if there is none.
    public static String extractPathSegment(Uri uri, String key)
    {
        // For key "spiel" and ".../spiel/123", the string becomes ".../spiel/123/". The cut after
        // "/spiel/" leaves "123/", so "123" is returned. ".../spiel//" gives an empty string.
        String segment;
        try
        {
            int i;
            segment = "/" + key + "/";
            String uriString = uri.toString();
            if (!uriString.endsWith("/"))
            {
                uriString = uriString.concat("/");
            }
            if (uriString.contains(segment))
            {
                // lastIndexOf picks the final occurrence, so "/tab/a/tab/b/" with key "tab" yields
                // "b".
                i = uriString.lastIndexOf(segment) + segment.length();
                uriString = uriString.substring(i, uriString.length());
                if (uriString.contains("/"))
                {
                    i = uriString.indexOf("/");
                    return uriString.substring(0, i);
                }
                return uriString;
            }
        }
        catch (Exception e)
        {
            // Any exception, including the one a null uri causes on toString, is printed and ends
            // in a null result.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * On the first call, builds the singleton with an eight-element ShareCache under its default
     * name and fills the tab tables for competition, team and match. Ids do not follow list order:
     * competition "teams" is 4 while "scorers" is 2, and team "competition" is 3 while "schedule"
     * is 2.
     */
    public static final ShareNavigator getInstance()
    {
        if (instance == null)
        {
            instance = new ShareNavigator();
            instance.tabNamesByType = new HashMap();
            instance.tabIdsByName = new HashMap();
            String cacheName = ShareCache.defaultName;
            int maxElements = 8;
            ShareCache cache = new ShareCache(cacheName, maxElements);
            instance.cache = cache;
            ArrayList<TabEntry> tabEntries = new ArrayList<>();
            tabEntries.add(new TabEntry(TabType.COMPETITION, 0, "overview"));
            tabEntries.add(new TabEntry(TabType.COMPETITION, 1, "table"));
            tabEntries.add(new TabEntry(TabType.COMPETITION, 4, "teams"));
            tabEntries.add(new TabEntry(TabType.COMPETITION, 2, "scorers"));
            tabEntries.add(new TabEntry(TabType.COMPETITION, 3, "fairness"));
            TeamTab overviewTab = TeamTab.OVERVIEW;
            tabEntries.add(new TabEntry(TabType.TEAM, 0, "overview"));
            tabEntries.add(new TabEntry(TabType.TEAM, 1, "news"));
            tabEntries.add(new TabEntry(TabType.TEAM, 3, "competition"));
            tabEntries.add(new TabEntry(TabType.TEAM, 2, "schedule"));
            tabEntries.add(new TabEntry(TabType.TEAM, 4, "squad"));
            tabEntries.add(new TabEntry(TabType.MATCH, 0, "info"));
            tabEntries.add(new TabEntry(TabType.MATCH, 1, "table"));
            tabEntries.add(new TabEntry(TabType.MATCH, 2, "progress"));
            tabEntries.add(new TabEntry(TabType.MATCH, 3, "lineUp"));
            tabEntries.add(new TabEntry(TabType.MATCH, 4, "liveTicker"));
            tabEntries.add(new TabEntry(TabType.MATCH, 5, "video"));
            HashMap tabNamesByType = instance.tabNamesByType;
            HashMap tabIdsByName = instance.tabIdsByName;

            // Index every tab both by its id and by its name, per tab type.
            for (TabEntry entry : tabEntries)
            {
                TabType variant = entry.type;
                String name = entry.name;
                int id = entry.id;
                // Each type's inner maps are created on its first entry. Names and ids are unique
                // within each type, so no entry overwrites another; "overview" and "table" repeat
                // only across types.
                if (!tabNamesByType.containsKey(variant))
                {
                    tabNamesByType.put(variant, new HashMap());
                }

                if (!tabIdsByName.containsKey(variant))
                {
                    tabIdsByName.put(variant, new HashMap());
                }

                ((HashMap) tabNamesByType.get(variant)).put(id, name);
                ((HashMap) tabIdsByName.get(variant)).put(name, id);
            }
        }

        return instance;
    }

    /**
     * Reports whether the app treats a link as a share link. A null activity or uri gives false;
     * otherwise the link must contain one of the listed share paths, or the premium path.
     */
    public static boolean isShareUri(MainActivity activity, Uri uri)
    {
        if (!(activity != null && uri != null)) return false;
        if (uri.toString().contains(activity.getString(StringIds.share_path_competition))
        || uri.toString().contains(activity.getString(StringIds.share_path_competition_overview))
        || uri.toString().contains(activity.getString(StringIds.share_path_match))
        || uri.toString().contains(activity.getString(StringIds.share_path_player))
        || uri.toString().contains(activity.getString(StringIds.share_path_team))
        || uri.toString().contains(activity.getString(StringIds.share_path_newsdetail))
        || uri.toString().contains(activity.getString(StringIds.share_path_club))
        || uri.toString().contains(activity.getString(StringIds.share_path_fancard))
         ) return true;
        // The premium path is matched last and with case taken into account, as in fragmentForUri.
        return
        !(activity.getString(StringIds.share_path_premium) == null || uri.toString() == null)
                && kotlin.text.StringsKt.contains(uri.toString(), activity.getString(StringIds.share_path_premium), false);
    }

    /**
     * Builds a link prefix: share schema, "://", server base, the share path for the kind, then a
     * template ending in a %1$s placeholder for the id.
     */
    public final String buildShareUrl(Activity context, int type)
    {
        String basePath = context.getString(StringIds.share_path_schema) + "://" + context.getString(StringIds.server_base);
        String templatePart = "";
        String identifierPart = "";

        // The case is chosen on CodeTable.ordinal(type), not on type itself. For a result of 10,
        // the link is base + match path + "-/spiel/%1$s/", and results 1 through 9 all share the
        // competition path with the "/staffel/" template.
        switch (CodeTable.ordinal(type))
        {
            case 0:
                identifierPart = context.getString(StringIds.share_path_team);
                templatePart = "-/team-id/%1$s/";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                identifierPart = context.getString(StringIds.share_path_competition);
                templatePart = "-/staffel/%1$s/";
                break;
            case 10:
                identifierPart = context.getString(StringIds.share_path_match);
                templatePart = "-/spiel/%1$s/";
                break;
            case 11:
                identifierPart = context.getString(StringIds.share_path_player);
                templatePart = "-/userid/%1$s/";
                break;
            // Any other result is an error: a type from 1 to 13 is named in an
            // IllegalStateException, and any other type hits throw null, which raises a
            // NullPointerException.
            default:
            {
                String typeName;
                switch (type)
                {
                    case 1:
                        typeName = "TEAM";
                        break;
                    case 2:
                        typeName = "COMPETITION_CHAMPIONSHIP";
                        break;
                    case 3:
                        typeName = "COMPETITION_LEAGUE_CUP";
                        break;
                    case 4:
                        typeName = "COMPETITION_INDOOR";
                        break;
                    case 5:
                        typeName = "COMPETITION_CUP";
                        break;
                    case 6:
                        typeName = "COMPETITION_FRIENDLIES";
                        break;
                    case 7:
                        typeName = "COMPETITION_FUTSAL_LEAGUES";
                        break;
                    case 8:
                        typeName = "COMPETITION_TOURNAMENTS";
                        break;
                    case 9:
                        typeName = "COMPETITION_BEACH_SOCCER";
                        break;
                    case 10:
                        typeName = "COMPETITION_PLAY_AFTERNOONS";
                        break;
                    case 11:
                        typeName = "MATCH";
                        break;
                    case 12:
                        typeName = "PLAYER";
                        break;
                    case 13:
                        typeName = "NEWSDETAIL";
                        break;
                    default:
                        throw null;
                }
                throw new IllegalStateException("No template for type ".concat(typeName));
            }
        }

        return basePath + identifierPart + templatePart;
    }

    /**
     * Looks up a tab id by its link name for a type. An unknown type (null map), an unknown name
     * or a null name (unboxing null) throws inside the try, and the method returns 0.
     */
    public final int getTabId(TabType tabType, String name)
    {
        try
        {
            HashMap hashMap = (HashMap) this.tabIdsByName.get(tabType);
            return (Integer) hashMap.get(name);
        } catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * The tab's name in links, for its id; null for an unknown type or id.
     */
    public final String getTabName(TabType tabType, int id)
    {
        HashMap names = (HashMap) this.tabNamesByType.get(tabType);
        return names == null ? null : (String) names.get(id);
    }

    /**
     * A screen left: screenshots are no longer watched and no screen is shared.
     */
    public final void stop()
    {
        cache.stopWatching();
        // With the screen cleared, later onScreenshotTaken calls return early.
        advertisement = null;
    }

    /**
     * A screenshot was taken while a screen is shown: that screen's share action runs, or its
     * link is offered for sharing.
     */
    public final void onScreenshotTaken()
    {
        // Nothing happens while no screen is set or the screen is detached from its activity.
        if (advertisement == null || advertisement.getActivity() == null)
        {
            return;
        }
        // navigation takes precedence; when it is set, no URL is sent.
        if (navigation != null)
        {
            navigation.run();
            return;
        }
        // With neither navigation nor urlProvider set, a screenshot triggers nothing.
        if (urlProvider != null)
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, urlProvider.getUrl());
            // The chooser is given a null title.
            advertisement.getActivity().startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Builds the link of the screen shown when it is shared.
     */
    public interface UrlProvider
    {
        String getUrl();
    }

    /**
     * The kinds of links buildShareUrl makes; its type is the ordinal plus one.
     */
    public enum UrlTemplate
    {
        TEAM,
        COMPETITION_CHAMPIONSHIP,
        COMPETITION_LEAGUE_CUP,
        COMPETITION_INDOOR,
        COMPETITION_CUP,
        COMPETITION_FRIENDLIES,
        COMPETITION_FUTSAL_LEAGUES,
        COMPETITION_TOURNAMENTS,
        COMPETITION_BEACH_SOCCER,
        COMPETITION_PLAY_AFTERNOONS,
        MATCH,
        PLAYER,
        NEWSDETAIL
    }
}
