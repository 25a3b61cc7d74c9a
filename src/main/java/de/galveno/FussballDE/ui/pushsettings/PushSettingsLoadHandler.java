/*
 * Handles the push-settings load response for PushSettingsFragment. On error it replaces the
 * progress bar with the error view. On success it hides both and builds a new PushSettingsAdapter
 * whose flat item list mixes an ad slot, category headers and setting entries, plus further
 * entries when the adapter's callbacks object is added. It then attaches the adapter, with a
 * vertical linear layout, to the list view found under the given root view.
 */
package de.galveno.FussballDE.ui.pushsettings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppPushSetting;
import de.galveno.portal.service.vo.app.AppPushSettingCategory;
import de.galveno.portal.service.vo.app.AppPushSettings1;

import java.util.ArrayList;

import unnamed.ActionHolder;
import unnamed.AppSessionController;
import unnamed.CoroutineTaskRunner;
import unnamed.PushSettingHandler;
import unnamed.PushSettingsAdapter;
import unnamed.StringIds;
import unnamed.ViewIds;
import kotlin.jvm.internal.Intrinsics;

class PushSettingsLoadHandler extends ResponseHandler<AppPushSettings1> {
    public final PushSettingsFragment fragment;
    /**
     * The fragment's root view, used only to find the list view; it must contain
     * pushSettingsListView, or success fails on a null RecyclerView.
     */
    public final View rootView;

    public PushSettingsLoadHandler(PushSettingsFragment pushSettingsFragment, View view) {
        super();
        this.fragment = pushSettingsFragment;
        this.rootView = view;
    }

    @Override
    public final void error() {
        PushSettingsFragment pushSettingsFragment = this.fragment;
        pushSettingsFragment.progressBar.setVisibility(View.GONE);
        // An error leaves any existing list untouched; only the progress and error views change.
        pushSettingsFragment.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void success(AppPushSettings1 appPushSettings1) {
        RecyclerView pushSettingsListView = (RecyclerView) this.rootView.findViewById(ViewIds.pushSettingsListView);
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.errorView.setVisibility(View.GONE);
        PushSettingsFragment pushSettingsFragment = this.fragment;
        AdvertisementLivecycleHelper advertisementLivecycleHelper = pushSettingsFragment.advertisementLivecycleHelper;
        // Each successful response creates a new adapter, so any state held by the previous
        // adapter is dropped when this one replaces it below.
        PushSettingsAdapter pushSettingsAdapter = new PushSettingsAdapter(advertisementLivecycleHelper, pushSettingsFragment);
        pushSettingsAdapter.selectedSetting = appPushSettings1;
        ArrayList list = pushSettingsAdapter.items;
        list.clear();

        // The session controller must be initialized before this response arrives. Otherwise an
        // IllegalStateException ends the handler before the list is shown.
        AppSessionController sessionController = AppSessionController.cachedInstance;
        if (sessionController == null) {
            throw new IllegalStateException("DFBAuthApi was not initialized");
        }
        // The session's state is read from the stored one when there is no current state yet.
        sessionController.getState();
        // The items come in this order: the ad item first, then, for each category, its name
        // string followed by one entry per setting. For example, categories with 3 and 1 settings
        // give 1 + 4 + 2 = 7 items before the trailing block.
        list.add(PushSettingsAdapter.AdItem.INSTANCE);
        AppPushSettings1 appPushSettings12 = pushSettingsAdapter.selectedSetting;
        // selectedSetting was just set to the response, so this is null only when the response
        // itself is null; in that case only the ad item and the trailing block are listed.
        if (appPushSettings12 != null) {
            for (AppPushSettingCategory appPushSettingCategory : appPushSettings12.getCategories()) {
                list.add(appPushSettingCategory.getName());
                AppPushSetting[] settings = appPushSettingCategory.getSettings();
                // getSettings must not return null; a null array throws a NullPointerException
                // here, from the Kotlin check, instead of inside the loop.
                Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                for (AppPushSetting appPushSetting : settings) {
                    // Each entry gets its own handler pointing at the adapter's
                    // pushSettingChangeToServer, whose descriptor shows that it takes a boolean, a
                    // Context and the AppPushSetting.
                    PushSettingHandler pushSettingHandler = new PushSettingHandler(3, pushSettingsAdapter, PushSettingsAdapter.class, "pushSettingChangeToServer", "pushSettingChangeToServer(ZLandroid/content/Context;Lde/galveno/portal/service/vo/app/AppPushSetting;)V", 0, 0);
                    list.add(new PushSettingsAdapter.SettingEntry(appPushSetting, pushSettingHandler));
                }
            }
        }

        // The trailing block needs string resources from the callbacks object, so it is added only
        // while that object reports isAdded; otherwise the list ends after the last setting. The
        // block adds three items: the top-news text setting, the cookies title string and the
        // cookies action, which brings the example above to 10.
        if (pushSettingsAdapter.callbacks.isAdded()) {
            String string = pushSettingsAdapter.callbacks.getString(StringIds.top_news_push_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PushSettingsAdapter.TextSetting firebaseTopicPushConfig = new PushSettingsAdapter.TextSetting(string);
            // Built like the per-setting handlers, but pointing at saveFireBaseChange, which takes
            // a boolean, a Context and the TextSetting.
            PushSettingHandler pushSettingHandler2 = new PushSettingHandler(3, pushSettingsAdapter, PushSettingsAdapter.class, "saveFireBaseChange", "saveFireBaseChange(ZLandroid/content/Context;Lunnamed/PushSettingsAdapter$TextSetting;)V", 0, 1);
            list.add(new PushSettingsAdapter.SettingEntry(firebaseTopicPushConfig, pushSettingHandler2));

            list.add(pushSettingsAdapter.callbacks.getString(StringIds.settings_cookies_services_title));

            String string2 = pushSettingsAdapter.callbacks.getString(StringIds.settings_cookies_services);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CoroutineTaskRunner coroutineTaskRunner = new CoroutineTaskRunner(pushSettingsAdapter, 14);
            list.add(new ActionHolder(string2, coroutineTaskRunner));
        }

        pushSettingsAdapter.notifyDataSetChanged();
        // Each time success runs, a new layout manager and the new adapter replace any set by an
        // earlier response.
        pushSettingsListView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        pushSettingsListView.setAdapter(pushSettingsAdapter);
    }
}
