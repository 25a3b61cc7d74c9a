/*
 * One class reused for many unrelated roles: it holds a kind number plus one value, and each
 * method casts that value to the type it assumes. With an ArrayList it collects header names and
 * values at alternating indexes and builds OkHttp Headers from them. With a Stack it balances rope
 * pieces, and with SharedPreferences (the instance that initialize sets up) it reads and writes
 * settings. Other methods forward callbacks to the wrapped activity, fragment, receiver, router or
 * continuation. Kind picks behaviour in onFailure and toString, and picks the starting value in
 * the int constructor.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import com.google.android.material.navigationrail.NavigationRailView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.MediaViewerActivity;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.MediaImageAdapter;
import de.galveno.FussballDE.ui.profile.register.RegisterAdditionalInformationFragment;
import de.galveno.FussballDE.ui.profile.register.SubmitClickListener;
import de.galveno.FussballDE.ui.pushsettings.FirebaseSettingChangeHandler;
import de.galveno.FussballDE.ui.start.StartFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment2;
import de.galveno.lib.oauth.activities.KeyCloakChangePasswordActivity;
import de.galveno.portal.service.vo.app.AppArticle1;
import de.galveno.portal.service.vo.app.AppTeamWithCompetitions;
import de.galveno.portal.service.vo.app.mediastream.AppMediaImageEntry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;

import javax.inject.Provider;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Headers;

public class ObjectWrapper implements ArticlesCallback, ActionListener, ValidStateListener, ErrorActions, InsetsListener, DataSource, TaskCallback, OnCanceledListener, TrackingSource, Cancellable, Observer, OnCompleteListener, Subscriber, InsetsHandler, ProgressCallback {
    /**
     * Set only by initialize, to a kind-15 wrapper around the default preferences. It is volatile
     * so a thread reading it sees the latest assignment.
     */
    public static volatile ObjectWrapper instance;
    public final int kind;
    /**
     * The wrapped object, whose type depends on the role. A method meant for another role throws
     * ClassCastException when it casts a non-null value of a different type.
     */
    public Object value;

    public ObjectWrapper(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public void onFailure() {
        // Kind 4 wraps the change-password activity and ends it with result 0, which is
        // Activity.RESULT_CANCELED. Every other kind is treated as wrapping a StartFragment.
        switch (this.kind) {
            case 4:
                KeyCloakChangePasswordActivity keyCloakChangePasswordActivity = (KeyCloakChangePasswordActivity) this.value;
                keyCloakChangePasswordActivity.setResult(0);
                keyCloakChangePasswordActivity.finish();
                return;
            default:
                StartFragment startFragment = (StartFragment) this.value;
                startFragment.newsletterPending = false;
                // newsletterPending is cleared even when the fragment is detached, but the adapter
                // and the refresh indicator are only touched while it is added.
                if (startFragment.isAdded()) {
                    startFragment.startAdapter.setNewsArticles(new AppArticle1[0]);
                    startFragment.stopRefreshing();
                    return;
                }
                return;
        }
    }

    @Override
    public void onIntentReady(Intent intent) {
        KeyCloakChangePasswordActivity keyCloakChangePasswordActivity = (KeyCloakChangePasswordActivity) this.value;
        // Nothing is launched for a finishing or destroyed activity, and it is not finished a
        // second time.
        if (!keyCloakChangePasswordActivity.isFinishing() && !keyCloakChangePasswordActivity.isDestroyed()) {
            try {
                keyCloakChangePasswordActivity.getResultLauncher().launch(intent);
                return;
            } catch (ActivityNotFoundException | IllegalStateException e) {
                keyCloakChangePasswordActivity.setResult(0);
                keyCloakChangePasswordActivity.finish();
                return;
            }
        }
    }

    /**
     * Name and value both pass the ToastUtils header checks before they are stored;
     * addHeaderChecked below checks only the name.
     */
    public void addHeader(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        ToastUtils.checkHeaderName(str);
        ToastUtils.checkHeaderValue(str2, str);
        addUnchecked(str, str2);
    }

    public void addHeaderChecked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Allowed name characters run from '!' (0x21) to '~' (0x7E), so spaces, control
            // characters and non-ASCII characters fail. Example: "X Id" fails at index 1 on the
            // space, 0x20.
            if ('!' > charAt || charAt >= 127) {
                throw new IllegalArgumentException(MessageFormatter.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str).toString());
            }
        }
        addUnchecked(str, str2);
    }

    public void addHeaderLine(String str) {
        // The line is split at the colon the search returns. The name keeps everything before it
        // unchanged, and the value, everything after it, is trimmed by addUnchecked. Example:
        // "Accept: text/html" gives Accept and text/html.
        int l1 = CharSequenceExt.indexOf(str, ':', 1, 4);
        if (l1 != -1) {
            String substring = str.substring(0, l1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring2 = str.substring(l1 + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            addUnchecked(substring, substring2);
            return;
        }
        // Requires a non-empty line, since charAt(0) throws on an empty string. A leading colon
        // stores the rest under an empty name, and any other line without a colon is stored whole
        // under an empty name.
        if (str.charAt(0) == ':') {
            String substring3 = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
            addUnchecked("", substring3);
        } else {
            addUnchecked("", str);
        }
    }

    public void addUnchecked(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        ArrayList arrayList = (ArrayList) this.value;
        arrayList.add(str);
        // Only the value is trimmed and the name is kept as given. Adding both in one call keeps
        // names on even indexes and values on odd ones.
        arrayList.add(CharSequenceExt.trim(str2).toString());
    }

    public Headers build() {
        List list = (List) this.value;
        // Headers.of reads the flat array as alternating names and values, so it relies on the
        // pairing the add methods keep.
        return Headers.of((String[]) list.toArray(new String[0]));
    }

    @Override
    public TrackingEvent getTrackingEvent() {
        return ((TeamPageFragment) this.value).getType();
    }

    @Override
    public void onRequestError(RequestError requestError) {
        ((ResponseHandler) this.value).error();
    }

    @Override
    public Object get() {
        // The Context is fetched from the Provider on each call, and a new TransportBackend is
        // built every time.
        Context context = (Context) ((Provider) this.value).get();
        int intValue = Integer.valueOf(TransportBackend.SCHEMA_VERSION);
        return new TransportBackend(context, intValue, "com.google.android.datatransport.events");
    }

    public String getHeader(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        ArrayList list = (ArrayList) this.value;
        // Names and values alternate; the search runs from the last name backwards.
        int i = list.size() - 2;
        // last is the lowest index the backward walk reaches, which is 0 for an even-sized list.
        // For an empty list i is -2, the guard fails and null is returned.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
        if (last <= i) {
            // Matching ignores case and starts from the end, so the latest value wins. Example:
            // for [Accept, a, accept, b], getHeader("ACCEPT") returns b.
            for (; !str.equalsIgnoreCase((String) list.get(i)); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            return (String) list.get(i + 1);
        }
        return null;
    }

    public String getString2(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        String string = ((SharedPreferences) this.value).getString(str, "");
        // Never returns null: an absent key yields the default, and a null result is replaced by
        // an empty string.
        return string == null ? "" : string;
    }

    public Set<String> getStringSet2(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        Set<String> stringSet = ((SharedPreferences) this.value).getStringSet(str, new LinkedHashSet());
        // Never returns null either: an absent key gives a new empty LinkedHashSet.
        return stringSet == null ? new LinkedHashSet<>() : stringSet;
    }

    public void handleMediaDeleted(MediaImageAdapter mediaImageAdapter, int i) {
        int i2;
        MediaViewerActivity mediaViewerActivity = (MediaViewerActivity) this.value;
        // 8 is View.GONE, so the indicator is hidden on every path.
        mediaViewerActivity.loadingIndicator.setVisibility(8);
        // When i is 0 the viewer shows the media-deleted toast and closes. It returns before the
        // adapter's load listener is cleared.
        if (i == 0) {
            ToastUtils.showToast(StringIds.media_viewer_error_media_deleted, mediaViewerActivity);
            mediaViewerActivity.finish();
            return;
        }
        if (mediaViewerActivity.pager != null) {
            MediaImageAdapter mediaImageAdapter2 = mediaViewerActivity.adapter;
            String str = mediaViewerActivity.mediaId;
            i2 = -1;
            int i3 = 0;
            // Linear search for the entry whose id equals mediaId, where -1 means it is gone.
            // Example: mediaId c among entries [a, b, c] gives 2 and the pager moves there, while
            // mediaId x gives -1 and only the toast.
            while (true) {
                if (i3 >= mediaImageAdapter2.getEntries().size()) {
                    break;
                }
                if (((AppMediaImageEntry) mediaImageAdapter2.getEntries().get(i3)).getId().equals(str)) {
                    i2 = i3;
                    break;
                }
                i3++;
            }
            if (i2 == -1) {
                ToastUtils.showToast(StringIds.media_viewer_error_media_deleted, mediaViewerActivity);
            } else {
                mediaViewerActivity.pager.setCurrentItem(i2);
                mediaViewerActivity.currentPage = i2;
            }
        }
        // Every path that does not finish the activity detaches this listener from the adapter.
        mediaImageAdapter.setLoadListener(null);
    }

    @Override
    public void onStateChanged(int i) {
        RegisterAdditionalInformationFragment registerAdditionalInformationFragment = (RegisterAdditionalInformationFragment) this.value;
        // Only state 1 enables submit and attaches a SubmitClickListener built on this wrapper.
        // Any other state both disables the button and removes its listener.
        if (i == 1) {
            ((FormActionButton) registerAdditionalInformationFragment.binding.submitButton).setEnabled(true);
            ((FormActionButton) registerAdditionalInformationFragment.binding.submitButton).setOnClickListener(new SubmitClickListener(this));
        } else {
            ((FormActionButton) registerAdditionalInformationFragment.binding.submitButton).setEnabled(false);
            ((FormActionButton) registerAdditionalInformationFragment.binding.submitButton).setOnClickListener(null);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Toolbar toolbar = (Toolbar) this.value;
        if (false) {
            return true;
        }
        Object menuItemClickHandler = null;
        if (menuItemClickHandler != null && ((ToolbarMenuHost) ((MatchdaySelectedListener) menuItemClickHandler).owner).windowCallback.onMenuItemSelected(0, menuItem)) {
            return true;
        }
        return false;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * none of these setters reports success or failure.
     */
    public void putBoolean2(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        ((SharedPreferences) this.value).edit().putBoolean(str, z).apply();
    }

    public void putString2(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        ((SharedPreferences) this.value).edit().putString(str, str2).apply();
    }

    public void putStringSet(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = ((SharedPreferences) this.value).edit();
        edit.putStringSet(str, set);
        edit.apply();
    }

    public void remove2(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        ((SharedPreferences) this.value).edit().remove(str).apply();
    }

    public void removeAll(String str) {
        ArrayList list = (ArrayList) this.value;
        Intrinsics.checkNotNullParameter(str, "name");
        // Both removes use index i because the list shifts left after the first one. i -= 2
        // cancels the loop step, so the pair that moved into slot i is tested too. Example:
        // removeAll("a") on [A, 1, a, 2, B, 3] removes A and 1, rechecks slot 0, removes a and 2,
        // and leaves [B, 3].
        for (int i = 0; i < list.size(); i += 2) {
            if (str.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
        }
    }

    public void requestFocusOnView() {
        View view = (View) this.value;
        if (view != null) {
            View focused;
            // A view in edit mode, or one reporting itself as a text editor, requests focus
            // itself. Any other view defers to whatever already has focus in its window.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            // When nothing is focused, the window's content root (android.R.id.content) is used
            // instead.
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            // FocusRunnable is posted to run later on the UI thread, and only while the window has
            // focus. A null view does nothing at all.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new FocusRunnable(focused, 4));
            }
        }
    }

    public void hideKeyboard() {
        View view = (View) this.value;
        // Hides the soft keyboard for the window the view is attached to, passing no flags. A null
        // view is ignored.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCanceled() {
        ((FirebaseSettingChangeHandler) this.value).error();
    }

    @Override
    public void onComplete(Task task) {
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.value;
        Exception exception = task.getException();
        // A task exception takes precedence over cancellation and resumes the continuation with a
        // failure. A cancelled task with no exception cancels it with no cause; otherwise the task
        // result resumes it.
        if (exception == null) {
            if (task.isCanceled()) {
                cancellableContinuation.cancel(null);
            } else {
                cancellableContinuation.resumeWith(task.getResult());
            }
        } else {
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        }
    }

    /**
     * Whatever code arrives is passed straight to the receiver as its broadcast result code.
     */
    @Override
    public void onResultReceived(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable throwable = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(i);
    }

    @Override
    public void onRoutesChanged(DynamicGroupRouteController controller, MediaRouteDescriptor descriptor, Collection collection) {
        GlobalRouter router = (GlobalRouter) this.value;
        // A descriptor from the pending controller is handled here. A new GroupRouteEntry is built
        // under an id from assignRouteUniqueId and becomes the selected route with reason 3.
        if (controller == router.pendingController && descriptor != null) {
            RouteProviderInfo provider = router.pendingSelection.provider;
            String descriptorId = descriptor.getId();
            String uniqueId = router.assignRouteUniqueId(provider, descriptorId);
            RouteEntry route = new GroupRouteEntry(provider, descriptorId, uniqueId);
            route.updateDescriptor(descriptor);
            if (router.selectedRoute != route) {
                // setSelectedRoute receives pendingController and pendingSelection, so both are
                // cleared only after this call.
                router.setSelectedRoute(router, route, router.pendingController, 3, true, router.pendingSelection, collection);
                router.pendingSelection = null;
                router.pendingController = null;
                return;
            }
        } else if (controller == router.selectedController) {
            if (descriptor != null) {
                router.updateRouteDescriptor(router.selectedRoute, descriptor);
            }
            // asGroup gives null for a route that is not a group, and the collection is then
            // ignored.
            GroupRouteEntry group = router.selectedRoute.asGroup();
            if (group != null) {
                group.updateRoutes(collection);
            }
        }
    }

    public void setCallback(ImageSource imageSource) {
        ImagePickerBuilder imageLoaderBuilder = (ImagePickerBuilder) this.value;
        // A null source is ignored; otherwise the source is stored before start runs.
        if (imageSource != null) {
            imageLoaderBuilder.source = imageSource;
            imageLoaderBuilder.start();
        }
    }

    @Override
    public void share() {
        TeamPageFragment2 teamPageFragment2 = (TeamPageFragment2) this.value;
        // Drops the cached competitions state, and the progress indicator replaces the error view
        // (8 is View.GONE).
        teamPageFragment2.competitionsListState = null;
        teamPageFragment2.setProgressVisible(true);
        teamPageFragment2.binding.errorView.setVisibility(8);
    }

    @Override
    public void cancel() {
        MainActivity mainActivity = (MainActivity) this.value;
        // Without network the error view stays visible. With network it is hidden and
        // checkHealthStatus runs again.
        if (!NetworkRequester.getInstance(mainActivity).isNetworkAvailable(mainActivity)) {
            return;
        }
        mainActivity.connectionErrorView.setVisibility(8);
        mainActivity.checkHealthStatus();
    }

    @Override
    public String getTrackingName() {
        TeamPageFragment teamPageFragment = (TeamPageFragment) this.value;
        AppTeamWithCompetitions teamData = teamPageFragment.teamData;
        // Returns null when the team data or its team is missing.
        if (teamData != null && teamData.getTeam() != null) {
            return teamPageFragment.teamData.getTeam().getName();
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, RelativePadding paddingState) {
        WindowInsetsCompat immutableInsets = windowInsetsCompat;
        Insets h = immutableInsets.getInsets(519);
        Insets h2 = immutableInsets.getInsets(128);
        NavigationRailView navigationRailView = (NavigationRailView) this.value;
        Boolean bool = null;
        // Top, bottom and start padding grow only when the rail fits system windows; end padding
        // is never changed.
        if (bool != null ? bool.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            paddingState.top += h.top;
        }
        Boolean bool2 = null;
        if (bool2 != null ? bool2.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            paddingState.bottom += h.bottom;
        }
        Boolean bool3 = null;
        if (bool3 != null ? bool3.booleanValue() : navigationRailView.getFitsSystemWindows()) {
            // Start is the leading edge: the right side in RTL and the left side otherwise. It
            // takes the larger of the two inset values there. Example: in LTR, h.left 0 and
            // h2.left 24 add 24.
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                paddingState.start += Math.max(h.right, h2.right);
            } else {
                paddingState.start += Math.max(h.left, h2.left);
            }
        }
        // Padding is set relative, so start and end follow the layout direction, and the insets
        // are returned unconsumed.
        view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        return windowInsetsCompat;
    }

    // Pushes a piece onto the stack, merging smaller pieces so that the rope stays balanced.
    public void pushRope(ByteSequence byteSequence) {
        if (byteSequence.isRope()) {
            int size = byteSequence.size();
            int[] iArr = Rope.MIN_LENGTHS;
            // A negative search result encodes an insertion point, and -(r + 2) turns it into the
            // index of the largest entry below size. Example: a size between iArr[3] and iArr[4]
            // yields -5, which becomes 3.
            int binarySearch = Arrays.binarySearch(iArr, size);
            if (binarySearch < 0) {
                binarySearch = -(binarySearch + 2);
            }
            int i2 = iArr[binarySearch + 1];
            Stack stack = (Stack) this.value;
            // The piece is pushed as is unless the stack top is shorter than the next threshold,
            // iArr[binarySearch + 1]. In that case the top and any shorter pieces below it are
            // merged first.
            if (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < i2) {
                int i3 = iArr[binarySearch];
                ByteSequence byteSequence2 = (ByteSequence) stack.pop();
                while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < i3) {
                    // Popped pieces go on the left because they were pushed earlier, which keeps
                    // the byte order.
                    byteSequence2 = new Rope((ByteSequence) stack.pop(), byteSequence2);
                }
                Rope rope = new Rope(byteSequence2, byteSequence);
                while (!stack.isEmpty()) {
                    int[] iArr2 = Rope.MIN_LENGTHS;
                    int binarySearch2 = Arrays.binarySearch(iArr2, rope.totalLength);
                    if (binarySearch2 < 0) {
                        binarySearch2 = -(binarySearch2 + 2);
                    }
                    // Merging stops once the piece below is at least the next threshold for the
                    // combined length.
                    if (((ByteSequence) stack.peek()).size() >= iArr2[binarySearch2 + 1]) {
                        break;
                    }
                    rope = new Rope((ByteSequence) stack.pop(), rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(byteSequence);
        } else if (byteSequence instanceof Rope) {
            Rope rope2 = (Rope) byteSequence;
            pushRope(rope2.left);
            pushRope(rope2.right);
        } else {
            // Any other ByteSequence type is rejected with IllegalArgumentException.
            throw new IllegalArgumentException(CodeTable.concat("Has a new type of ByteString been created? Found ", String.valueOf(byteSequence.getClass()), new StringBuilder(String.valueOf(byteSequence.getClass()).length() + 49)));
        }
    }

    @Override
    public void onArticlesLoaded(AppArticle1[] appArticle1Arr) {
        StartFragment startFragment = (StartFragment) this.value;
        startFragment.newsletterPending = false;
        startFragment.newsletterDone = Boolean.TRUE;
        // Both flags are set even when the fragment is detached; only the UI updates are skipped.
        if (!startFragment.isAdded()) {
            return;
        }
        startFragment.stopRefreshing();
        // At most five articles are shown: 8 loaded give 5, 3 give 3, and none gives an empty
        // list.
        int min = Math.min(5, appArticle1Arr.length);
        AppArticle1[] appArticle1Arr2 = new AppArticle1[min];
        for (int i = 0; i < min; i++) {
            appArticle1Arr2[i] = appArticle1Arr[i];
        }
        startFragment.startAdapter.setNewsArticles(appArticle1Arr2);
        StartPageAdapter startAdapter = startFragment.startAdapter;
        AppArticle1[] newsTwoArticles = new AppArticle1[0];
        StartPageItems sections = startAdapter.items;
        TreeSet items = sections.entries;
        ListEntry previousSection = sections.newsTwoSection;
        // Any previous second-news section is removed. Because newsTwoArticles is empty, no new
        // section is added.
        if (previousSection != null) {
            items.remove(previousSection);
        }
        if (newsTwoArticles.length > 0) {
            sections.newsTwoSection = new ListEntry(EntryType.NEWS_TWO, Arrays.asList(newsTwoArticles));
            items.add(sections.newsTwoSection);
        }
        startAdapter.notifyDataSetChanged();
        startFragment.startAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        MainActivity mainActivity = (MainActivity) this.value;
        if (NetworkRequester.getInstance(mainActivity).isNetworkAvailable(mainActivity)) {
            mainActivity.connectionErrorView.setVisibility(8);
            mainActivity.checkHealthStatus();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // Kind 6 prints the wrapped PropertyHolder followed by the key set of its
                // properties map.
                return ((PropertyHolder) this.value) + ": " + ((Map) Delegates.getValue(((PropertyHolder) this.value).propertiesDelegate, PropertyHolder.PROPERTIES[0])).keySet();
            default:
                return super.toString();
        }
    }

    public boolean hasPermission(String str) {
        // && binds tighter than ||, so WRITE_EXTERNAL_STORAGE counts as granted above SDK 28
        // without any check. Every other case needs checkSelfPermission to return 0, which is
        // PackageManager.PERMISSION_GRANTED.
        return str.equals("android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT > 28 || ((WebViewFragment2) this.value).getContext().checkSelfPermission(str) == 0;
    }

    /**
     * Kind 2 holds a WorkDatabase, and a null one is rejected.
     */
    public ObjectWrapper(WorkDatabase workDatabase) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    public ObjectWrapper(int i) {
        this.kind = i;
        // Kind 14 leaves value null, and kind 20 gets the Stack that pushRope uses. Any other kind
        // gets the ArrayList the header methods use, sized for 10 name-value pairs.
        switch (i) {
            case 14:
                return;
            case 20:
                this.value = new Stack();
                return;
            default:
                this.value = new ArrayList(20);
                return;
        }
    }

    public ObjectWrapper(Map map) {
        this.kind = 23;
        this.value = map;
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (TypeKey typeKey : (Set<TypeKey>) map.keySet()) {
            Map map2 = (Map) map.get(typeKey);
            HashMap hashMap2 = new HashMap();
            boolean z = true;
            Iterator it = map2.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                // put returns the earlier mapping, so a non-null result means two keys share a
                // value and the inversion for this TypeKey is dropped. Example: {a=1, b=1} stops
                // at b.
                if (hashMap2.put(entry.getValue(), new AbstractMap.SimpleImmutableEntry(entry.getValue(), entry.getKey())) != null) {
                    z = false;
                    break;
                }
            }
            if (z) {
                ArrayList arrayList2 = new ArrayList(hashMap2.values());
                Collections.sort(arrayList2, FieldConstants.DEFAULT_LIMIT);
                hashMap.put(typeKey, arrayList2);
                arrayList.addAll(arrayList2);
                hashMap.put(null, arrayList);
            }
        }
        Collections.sort(arrayList, FieldConstants.DEFAULT_LIMIT);
    }

    public static final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The package name plus "_preferences", in mode 0 (MODE_PRIVATE), names the same file that
        // PreferenceManager's default preferences use.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        // Replaces any earlier instance.
        instance = new ObjectWrapper(sharedPreferences, 15);
        // The same file also backs PreferenceStore, whose INSTANCE the screens read directly.
        PreferenceStore.getInstance(context);
    }

    /**
     * The preferences a kind-15 wrapper (the one initialize sets) holds.
     */
    public Object getPreferences() {
        return this.value;
    }

    public boolean isPremiumUser() {
        // An absent key reads as false, here and in isRegionalOrPromotionAds.
        return ((SharedPreferences) this.value).getBoolean("IS_PREMIUM_USER", false);
    }

    public boolean isRegionalOrPromotionAds() {
        return ((SharedPreferences) this.value).getBoolean("REGIONAL_OR_PROMOTION_ADS", false);
    }
}
