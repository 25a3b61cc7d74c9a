/*
 * A single class standing in for many small callbacks and helpers: each constructor fixes the type
 * tag and the target object, and each method casts the target to the one type it serves. Callers
 * must only call methods that fit how the instance was built; onResponse and onFailure need a
 * CompletableFuture target, getTrackName needs Resources, and getCachedSerializer needs the
 * concurrent map from the int constructor. Among instance methods only onApplyWindowInsets
 * branches on the tag; the others rely on the target's class alone. A process-wide instance
 * holding a Handler on a background looper is created lazily under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayoutAccess;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButtonAccess;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.profile.fan.AccountViewClickListener;
import de.galveno.FussballDE.ui.profile.fan.AccountViewPage;
import de.galveno.lib.oauth.activities.KeyCloakLoginActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlinx.serialization.descriptors.SerialDescriptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaggedWrapper implements LoginCallback, NeighborProvider, SeasonSelectedListener, PageChangeListener, ValidStateListener, Callback, SuccessContinuation, InstanceFactory, Logger2, RecyclerItemClickListener, ImageDownloader, OnApplyWindowInsetsListener, TrackNameProvider
{
    /**
     * Filled lazily by getHandlerInstance under LOCK.
     */
    public static TaggedWrapper sInstance;
    public static final Object LOCK = new Object();
    // Selects which of the wrapped behaviours this instance provides.
    public final int type;
    /**
     * Left null by the int constructor for type 3.
     */
    public Object target;

    public TaggedWrapper(Object obj, int i)
    {
        type = i;
        target = obj;
    }

    public static TaggedWrapper getHandlerInstance()
    {
        TaggedWrapper instance;
        synchronized(LOCK)
        {
            // The check and the creation sit inside the lock, so concurrent first callers share
            // one handler thread.
            if(sInstance == null)
            {
                HandlerThread thread = new HandlerThread("MLHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                sInstance = new TaggedWrapper(looper);
            }
            instance = sInstance;
        }
        return instance;
    }

    /**
     * The callable runs on BackgroundExecutor; the returned Task completes with its value or its
     * exception.
     */
    public static Task callAsync(Callable callable)
    {
        return Tasks.call(BackgroundExecutor.INSTANCE, callable);
    }

    /**
     * Bridges a Retrofit callback to a CompletableFuture: any HTTP response, whatever its status,
     * completes the future normally.
     */
    @Override
    public void onResponse(Call callhandle, Response response)
    {
        ((CompletableFuture)target).complete(response);
    }

    @Override
    public void cancel()
    {
        // 0 is Activity.RESULT_CANCELED, so the caller sees the login as cancelled.
        Activity activity = (KeyCloakLoginActivity)target;
        activity.setResult(0);
        activity.finish();
    }

    @Override
    public void launch(Intent intent)
    {
        KeyCloakLoginActivity activity = (KeyCloakLoginActivity)target;
        // Nothing is launched for an activity that is finishing or destroyed.
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            try
            {
                activity.getResultLauncher().launch(intent);
                return;
            }
            catch(ActivityNotFoundException | IllegalStateException e)
            {
                // If no activity can handle the intent or the launcher is in the wrong state, the
                // login ends as cancelled instead of crashing.
                activity.setResult(0);
                activity.finish();
                return;
            }
        }
    }

    @Override
    public Iterable getNeighbors(Object obj)
    {
        ClassDescriptorMapper mapper = (ClassDescriptorMapper)target;
        Iterable supertypes = ((ClassDescriptor)obj).getTypeConstructor().getSupertypes();
        NullChecks.checkExpressionNotNull(supertypes, "getSupertypes(...)");
        ArrayList list = new ArrayList<>();
        for(KotlinType supertype : (Iterable<KotlinType>)supertypes)
        {
            // Each direct supertype is followed to its declared classifier's original.
            ClassifierDescriptor declaration = supertype.getConstructor().getDeclarationDescriptor();
            ClassDescriptor mapped = null;
            ClassifierDescriptor original;
            if(declaration != null)
            {
                original = declaration.getOriginal();
            } else
            {
                original = null;
            }
            ClassDescriptor classModel;
            if(original instanceof ClassDescriptor)
            {
                classModel = (ClassDescriptor)original;
            } else
            {
                classModel = null;
            }
            // Non-class supertypes, such as type parameters, are skipped; a class the mapper does
            // not map is kept as is.
            if(classModel != null)
            {
                mapped = mapper.mapClass(classModel);
                if(mapped == null)
                {
                    mapped = classModel;
                }
            }
            if(mapped != null)
            {
                list.add(mapped);
            }
        }
        return list;
    }

    @Override
    public void onItemClick(RecyclerView recyclerview, View view, int i, int j)
    {
        UserFavoritesAdapter adapter = (UserFavoritesAdapter)target;
        FavoriteItemListener callback = adapter.callback;
        if(callback != null)
        {
            // View type 0 is a row click with its entry and 1 is an action on the row; other types
            // and a missing callback do nothing.
            if(j != 0)
            {
                if(j == 1)
                {
                    // The item is fetched but only the position reaches onItemAction.
                    adapter.getItem(i);
                    callback.onItemAction(i);
                    return;
                }
            } else
            {
                callback.onItemClick(i, (FavoriteEntry)adapter.getItem(i));
            }
        }
    }

    @Override
    public void onSeasonSelected(int i)
    {
        ClubFragment fragment = (ClubFragment)target;
        fragment.selectedSeasonIndex = i;
        // Slashes are stripped from the season name before loading, so "x/y" becomes "xy"; the
        // index is stored first and the refresh runs last.
        fragment.loadTeamsForSeason(fragment.season = ((String)fragment.seasonNames.get(i)).replace("/", ""));
        fragment.refreshContent();
    }

    /**
     * The future fails with the Retrofit error, for example a network failure.
     */
    @Override
    public void onFailure(Call callhandle, Throwable throwable)
    {
        ((CompletableFuture)target).completeExceptionally(throwable);
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public Object get()
    {
        return target;
    }

    @Override
    public int getHeight()
    {
        return ((ExtendedFloatingActionButton)target).getMeasuredHeight();
    }

    public Object getInstance()
        throws GeneralSecurityException
    {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arraylist = new ArrayList<>();
        // Providers are tried in the fixed order of the array; missing ones are skipped.
        for(int i = 0; i < 3; i++)
        {
            Provider provider = Security.getProvider(providerNames[i]);
            if(provider != null)
            {
                arraylist.add(provider);
            }
        }
        Exception firstError = null;
        for(Provider provider : (ArrayList<Provider>)arraylist)
        {
            try
            {
                // The first provider whose creation succeeds wins; later ones are not tried.
                return ((ProviderInstantiator)target).createWith(provider);
            }
            catch(Exception e)
            {
                // Only the first failure is kept as the cause; if no provider is installed, the
                // cause is null.
                if(firstError == null)
                {
                    firstError = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams()
    {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getPaddingEnd()
    {
        return ExtendedFloatingActionButtonAccess.extendedPaddingEnd((ExtendedFloatingActionButton)target);
    }

    @Override
    public int getPaddingStart()
    {
        return ExtendedFloatingActionButtonAccess.extendedPaddingStart((ExtendedFloatingActionButton)target);
    }

    @Override
    public int getWidth()
    {
        ExtendedFloatingActionButton extendedfloatingactionbutton = (ExtendedFloatingActionButton)target;
        // Measured width with the view's own padding swapped for the extended paddings. For
        // example, width 200, padding 16 and 16, extended paddings 8 each gives 200 - 32 + 16 = 184.
        return extendedfloatingactionbutton.getMeasuredWidth() - extendedfloatingactionbutton.getPaddingStart() - extendedfloatingactionbutton.getPaddingEnd() + ExtendedFloatingActionButtonAccess.extendedPaddingStart(extendedfloatingactionbutton) + ExtendedFloatingActionButtonAccess.extendedPaddingEnd(extendedfloatingactionbutton);
    }

    @Override
    public InputStream getStream(String s, Object extra)
        throws IOException
    {
        int ordinal = ImageDownloader.Scheme.ofUri(s).ordinal();
        // Paths whose scheme has ordinal 0 or 1 (http, https) are rejected here. All others are
        // passed to the wrapped downloader.
        if(ordinal == 0 || ordinal == 1)
        {
            throw new IllegalStateException();
        }
        return ((ImageDownloader)target).getStream(s, extra);
    }

    @Override
    public void onPageSelected(int i)
    {
    }

    @Override
    public void onStateChanged(int i)
    {
        AccountViewPage accountviewpage = (AccountViewPage)target;
        // State 1 enables the change-personal-data view and attaches its click listener; any other
        // state disables it and removes the listener.
        if(i == 1)
        {
            ((StandardTextView)accountviewpage.binding.changePersonalData).setEnabled(true);
            ((StandardTextView)accountviewpage.binding.changePersonalData).setOnClickListener(new AccountViewClickListener(accountviewpage, 0));
            return;
        }
        ((StandardTextView)accountviewpage.binding.changePersonalData).setEnabled(false);
        ((StandardTextView)accountviewpage.binding.changePersonalData).setOnClickListener(null);
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public String getTrackName(Format format)
    {
        String language = format.language;
        String label = format.label;
        // "und" is the undetermined language code and gives no name; API levels below 21 lack
        // Locale.forLanguageTag, so a plain Locale is built there.
        String name = joinNonEmpty(!TextUtils.isEmpty(language) && !"und".equals(language)
                ? (Build.VERSION.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language)).getDisplayName() : "", getRoleFlagsLabel(format));
        // When neither language nor role gives text, the format's label is used, then an empty
        // string.
        if(TextUtils.isEmpty(name))
        {
            if(TextUtils.isEmpty(label))
            {
                return "";
            }
            return label;
        }
        return name;
    }

    public String getRoleFlagsLabel(Format format)
    {
        Resources resources = (Resources)target;
        int flags = format.roleFlags;
        int flags1 = format.roleFlags;
        String s;
        // Each set role bit adds one localized label; for example flags 2 | 8 = 10 give the
        // alternate and commentary labels joined by the list pattern.
        if((flags & 2) != 0)
        {
            s = resources.getString(ExoStrings.exo_track_role_alternate);
        } else
        {
            s = "";
        }
        if((flags1 & 4) != 0)
        {
            s = joinNonEmpty(s, resources.getString(ExoStrings.exo_track_role_supplementary));
        }
        if((flags1 & 8) != 0)
        {
            s = joinNonEmpty(s, resources.getString(ExoStrings.exo_track_role_commentary));
        }
        // Either bit of the mask 0x440 adds the closed-captions label.
        if((flags1 & 0x440) != 0)
        {
            return joinNonEmpty(s, resources.getString(ExoStrings.exo_track_role_closed_captions));
        }
        return s;
    }

    public Object getCachedSerializer(SerialDescriptor serialdescriptor, SerializerKey key)
    {
        NullChecks.checkParameterNotNull(serialdescriptor, "descriptor");
        // Two-level lookup, descriptor then key; a missing descriptor and a missing key both give
        // null.
        Map map = (Map)((ConcurrentHashMap)target).get(serialdescriptor);
        Object cached;
        if(map != null)
        {
            cached = map.get(key);
        } else
        {
            cached = null;
        }
        if(cached == null)
        {
            return null;
        }
        return cached;
    }

    // Joins the non-empty parts with the localized list separator.
    public String joinNonEmpty(String... as)
    {
        String s = "";
        for(String s1 : as)
        {
            // Empty parts are skipped and every part must be non-null; for example "A", "" and "B"
            // give exo_item_list formatted with "A" and "B".
            if(s1.length() > 0)
            {
                if(TextUtils.isEmpty(s))
                {
                    s = s1;
                } else
                {
                    s = ((Resources)target).getString(ExoStrings.exo_item_list, s, s1);
                }
            }
        }
        return s;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowinsetscompat)
    {
        switch(type)
        {
        case 11:
        {
            CollapsingToolbarLayout collapsingtoolbarlayout = (CollapsingToolbarLayout)target;
            WindowInsetsCompat newInsets;
            // Insets are kept only when the layout fits system windows; otherwise null is stored.
            if(collapsingtoolbarlayout.getFitsSystemWindows())
            {
                newInsets = windowinsetscompat;
            } else
            {
                newInsets = null;
            }
            // Layout is requested only when the stored insets change.
            if(!Objects.equals(CollapsingToolbarLayoutAccess.lastInsets(collapsingtoolbarlayout), newInsets))
            {
                CollapsingToolbarLayoutAccess.setLastInsets(collapsingtoolbarlayout, newInsets);
                collapsingtoolbarlayout.requestLayout();
            }
            // The system window insets are consumed so they are not passed further down.
            return windowinsetscompat.consumeSystemWindowInsets();
        }

        case 18:
        {
            Insets insets = windowinsetscompat.getInsets(519);
            int[] padding = MatchNavigator.initialPadding(view, (int[])target);
            // The top inset is added to the padding from MatchNavigator.initialPadding; the other
            // three sides take that array's values unchanged.
            view.setPadding(padding[0], padding[1] + insets.top, padding[2], padding[3]);
            // The top is zeroed in the insets passed on, so views further down see no top inset of
            // this type.
            Insets remaining = Insets.of(insets.left, 0, insets.right, insets.bottom);
            // The builder picks the platform form of the insets for the running API level.
            WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowinsetscompat);
            builder.setInsets(519, remaining);
            return builder.build();
        }

        default:
        {
            FloatingToolbarLayout floatingtoolbarlayout = (FloatingToolbarLayout)target;
            // Margins are updated only when at least one side follows system window insets; all
            // four sides are then copied together.
            if(floatingtoolbarlayout.marginLeftSystemWindowInsets || floatingtoolbarlayout.marginTopSystemWindowInsets || floatingtoolbarlayout.marginRightSystemWindowInsets || floatingtoolbarlayout.marginBottomSystemWindowInsets)
            {
                Insets insets = windowinsetscompat.getInsets(655);
                floatingtoolbarlayout.bottomMarginWindowInset = insets.bottom;
                floatingtoolbarlayout.topMarginWindowInset = insets.top;
                floatingtoolbarlayout.rightMarginWindowInset = insets.right;
                floatingtoolbarlayout.leftMarginWindowInset = insets.left;
                floatingtoolbarlayout.updateMargins();
            }
            // These insets are returned unconsumed.
            return windowinsetscompat;
        }
        }
    }

    @Override
    public Task then(Object obj)
    {
        Object settings = obj;
        ReportController controller = ((ReportUploadTask)target).controller;
        // No settings means nothing to send, and a task already completed with null is returned.
        if(settings == null)
        {
            return Tasks.forResult(null);
        }
        // The returned task completes once both collecting the pending reports and sending reports
        // have finished.
        return Tasks.whenAll(ReportController.collectPendingReports(controller), controller.coordinator.sendReports(null, (WorkerExecutor)controller.worker.executor));
    }

    public TaggedWrapper(Looper looper)
    {
        type = 0;
        // The Handler posts to the given looper, which getHandlerInstance takes from its
        // background thread.
        target = new Handler(looper);
    }

    public TaggedWrapper(RestClient restclient)
    {
        type = 13;
        // The null check runs before the target is set, so a null client fails here.
        NullChecks.checkParameterNotNull(restclient, "restClient");
        target = restclient;
    }

    public TaggedWrapper(Resources resources)
    {
        type = 16;
        // getClass fails fast on null resources.
        resources.getClass();
        target = resources;
    }

    public TaggedWrapper(FileStore store)
    {
        type = 8;
        // The target is a File for the settings JSON inside the store's files directory;
        // constructing it does not create the file.
        target = new File((File)store.filesDir, "com.crashlytics.settings.json");
    }

    public TaggedWrapper(ReportUploadTask task, String s)
    {
        type = 14;
        target = task;
    }

    public TaggedWrapper(int i)
    {
        type = i;
        // Type 3 keeps no target; type 6 gets a thread-safe list, type 17 the concurrent map that
        // getCachedSerializer reads, and any other type a plain HashMap.
        switch(i)
        {
        case 3:
            return;

        case 6:
            target = new CopyOnWriteArrayList<>();
            return;

        case 17:
            target = new ConcurrentHashMap<>(16);
            return;

        default:
            target = new HashMap<>();
            return;
        }
    }
}
