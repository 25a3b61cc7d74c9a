/*
 * Adapts one held object, target, to many callback and helper interfaces, so a single class serves
 * Retrofit calls, menu and toolbar clicks, window insets, RecyclerView flings, permission results,
 * Kotlin header annotation visits, a JSON encoder, a multimap builder and a shape morph. Each
 * method casts target to the one type it expects, so calling a method meant for another target
 * fails with ClassCastException. The constructors set target and kind: some take both from the
 * caller, while others fix kind at 4, 14, 26, 28 or 29. kind steers only isItemEnabled and
 * toString, and initShader, addToMultimap and the shape constructor replace target themselves.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.FloatList;
import androidx.collection.MutableFloatList;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayoutAccess;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.MediaViewerActivity;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.profile.register.RegisterPasswordFragment;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;
import de.galveno.egmmobil.lib.ui.referee.RefereeDatesHostFragment;
import de.galveno.lib.oauth.activities.KeyCloakChangeProfileActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

public final class TypedWrapper implements MenuBuilder.Callback, OnApplyWindowInsetsListener, PermissionResultListener, Converter2, AnnotationArgumentVisitor, Toolbar.OnMenuItemClickListener, OnFailureListener, FlingTarget, Callback, GraphHandler, Provider, LoginCallback, ValidStateListener {
    /**
     * Chosen by the constructor. It is read only by isItemEnabled, where 8 selects the live ticker
     * pager, and by toString, where 12 prints a component name.
     */
    public final int kind;
    /**
     * Object that each method casts to its own expected type. It stays null after the int-only
     * constructor until something sets it.
     */
    public Object target;

    public TypedWrapper(int i) {
        this.kind = i;
    }

    /**
     * Rejects null with a NullPointerException before building a kind 4 wrapper, whose get returns
     * the object.
     */
    public static TypedWrapper wrap(Object obj) {
        if (!(obj != null)) {
            throw new NullPointerException("instance cannot be null");
        }
        return new TypedWrapper(obj, 4);
    }

    /**
     * Builds a summary for a consent descriptor from the first service whose a and b fields equal
     * the descriptor's title and key. Without a match it fabricates a service from the descriptor
     * itself, filling the other fields with empty lists and blank strings. The summary then merges
     * service fields with template categories, translated through the localization's map where a
     * label exists.
     */
    public static ServiceSummary buildService(ConsentDescriptor consentDescriptor, List services, LegalBasisLocalization legalBasisLocalization) {
        Iterator it = services.iterator();
        Object found;
        UsercentricsService candidate;
        // Each element is cast before it is compared, so a list holding any other type throws. An
        // empty list, or one with no match, leaves found null.
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            candidate = (UsercentricsService) found;
        } while (!Intrinsics.areEqual(consentDescriptor.getTitle(), candidate.a) || !Intrinsics.areEqual(consentDescriptor.getKey(), candidate.b));
        UsercentricsService usercentricsService = (UsercentricsService) found;
        if (usercentricsService == null) {
            String description = consentDescriptor.getDescription();
            String templateTitle = consentDescriptor.getTitle();
            String templateKey = consentDescriptor.getKey();
            boolean enabled = consentDescriptor.isEnabled();
            String subtitle = consentDescriptor.getSubtitle();
            Boolean selected = consentDescriptor.getSelected();
            Boolean defaultValue = consentDescriptor.getDefaultValue();
            // A null default counts as unchecked.
            boolean defaultChecked = defaultValue != null ? defaultValue.booleanValue() : false;
            Object companion = UsercentricsService.Companion;
            ConsentDisclosureObject disclosureObject = new ConsentDisclosureObject();
            List empty = CollectionsKt.emptyList();
            usercentricsService = new UsercentricsService(templateTitle, templateKey, null, null, "", empty, null, "", "", "", empty, empty, empty, empty, empty, empty, empty, null,
                    "", null, null, null, "", "", "", "", subtitle, null, "", "", "", "", "", null, "", description, null,
                    null, null, disclosureObject, null, enabled, null, selected, null, null, false, null, defaultChecked);
        }
        String serviceDescription = usercentricsService.e;
        List purposeSlugs = usercentricsService.p;
        List categoriesSlugs = usercentricsService.m;
        TcfInfo tcfInformation = new TcfInfo(usercentricsService.G, usercentricsService.I);
        List vendors = usercentricsService.n;
        // An empty n list falls back to f: n = [] and f = [s] yield [s].
        List vendorSlugs = vendors.isEmpty() ? usercentricsService.f : vendors;
        List specialFeatureSlugs = usercentricsService.o;
        String title = usercentricsService.j;
        String optionDescription = consentDescriptor.getTitle();
        boolean isTemplate = consentDescriptor instanceof ServiceConsentTemplate;
        List templateCategories;
        // Template categories, when present and non-empty, replace the purpose list outright.
        // Otherwise an empty purpose list becomes the single element x.
        if (isTemplate && (templateCategories = ((ServiceConsentTemplate) consentDescriptor).k) != null && !templateCategories.isEmpty()) {
            // Passes the list's size as the capacity, since 10 is used only for iterables that are
            // not collections.
            int capacity = CollectionsKt.collectionSizeOrDefault(templateCategories, 10);
            ArrayList localized = new ArrayList<>(capacity);
            purposeSlugs = localized;
            for (String category : (List<String>) templateCategories) {
                // translated label if the localization has one
                Map labels = legalBasisLocalization.c;
                // A missing map or a missing entry keeps the raw category string.
                if (labels != null) {
                    String label = (String) labels.get(category);
                    if (label != null) {
                        category = label;
                    }
                }
                localized.add(category);
            }
        } else if (purposeSlugs.isEmpty()) {
            purposeSlugs = CollectionsKt.listOf(usercentricsService.x);
        }
        // Null or whitespace-only descriptions become an empty string.
        String resolvedDescription = serviceDescription == null || CharSequenceExt.isBlank(serviceDescription) ? "" : serviceDescription;
        ProcessingDetails dataProcessingInSecondCountriesDetails = new ProcessingDetails(usercentricsService.i, usercentricsService.D, usercentricsService.h);
        String dpsLocation = usercentricsService.C;
        List serviceItems = usercentricsService.k;
        VendorDetails dpsVendorSlug = new VendorDetails(usercentricsService.F, usercentricsService.w, usercentricsService.y, usercentricsService.E);
        String consentType = consentDescriptor.getKey();
        // Non-template descriptors always report FALSE here.
        Boolean templateFlag = isTemplate ? ((ServiceConsentTemplate) consentDescriptor).l : Boolean.FALSE;
        Long l = usercentricsService.K;
        Boolean bool = usercentricsService.L;
        String str2 = usercentricsService.M;
        ConsentDisclosureObject consentDisclosureObject = usercentricsService.N;
        String str3 = usercentricsService.O;
        boolean z = usercentricsService.P;
        return new ServiceSummary(categoriesSlugs, tcfInformation, vendorSlugs, specialFeatureSlugs, title, optionDescription, purposeSlugs, resolvedDescription, templateFlag, dataProcessingInSecondCountriesDetails, dpsLocation, serviceItems, dpsVendorSlug, consentType, l, bool, str2, consentDisclosureObject, str3, z);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuModel) {
    }

    @Override
    public final void visitEnum(IdentifierName name, ClassIdentifier enumClassId, IdentifierName enumEntryName) {
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classIdentifier, IdentifierName name) {
        return null;
    }

    /**
     * Completes the suspended caller held in target. A success with a body resumes with that body.
     * A success with a null body fails with a KotlinNullPointerException naming the interface
     * method taken from the request's Invocation tag. Any non-2xx response fails with
     * HttpException.
     */
    @Override
    public void onResponse(Call call, Response result) {
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        if (result.isSuccessful()) {
            Object body = result.body();
            if (body == null) {
                Request request = call.request();
                // Dereferences request, so a null request fails here with a NullPointerException.
                request.getClass();
                Object invocation = request.tag(Invocation.class);
                // Retrofit tags the requests it builds with their Invocation, and a missing tag
                // throws before the caller is resumed.
                Intrinsics.checkNotNull(invocation);
                Method method = ((Invocation) invocation).method();
                continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + WarningNoticeApi.class.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                return;
            }
            // The raw body serves as the success value of the Kotlin Result.
            continuation.resumeWith(body);
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(new HttpException(result)));
    }

    /**
     * Granted and denied both record the push activation the same way.
     */
    @Override
    public final void onPermissionGranted() {
        MainActivity.trackPushActivation((MainActivity) this.target);
    }

    @Override
    public final void cancel() {
        // Result code 0 is Activity.RESULT_CANCELED.
        KeyCloakChangeProfileActivity keyCloakChangeProfileActivity = (KeyCloakChangeProfileActivity) this.target;
        keyCloakChangeProfileActivity.setResult(0);
        keyCloakChangeProfileActivity.finish();
    }

    /**
     * Launches the intent through the activity's result launcher unless the activity is finishing
     * or destroyed. If no activity handles the intent, or the launcher refuses it, the activity
     * ends cancelled, just as in cancel.
     */
    @Override
    public final void launch(Intent intent) {
        KeyCloakChangeProfileActivity keyCloakChangeProfileActivity = (KeyCloakChangeProfileActivity) this.target;
        if (keyCloakChangeProfileActivity.isFinishing() || keyCloakChangeProfileActivity.isDestroyed()) {
            return;
        }
        try {
            keyCloakChangeProfileActivity.getResultLauncher().launch(intent);
        } catch (ActivityNotFoundException | IllegalStateException e) {
            keyCloakChangeProfileActivity.setResult(0);
            keyCloakChangeProfileActivity.finish();
        }
    }

    /**
     * Example: a stroke width of 4 wraps the corner in an AdjustedCornerSize shifted by -2.
     */
    @Override
    public final CornerSize convert(CornerSize cornerValue) {
        // Relative corner values pass through unchanged; all others are shrunk by half the
        // drawable's stroke width (the stroke's inset).
        if (cornerValue instanceof RelativeCornerSize) {
            return cornerValue;
        }
        return new AdjustedCornerSize(-(((MaterialShapeDrawable) this.target).getStrokeWidth() / 2.0F), cornerValue);
    }

    /**
     * Sends the fling along the one axis the layout manager scrolls, checking vertical first. A
     * manager that can scroll both ways flings only vertically.
     */
    @Override
    public final boolean startFling(float f) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int velocityY;
        int velocityX;
        if (layoutManager.canScrollVertically()) {
            // The cast truncates toward zero, so 1500.7 becomes 1500 and any value between -1 and
            // 1 becomes 0.
            velocityY = (int) f;
            velocityX = 0;
        } else if (layoutManager.canScrollHorizontally()) {
            velocityX = (int) f;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        // With no usable velocity it returns false without stopping the running scroll.
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        // Any current scroll is stopped first, and the return value is RecyclerView's own answer
        // on whether the fling started.
        recyclerView.stopScroll();
        return recyclerView.fling(velocityX, velocityY);
    }

    /**
     * Only checks target for null, and returning false leaves the item unhandled here.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        return false;
    }

    /**
     * Transport failures resume the suspended caller with the thrown error.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(th));
    }

    /**
     * Hands back the wrapped object itself, as set by wrap or a constructor.
     */
    @Override
    public final Object get() {
        return this.target;
    }

    /**
     * Applies the held one-argument function to graph and returns its result.
     */
    @Override
    public final Object invokeWith(Object graph) {
        return ((Function1) this.target).invoke(graph);
    }

    /**
     * Builds a fresh encoder from the held builder on every call, then encodes obj to a JSON
     * string.
     */
    public String serializeToString(Object obj) {
        return ((JsonDataEncoderBuilder) this.target).build().encode(obj);
    }

    /**
     * Example: i = 1 with terms checked, consent checked and the birth date invalid gives false.
     * The same inputs with consent unchecked give true.
     */
    @Override
    public void onStateChanged(int i) {
        RegisterPasswordFragment formView = (RegisterPasswordFragment) this.target;
        // Finish is enabled only when i is 1 and the terms box is checked. The consent box must
        // also be unchecked, or else the birth date field must be valid.
        boolean enabled = true;
        boolean fieldValid = !((CheckBox) formView.consentCheck).isChecked() || ((AFField) formView.dateOfBirth).isValid();
        if (i != 1 || !((CheckBox) formView.generalTermsCheck).isChecked() || !fieldValid) {
            enabled = false;
        }
        RegisterPasswordFragment.updateFinishButton(formView, enabled);
    }

    /**
     * Compiles an external-texture shader pair and makes the program the new target before the
     * lookups, which read it back from target. If compiling throws, target keeps its former value,
     * and any ShaderException is logged, not rethrown.
     */
    public void initShader() {
        try {
            ShaderProgram shaderProgram = new ShaderProgram("uniform mat4 uMvpMatrix;\nuniform mat3 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec2 aTexCoords;\nvarying vec2 vTexCoords;\n// Standard transformation.\nvoid main() {\n  gl_Position = uMvpMatrix * aPosition;\n  vTexCoords = (uTexMatrix * vec3(aTexCoords, 1)).xy;\n}\n", "// This is required since the texture data is GL_TEXTURE_EXTERNAL_OES.\n#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n// Standard texture rendering shader.\nuniform samplerExternalOES uTexture;\nvarying vec2 vTexCoords;\nvoid main() {\n  gl_FragColor = texture2D(uTexture, vTexCoords);\n}\n");
            this.target = shaderProgram;
            GLES20.glGetUniformLocation(shaderProgram.programId, "uMvpMatrix");
            GLES20.glGetUniformLocation(((ShaderProgram) this.target).programId, "uTexMatrix");
            ((ShaderProgram) this.target).getAttribLocation("aPosition");
            ((ShaderProgram) this.target).getAttribLocation("aTexCoords");
            GLES20.glGetUniformLocation(((ShaderProgram) this.target).programId, "uTexture");
        } catch (ShaderException e) {
            Logging.error("Failed to initialize the program", e);
        }
    }

    public boolean isItemEnabled(int i) {
        // Kind 8 reads the live ticker pager; every other kind reads the referee dates pager. A
        // missing item, or a page without the button, counts as disabled.
        switch (this.kind) {
            case 8:
                Object pageItem = ((LivetickerHostFragment) this.target).pagerAdapter.getItem(i);
                return pageItem instanceof FabHolder && ((FabHolder) pageItem).usesFab();
            default:
                Object pageItem2 = ((RefereeDatesHostFragment) this.target).pagerAdapter.getItem(i);
                return pageItem2 instanceof FabHolder && ((FabHolder) pageItem2).usesFab();
        }
    }

    /**
     * Flips the card between upright and sideways by code i: 2 and 4 turn it sideways, 1 and 3
     * restore it, and any other value does nothing. The back-shown flag is set before animating,
     * so a repeated code for the same state does not replay the animation.
     */
    public void rotateCard(int i) {
        FunctionaryIdCardFragment fragment = (FunctionaryIdCardFragment) this.target;
        int defaultIndex = FunctionaryIdCardFragment.DEFAULT_INDEX;
        int functionaryCardView = IdRes.functionaryCardView;
        View view = fragment.rootView.findViewById(functionaryCardView);
        if (i == 2 || i == 4) {
            // turn the card sideways and enlarge it
            if (!fragment.isBackShown()) {
                fragment.setBackShown(true);
                Intrinsics.checkNotNull(view);
                // Code 4 rotates the card to -90 degrees and code 2 rotates it to +90.
                float rotation = i == 4 ? -90.0F : 90.0F;
                float elevation = view.getElevation();
                // Elevation is zeroed for the 300 ms animation, and the saved value is handed to
                // the end action.
                view.setElevation(0.0F);
                view.animate().withLayer().rotation(rotation).scaleX(1.5F).scaleY(1.5F).setDuration(300L)
                        .withEndAction(new ElevationRestoreAction(view, elevation, 1)).start();
            }
            return;
        }
        if (i != 1 && i != 3) {
            return;
        }
        // back to the upright, normal-sized card
        if (fragment.isBackShown()) {
            fragment.setBackShown(false);
            Intrinsics.checkNotNull(view);
            float elevation = view.getElevation();
            view.setElevation(0.0F);
            view.animate().withLayer().rotation(0.0F).scaleX(1.0F).scaleY(1.0F).setDuration(300L)
                    .withEndAction(new ElevationRestoreAction(view, elevation, 0)).start();
        }
    }

    /**
     * Appends values under key str in a lazily created, insertion-ordered map of immutable-list
     * builders held in target. With no values, no map or builder is created. A null value throws,
     * but the values before it stay added and a new builder stays stored.
     */
    public void addToMultimap(final String str, Object... objArr) {
        final List asList = Arrays.asList(objArr);
        Iterator it = asList.iterator();
        if (it.hasNext()) {
            Map store = (Map) this.target;
            if (store == null) {
                store = new LinkedHashMap();
                this.target = store;
            }
            ImmutableCollection.Builder values = (ImmutableCollection.Builder) store.get(str);
            if (values == null) {
                // The size hint is at least 4: two values give 4 and six values give 6.
                int expectedSize = Math.max(4, asList.size());
                values = ImmutableList.builderWithExpectedSize(expectedSize);
                Map store2 = (Map) this.target;
                if (store2 == null) {
                    store2 = new LinkedHashMap();
                    this.target = store2;
                }
                store2.put(str, values);
            }
            while (it.hasNext()) {
                final Object next = it.next();
                if (next == null) {
                    throw new NullPointerException("null value in entry: " + str + "=null");
                }
                values.add(next);
            }
        }
    }

    /**
     * Any task failure is reported to the held handler, which gets no exception detail.
     */
    @Override
    public void onFailure(Exception exc) {
        ((ResponseHandler) this.target).error();
    }

    /**
     * Toolbar clicks go to the activity's options-menu handling, whose return value decides
     * whether the click is consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((MediaViewerActivity) this.target).onOptionsItemSelected(menuItem);
    }

    @Override
    public float getScaledScrollFactor() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        // Returns the negated factor for the axis the checks select, or 0 when neither passes.
        return layoutManager.canScrollVertically() ? -ViewConfigurationCompat.getScaledVerticalScrollFactor(configuration, recyclerView.getContext())
                : layoutManager.canScrollHorizontally() ? -ViewConfigurationCompat.getScaledHorizontalScrollFactor(configuration, recyclerView.getContext()) : 0.0f;
    }

    /**
     * Copies the system window insets into the layout's inset rectangle, creating it on first use.
     * The insets then pass on to onInsetsChanged before the method decides whether the view draws.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean willNotDraw;
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
        // After the first call the existing rectangle is reused rather than allocated anew.
        if (ScrimInsetsFrameLayoutAccess.insets(scrimInsetsFrameLayout) == null) {
            ScrimInsetsFrameLayoutAccess.setInsets(scrimInsetsFrameLayout, new Rect());
        }
        Rect rect = ScrimInsetsFrameLayoutAccess.insets(scrimInsetsFrameLayout);
        rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        ScrimInsetsFrameLayoutAccess.onInsetsChanged(scrimInsetsFrameLayout, insets);
        // Drawing is enabled only while there are system window insets and an inset foreground
        // is set. Either way the view is redrawn and the insets are consumed.
        if (insets.hasSystemWindowInsets() && ScrimInsetsFrameLayoutAccess.insetForeground(scrimInsetsFrameLayout) != null) {
            willNotDraw = false;
            scrimInsetsFrameLayout.setWillNotDraw(willNotDraw);
            scrimInsetsFrameLayout.postInvalidateOnAnimation();
            return insets.consumeSystemWindowInsets();
        }
        willNotDraw = true;
        scrimInsetsFrameLayout.setWillNotDraw(willNotDraw);
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Halts any fling or smooth scroll in progress.
     */
    @Override
    public void stopFling() {
        ((RecyclerView) this.target).stopScroll();
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public final void onPermissionDenied() {
        MainActivity.trackPushActivation((MainActivity) this.target);
    }

    /**
     * Kind 12 expects a ComponentName target and prints its short form, while every other kind
     * uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    /**
     * Fills the header reader from annotation arguments by name. k becomes the header kind through
     * getById, mv the int[] version, xs the extra string and xi the extra int. A value of another
     * type, an empty xs or any other name leaves the reader unchanged.
     */
    @Override
    public void visit(IdentifierName property, Object value) {
        HeaderReader headerReader = (HeaderReader) this.target;
        String name = property.asString();
        if ("k".equals(name)) {
            if (value instanceof Integer) {
                headerReader.headerKind = KotlinClassHeader.Kind.getById((Integer) value);
                return;
            }
            return;
        }
        if ("mv".equals(name)) {
            if (value instanceof int[]) {
                headerReader.metadataVersion = (int[]) value;
                return;
            }
            return;
        }
        if ("xs".equals(name)) {
            if (value instanceof String) {
                String extraString = (String) value;
                if (extraString.isEmpty()) {
                    return;
                }
                headerReader.extraString = extraString;
                return;
            }
            return;
        }
        if ("xi".equals(name)) {
            if (value instanceof Integer) {
                headerReader.extraInt = (Integer) value;
                return;
            }
            return;
        }
        if ("pn".equals(name)) {
        }
    }

    @Override
    public void visitClassLiteral(IdentifierName property, ClassLiteralInfo classLiteral) {
    }

    /**
     * Array arguments d1 and d2 get a collector that writes into the same reader, told apart by
     * mode 0 or 1. Any other name returns null.
     */
    @Override
    public AnnotationArrayVisitor visitArray(IdentifierName className) {
        String name = className.asString();
        if ("d1".equals(name)) {
            return new ArrayCollector((HeaderReader) this.target, 0);
        }
        if ("d2".equals(name)) {
            return new ArrayCollector((HeaderReader) this.target, 1);
        }
        return null;
    }

    /**
     * General constructor that stores target and kind as given, with no null check.
     */
    public TypedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds kind 29 over a non-null id generator, and null fails the Kotlin parameter check.
     */
    public TypedWrapper(IdGenerator idGenerator) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(idGenerator, "idsGenerator");
        this.target = idGenerator;
    }

    /**
     * Kind 26 starts with an empty, insertion-ordered set as its target.
     */
    public TypedWrapper() {
        this.kind = 26;
        this.target = new LinkedHashSet();
    }

    /**
     * Kind 14 pairs up the cubic curves of two shapes so one can morph into the other, and stores
     * the list of curve pairs as target. Both shapes are measured around their centers, and their
     * corner features, matched by outline progress, define a piecewise-linear map between the two
     * progress spaces. The end shape is rotated to start where start progress 0 lands. Both curve
     * lists are then cut at shared progress points until they run out together.
     */
    public TypedWrapper(ConsentStart start, ConsentStart end) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        MeasuredShape measuredStart = LoginFragmentLauncher.measurePolygon(new CenterAngleMeasure(start.centerX, start.centerY), start);
        MeasuredShape measuredEnd = LoginFragmentLauncher.measurePolygon(new CenterAngleMeasure(end.centerX, end.centerY), end);
        List features1 = measuredStart.features;
        List features2 = measuredEnd.features;
        Intrinsics.checkNotNullParameter(features1, "features1");
        Intrinsics.checkNotNullParameter(features2, "features2");
        ArrayList cornerBuffer1 = new ArrayList<>();
        int size = features1.size();
        for (int i = 0; i < size; i++) {
            // Only corner features take part in matching, so other feature kinds are dropped here.
            if (((ProgressFeature) features1.get(i)).feature instanceof CornerFeature) {
                cornerBuffer1.add(features1.get(i));
            }
        }
        ArrayList corners1 = cornerBuffer1;
        ArrayList cornerBuffer2 = new ArrayList<>();
        int size2 = features2.size();
        for (int i = 0; i < size2; i++) {
            if (((ProgressFeature) features2.get(i)).feature instanceof CornerFeature) {
                cornerBuffer2.add(features2.get(i));
            }
        }
        ArrayList corners2 = cornerBuffer2;
        ConsentEntry aligned;
        // alignFeatures always gets the shorter corner list first, and its result stands in for
        // the longer list, while the pair keeps the start shape first. Example: 4 start corners
        // and 6 end corners call alignFeatures(corners1, corners2).
        if (corners1.size() > corners2.size()) {
            ArrayList alignedList = PermissionManager.alignFeatures(corners2, corners1);
            aligned = new ConsentEntry(alignedList, corners2);
        } else {
            ArrayList alignedList = PermissionManager.alignFeatures(corners1, corners2);
            aligned = new ConsentEntry(corners1, alignedList);
        }
        List subpathPoints = (List) aligned.first;
        List toSubpathPoints = (List) aligned.second;
        ArrayList pointsPairs = new ArrayList<>();
        int size3 = subpathPoints.size();
        // Pairs stop at the shorter list, each pair holding one start progress and one end
        // progress.
        for (int i = 0; i < size3 && i != toSubpathPoints.size(); i++) {
            Float startPoint = ((ProgressFeature) subpathPoints.get(i)).progress;
            Float endPoint = ((ProgressFeature) toSubpathPoints.get(i)).progress;
            pointsPairs.add(new ConsentEntry(startPoint, endPoint));
        }
        ArrayList pairs = pointsPairs;
        ConsentEntry[] pointsArrayPairs = (ConsentEntry[]) pairs.toArray(new ConsentEntry[0]);
        ProgressMapper mapper = new ProgressMapper(Arrays.copyOf(pointsArrayPairs, pointsArrayPairs.length));
        FloatList sourceValues = mapper.sourceValues;
        FloatList targetValues = mapper.targetValues;
        // The point where progress 0 of the start shape lands on the end shape's outline.
        float cutPoint = ProgressMath.linearMap(sourceValues, targetValues, 0.0F);
        ArrayList edges = measuredEnd.cubics;
        if (!(0.0F <= cutPoint) || !(cutPoint <= 1.0F)) {
            throw new IllegalArgumentException("Cutting point is expected to be between 0 and 1");
        }
        // Cut points below 0.0001 count as 0, so the end shape is used as measured.
        if (!(cutPoint < 0.0001F)) {
            // rotate the end shape so that it starts at the cutting point
            Iterator it = edges.iterator();
            int cutIndex = 0;
            // Finds the first edge whose progress range contains the cut point.
            while (true) {
                if (!it.hasNext()) {
                    cutIndex = -1;
                    break;
                }
                CubicSegment segment = (CubicSegment) it.next();
                float startOutline = segment.startOutlineProgress;
                if (cutPoint <= segment.endOutlineProgress && startOutline <= cutPoint) {
                    break;
                }
                cutIndex++;
            }
            CubicCurve[] firstCurve = new CubicCurve[1];
            // The part after the cut opens the rotated curve list and the part before it closes
            // the list.
            ConsentEntry cutEdge = ((CubicSegment) edges.get(cutIndex)).cutAtProgress(cutPoint);
            CubicSegment beforeCut = (CubicSegment) cutEdge.first;
            firstCurve[0] = ((CubicSegment) cutEdge.second).cubic;
            ArrayList curves = new ArrayList<>(Arrays.asList(firstCurve));
            int edgeCount = edges.size();
            for (int i = 1; i < edgeCount; i++) {
                // The modulo wraps around: with 5 edges and cutIndex 3, the middle order is 4, 0,
                // 1, 2.
                curves.add(((CubicSegment) edges.get((i + cutIndex) % edges.size())).cubic);
            }
            curves.add(beforeCut.cubic);
            MutableFloatList outlineProgress = new MutableFloatList(edges.size() + 2);
            int progressCount = edges.size() + 2;
            for (int i = 0; i < progressCount; i++) {
                // Holds edges + 2 entries: 0, then each edge end shifted back by the cut point and
                // wrapped into [0, 1), then 1. Example: a cut of 0.3 and an end of 0.1 give 0.8.
                outlineProgress.add(i == 0 ? 0.0F
                        : i == edges.size() + 1 ? 1.0F : MathUtils.positiveModulo(((CubicSegment) edges.get((cutIndex + i - 1) % edges.size())).endOutlineProgress - cutPoint, 1.0F));
            }
            ArrayList featureBuffer = new ArrayList<>();
            int featureCount = features2.size();
            for (int i = 0; i < featureCount; i++) {
                // Feature progress shifts the same way, and each feature keeps its type at the new
                // position.
                featureBuffer.add(new ProgressFeature(MathUtils.positiveModulo(((ProgressFeature) features2.get(i)).progress - cutPoint, 1.0F), ((ProgressFeature) features2.get(i)).feature));
            }
            ArrayList points = featureBuffer;
            measuredEnd = new MeasuredShape(measuredEnd.measurer, points, curves, outlineProgress);
        }
        ArrayList result = new ArrayList<>();
        CubicSegment current1 = (CubicSegment) ListUtils2.elementAtOrNull(0, measuredStart);
        CubicSegment current2 = (CubicSegment) ListUtils2.elementAtOrNull(0, measuredEnd);
        int index2 = 1;
        int index1 = 1;
        // Walks both curve lists at once, and each step ends at the smaller of the two current end
        // progresses. The end shape's value is first mapped back into start progress space. The
        // last curve of either list counts as ending at 1.
        while (current1 != null && current2 != null) {
            float end1;
            if (index1 == measuredStart.cubics.size()) {
                end1 = 1.0F;
            } else {
                end1 = current1.endOutlineProgress;
            }
            float end2;
            if (index2 == measuredEnd.cubics.size()) {
                end2 = 1.0F;
            } else {
                end2 = ProgressMath.linearMap(targetValues, sourceValues, MathUtils.positiveModulo(current2.endOutlineProgress + cutPoint, 1.0F));
            }
            float min = Math.min(end1, end2);
            // An end within 1e-6 of the minimum counts as reached, so the whole curve is taken and
            // the next one fetched instead of cutting off a sliver.
            float threshold = 1e-06F + min;
            ConsentEntry split1;
            if (end1 > threshold) {
                split1 = current1.cutAtProgress(min);
            } else {
                Object next = ListUtils2.elementAtOrNull(index1, measuredStart);
                split1 = new ConsentEntry(current1, next);
                index1++;
            }
            CubicSegment piece1 = (CubicSegment) split1.first;
            current1 = (CubicSegment) split1.second;
            ConsentEntry split2;
            if (end2 > threshold) {
                // The shared point is mapped into end progress and shifted by the cut point before
                // cutting.
                split2 = current2.cutAtProgress(MathUtils.positiveModulo(ProgressMath.linearMap(sourceValues, targetValues, min) - cutPoint, 1.0F));
            } else {
                Object next = ListUtils2.elementAtOrNull(index2, measuredEnd);
                split2 = new ConsentEntry(current2, next);
                index2++;
            }
            CubicSegment piece2 = (CubicSegment) split2.first;
            current2 = (CubicSegment) split2.second;
            CubicCurve curve1 = piece1.cubic;
            CubicCurve curve2 = piece2.cubic;
            result.add(new ConsentEntry(curve1, curve2));
        }
        // Both lists must run out on the same step.
        if (current1 != null || current2 != null) {
            throw new IllegalArgumentException("Expected both Polygon's Cubic to be fully matched");
        }
        this.target = result;
    }

    /**
     * Kind 28 makes the field accessible at once, so later reflective access skips Java language
     * access checks.
     */
    public TypedWrapper(Field field) {
        this.kind = 28;
        this.target = field;
        field.setAccessible(true);
    }
}
