/*
 * Holds a kind code and two untyped slots, primary and secondary, whose contents each constructor
 * picks, and the instance methods cast those slots to the types they expect. A method therefore
 * works only on an instance built by the matching constructor. The class serves several separate
 * roles: a process-wide instance set up by init and read by getInstance, analytics through
 * Amplitude, serializer caches keyed by Java class, and a database opener that wraps another
 * driver with thread and file locks. It also decodes annotation arguments, sizes and rounds views
 * and drawables, and keeps a block counter. The kind field is read only by serializerFor and
 * loadAttributes to choose a branch; elsewhere it just records which constructor ran.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.android.Amplitude;
import com.amplitude.core.events.BaseEvent;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.galveno.FussballDE.MainActivity;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiClient implements ConnectionDriver, Callback, Logger2 {
   public static final String ID_HASH = "YOUR_API_KEY";
   /**
    * Process-wide instance, written only by init under the class lock and read by getInstance
    * under the same lock; it stays null until init has run.
    */
   public static ApiClient instance;
   /**
    * The attribute order fixes the indexes loadAttributes reads back: index 0 is the indeterminate
    * drawable and index 1 the progress drawable.
    */
   public static final int[] PROGRESS_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   /**
    * Built with kind 2 and both slots left null.
    */
   public static final ApiClient DEFAULT = new ApiClient(2, false);
   /**
    * Branch code set by the constructor; serializerFor and loadAttributes switch on it, and other
    * methods rely on the slots it implies rather than reading it.
    */
   public int kind;
   /**
    * Untyped slot whose type depends on the constructor, for example an Amplitude client, an
    * AtomicInteger block count, a serializer factory, a wrapped driver or a FileChannel; each
    * method casts it, so calling a method on an instance built for another role throws
    * ClassCastException.
    */
   public Object primary;
   /**
    * Second untyped slot, set alongside primary by the constructor, such as a serializer cache, a
    * FileLock, an executor holder, a lazy plugin or an emoji helper.
    */
   public Object secondary;

   /**
    * Sets only the kind; both slots stay null.
    */
   public ApiClient(int kind, boolean unused) {
      this.kind = kind;
   }

   // Returns null when the lock file cannot be opened or locked.
   public static ApiClient acquireFidLock(Context context) {
      FileChannel channel = null;
      FileLock lock = null;

      try {
         // The lock file sits in the app's private files directory, so every caller in the process
         // that asks for it contends for the same file.
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = (new RandomAccessFile(file, "rw")).getChannel();
         // FileChannel.lock blocks until an exclusive lock on the whole file is granted; channel
         // and lock are stored in primary and secondary with kind 19 so releaseLock can free them
         // later.
         lock = channel.lock();
         return new ApiClient(channel, lock, 19);
      } catch (Error | IOException | OverlappingFileLockException e) {
         // Release and close failures are swallowed because the caller is already told of failure
         // by the null result.
         if(lock != null) {
            try {
               lock.release();
            } catch (IOException releaseError) {
            }
         }

         if(channel != null) {
            try {
               channel.close();
            } catch (IOException closeError) {
            }
         }

         return null;
      }
   }

   /**
    * Fills the target's LongTriple arrays and its secondary long array from holder through four
    * ExpandState.multiply calls, each passing a target array first and two source arrays after:
    * first from source.first and holder.secondary, second from source.second and source.third,
    * third from source.third and holder.secondary, and target.secondary from source.first and
    * source.second. All arrays are shared with the triples and written in place, so target must
    * not share arrays with holder.
    */
   public static void multiplyInto(ApiClient target, DelegateHolder holder) {
      LongTriple targetPoint = (LongTriple)target.primary;
      long[] targetFirst = (long[])targetPoint.first;
      LongTriple sourcePoint = (LongTriple)holder.primary;
      long[] sourceFirst = (long[])sourcePoint.first;
      long[] factor = (long[])holder.secondary;
      ExpandState.multiply(targetFirst, sourceFirst, factor);
      long[] targetSecond = (long[])targetPoint.second;
      long[] sourceSecond = (long[])sourcePoint.second;
      long[] sourceThird = (long[])sourcePoint.third;
      ExpandState.multiply(targetSecond, sourceSecond, sourceThird);
      ExpandState.multiply((long[])targetPoint.third, sourceThird, factor);
      // This fourth result goes into target.secondary rather than the triple, so the target ends
      // up spanning four arrays where the source triple has three.
      ExpandState.multiply((long[])target.secondary, (long[])sourcePoint.first, (long[])sourcePoint.second);
   }

   /**
    * Never creates an instance itself, since building one needs a Context; init must have been
    * called first or this throws NullPointerException with the message below.
    */
   public static synchronized ApiClient getInstance() {
      ApiClient current = instance;
      if(current == null) {
         throw new NullPointerException("DFBLibApiClient.init(Context) must be called for initialization");
      } else {
         return current;
      }
   }

   /**
    * Reads the version name of the running package through MainActivity.instance, so that static
    * must already be set; the result is the prefix app:android: followed by the version name, or
    * the bare prefix when the version name is null.
    */
   public static String userAgent() {
      try {
         Context context = MainActivity.instance;
         String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         return "app:android:".concat(versionName == null ? "" : versionName);
      } catch (Throwable undeclared) {
         // getPackageInfo declares the checked NameNotFoundException; sneakyThrow passes it and
         // anything else on unwrapped without a throws clause here.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Only the first call creates the instance, with kind 0, which runs the default branch of the
    * Context constructor and sets up the data cache, network requester, persistence and navigator;
    * later calls change nothing.
    */
   public static synchronized void init(Context context) {
      if(instance == null) {
         // Passing the application context keeps an Activity handed to init from being held by the
         // static instance.
         instance = new ApiClient(context.getApplicationContext(), 0);
      } else {
         // Repeat calls only read the log level and leave the existing instance in place.
         int logLevel = StringUtils.logLevel;
      }
   }

   public void setCardPadding(int left, int top, int right, int bottom) {
      // The applied padding is the caller's value plus the card's content padding on each side:
      // left 8 with a content padding left of 4 gives 12.
      CardView cardView = (CardView)this.secondary;
      // The caller's raw values are stored as the card's shadow bounds before any content padding
      // is added to them.
      CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom);
      Rect contentPadding = CardViewAccess.contentPadding(cardView);
      CardViewAccess.setViewPadding(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
   }

   // Rebuilds layer and bitmap drawables with rounded corners; progress layers are clipped.
   public Drawable toRoundedDrawable(Drawable drawable, boolean clip) {
      if(drawable instanceof LayerDrawable) {
         LayerDrawable source = (LayerDrawable)drawable;
         // Each layer is converted recursively, and only layers whose id is progress or
         // secondaryProgress are asked to clip, so a background layer stays a plain rounded shape.
         int layerCount = source.getNumberOfLayers();
         Drawable[] layers = new Drawable[layerCount];
         int index = 0;

         for(int layer = 0; layer < layerCount; ++layer) {
            int id = source.getId(layer);
            layers[layer] = this.toRoundedDrawable(source.getDrawable(layer), id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }

         // A fresh LayerDrawable starts with default layer settings, so the loop below copies id,
         // gravity, width, height and all six insets from the source layer at the same index.
         LayerDrawable result = new LayerDrawable(layers);

         for(; index < layerCount; ++index) {
            result.setId(index, source.getId(index));
            result.setLayerGravity(index, source.getLayerGravity(index));
            result.setLayerWidth(index, source.getLayerWidth(index));
            result.setLayerHeight(index, source.getLayerHeight(index));
            result.setLayerInsetLeft(index, source.getLayerInsetLeft(index));
            result.setLayerInsetRight(index, source.getLayerInsetRight(index));
            result.setLayerInsetTop(index, source.getLayerInsetTop(index));
            result.setLayerInsetBottom(index, source.getLayerInsetBottom(index));
            result.setLayerInsetStart(index, source.getLayerInsetStart(index));
            result.setLayerInsetEnd(index, source.getLayerInsetEnd(index));
         }

         return result;
      }

      if(drawable instanceof BitmapDrawable) {
         BitmapDrawable source = (BitmapDrawable)drawable;
         Bitmap bitmap = source.getBitmap();
         // Only the first bitmap seen is kept in secondary; later bitmaps never replace it.
         if(this.secondary == null) {
            this.secondary = bitmap;
         }

         // Eight values give the x and y radius for each of the four corners, so every corner is
         // rounded by 5 pixels.
         float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         RoundRectShape shape = new RoundRectShape(radii, null, null);
         ShapeDrawable result = new ShapeDrawable(shape);
         Shader.TileMode repeat = Shader.TileMode.REPEAT;
         Shader.TileMode clamp = Shader.TileMode.CLAMP;
         // The shader tiles the bitmap along x (REPEAT) and extends its edge pixels along y
         // (CLAMP), so a narrow strip fills a wide bar.
         BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
         result.getPaint().setShader(shader);
         // The source's color filter is copied so tinting survives the conversion.
         result.getPaint().setColorFilter(source.getPaint().getColorFilter());
         if(clip) {
            // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the shape
            // is revealed from the left in proportion to its level, out of 10000.
            return new ClipDrawable(result, 3, 1);
         }

         return result;
      }

      // Drawables that are neither layered nor bitmaps come back unchanged.
      return drawable;
   }

   /**
    * The event's first slot gives the event type, second the event properties and third an
    * optional extra map; source_qualifier is put after the properties, so it replaces a same-named
    * entry from the second slot.
    */
   public void trackEvent(EventSink event) {
      AnalyticsEvent eventType = (AnalyticsEvent)event.first;
      LinkedHashMap properties = new LinkedHashMap<>();
      Object extra = event.second;
      if(extra != null) {
         properties.putAll(ContactDialogs.toPropertyMap((Map)extra));
      }

      try {
         properties.put("source_qualifier", userAgent());
         BaseEvent trackingEvent = new BaseEvent();
         trackingEvent.setEventType(eventType.value);
         trackingEvent.setEventProperties(properties);
         Object extraProperties = event.third;
         // A null third slot sends a null extra rather than an empty map.
         trackingEvent.setExtra(extraProperties != null ? MapUtils.copyOf(ContactDialogs.toPropertyMap((Map)extraProperties)) : null);
         this.getAmplitude().track(trackingEvent);
         // Exceptions from building or sending the event are swallowed here, so a failed track
         // does not reach the caller.
         properties.toString();
      } catch (Exception e) {
      }
   }

   /**
    * Pairs with tryBlock: decrements the block count under the instance lock and throws once the
    * count is below zero, which means more unblocks than successful blocks.
    */
   public void unblock$lifecycle_runtime_release() {
      synchronized(this) {
         ((AtomicInteger)this.primary).decrementAndGet();
         if(((AtomicInteger)this.primary).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   public void trackScreen(TrackingPage label) {
      HashMap pageProperties = label.properties;
      try {
         String pageName = label.getPageName();
         // The page name is split on slashes; its last segment becomes the screen name, falling
         // back to the whole name when the split yields nothing.
         List segments = CharSequenceExt.split(pageName, new String[]{"/"});
         String screenName = (String)CollectionUtils2.lastOrNull(segments);
         if(screenName == null) {
            screenName = label.getPageName();
         }

         // The first segment is dropped and the rest are grouped into chunks; only chunks of
         // exactly two with a non-empty key other than a dash become properties, so a page like
         // a/team/42/-/x keeps team=42 if the chunks are consecutive pairs.
         ArrayList chunks = CollectionUtils2.chunkPairs(CollectionUtils2.drop(1, segments));
         ArrayList pairs = new ArrayList<>();
         for(Object chunk : chunks) {
            List parts = (List)chunk;
            if(parts.size() == 2 && ((CharSequence)parts.get(0)).length() > 0 && !ToastHelper.areEqual(parts.get(0), "-")) {
               pairs.add(chunk);
            }
         }

         // Capacity is sized from the pair count but kept at least 16.
         int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(pairs, 10));
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map pathProperties = new LinkedHashMap<>(initialCapacity);
         for(List parts : (ArrayList<List>)pairs) {
            pathProperties.put((String)parts.get(0), (String)parts.get(1));
         }

         // Put order decides which value wins: page properties first, then source_qualifier, then
         // path pairs, and the screen name and seite last, so those two can never be overridden by
         // a path segment.
         LinkedHashMap properties = new LinkedHashMap<>();
         properties.putAll(ContactDialogs.toPropertyMap(pageProperties));
         properties.put("source_qualifier", userAgent());
         properties.putAll(pathProperties);
         properties.put("[Amplitude] Screen Name", screenName);
         properties.put("seite", label.getPageName());
         // secondary holds the Lazy set by the Amplitude constructor; the plugin is created on the
         // first call that reaches here.
         EnrichmentPlugin enrichmentPlugin = (EnrichmentPlugin)(this.secondary instanceof Lazy ? ((Lazy)this.secondary).getValue() : this.secondary);
         if(enrichmentPlugin == null) {
            ToastHelper.throwUninitializedProperty("enrichmentPlugin");
            throw null;
         }

         // The plugin receives the same map instance, so it sees the properties of the latest
         // screen tracked.
         enrichmentPlugin.extraProperties = properties;
         BaseEvent event = new BaseEvent();
         event.setEventType("[Amplitude] Screen Viewed");
         event.setEventProperties(properties);
         this.getAmplitude().track(event);
         // Any exception while building or sending the screen event is swallowed below.
         label.getPageName();
      } catch (Exception e) {
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      // The response is not handled on the calling thread; it is handed to the wrapped callback
      // through the executor held in secondary, with code 8 here and 9 for failures.
      Executor executor = ((ExecutorHolder)this.secondary).executor;
      Callback callback = (Callback)this.primary;
      executor.execute(new CallbackRunnable(this, callback, response, 8));
   }

   /**
    * Appends suffix directly to the name with no separator, so name Foo with suffix Impl gives
    * FooImpl, and pairs the result with this instance.
    */
   public AppSessionController createClassId(ClassName name, String suffix) {
      String nameText = name.asString();
      String fullName = nameText.concat(suffix);
      ClassNameRef qualifiedName = new ClassNameRef(fullName);
      return new AppSessionController(this, qualifiedName);
   }

   public KSerializer serializerFor(KClass type) {
      switch(this.kind) {
      // Branch for instances built with a ClassValueCache, which holds one SoftRefHolder per
      // class.
      case 13: {
         Object cached = ((ClassValueCache)this.secondary).get(JvmClassMappingKt.getJavaClass(type));
         SoftRefHolder holder = (SoftRefHolder)cached;
         Object entry = holder.reference.get();
         if(entry == null) {
            // Double-checked under the holder's lock so concurrent callers build at most one
            // serializer per live holder; the SoftReference lets the garbage collector drop the
            // entry, after which the next call rebuilds it.
            synchronized(holder) {
               entry = holder.reference.get();
               if(entry == null) {
                  entry = new SerializerEntry((KSerializer)((Function1)this.primary).invoke(type));
                  holder.reference = new SoftReference<>(entry);
               }
            }
         }

         return ((SerializerEntry)entry).serializer;
      }
      default: {
         // Branch for instances built with a ConcurrentHashMap keyed by Java class.
         ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
         Class javaClass = JvmClassMappingKt.getJavaClass(type);
         Object entry = cache.get(javaClass);
         if(entry == null) {
            // Without a lock two threads may both invoke the factory, but putIfAbsent keeps the
            // first stored entry and every caller returns that one.
            entry = new SerializerEntry((KSerializer)((Function1)this.primary).invoke(type));
            Object existing = cache.putIfAbsent(javaClass, entry);
            if(existing != null) {
               entry = existing;
            }
         }

         return ((SerializerEntry)entry).serializer;
      }
      }
   }

   /**
    * A string already in the set adds nothing; once more than 10 entries are held, the first
    * element returned by iteration is removed until 10 remain, which is the oldest when the set
    * keeps insertion order.
    */
   public void addLog(String log) {
      Set logs = (Set)this.secondary;
      logs.add(log);

      while(logs.size() > 10) {
         logs.remove(CollectionUtils2.first(logs));
      }
   }

   /**
    * Under the instance lock, fails without counting when the AtomicBoolean in secondary is set;
    * otherwise raises the count in primary, and each true result must later be matched by one
    * unblock call.
    */
   public boolean tryBlock$lifecycle_runtime_release() {
      synchronized(this) {
         if(!((AtomicBoolean)this.secondary).get()) {
            ((AtomicInteger)this.primary).incrementAndGet();
            return true;
         }
      }

      return false;
   }

   public void decorateRecyclerView(RecyclerView view) {
      DividerConfig config = (DividerConfig)this.primary;
      // Does nothing when no divider config is stored, as with instances not built by the kind 21
      // Context constructor.
      if(config != null) {
         DividerPainter configuredDivider = (DividerPainter)config.divider;
         // A missing divider or size provider falls back to a default built on each call.
         DividerPainter divider = configuredDivider == null ? new MergedHelper(new ColorDrawable((int)4291809231L), 20) : configuredDivider;
         DividerSpacing spacing = new DividerSpacing(17);
         DividerDrawer drawer = new DividerDrawer((Context)config.context);
         SizeProvider configuredSize = (SizeProvider)config.sizeProvider;
         SizeProvider sizeProvider = configuredSize == null ? new DividerSizeProvider(17) : configuredSize;
         ListDividerDecoration decoration = new ListDividerDecoration(divider, spacing, drawer, sizeProvider);
         // RecyclerView removes decorations by equals, so this removal only takes off an earlier
         // decoration if ListDividerDecoration treats it as equal; otherwise a second one is
         // added.
         view.removeItemDecoration(decoration);
         view.addItemDecoration(decoration);
      }
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      Executor executor = ((ExecutorHolder)this.secondary).executor;
      Callback callback = (Callback)this.primary;
      executor.execute(new CallbackRunnable(this, callback, error, 9));
   }

   /**
    * Builds annotation info from its proto: the class is looked up in the module held in primary,
    * and arguments are kept only when the proto has any, the class resolves, is an annotation
    * class and has exactly one constructor; otherwise the argument map is empty.
    */
   public AnnotationInfo readAnnotation(AnnotationProto proto, TimelineFilter nameResolver) {
      ClassIdentifier classId = ExpandState.classIdOf(nameResolver, proto.id);
      ComponentModel annotationClass = ModuleLookup.findClass((ModuleInfo)this.primary, classId, (AppSessionController)this.secondary);
      Map arguments;
      if(proto.arguments.size() != 0 && !KindChecks.isError(annotationClass)) {
         if(KindChecks.isKind(annotationClass, ClassKindType.ANNOTATION_CLASS)) {
            Collection constructors = annotationClass.getConstructors();
            // singleOrNull yields null for zero or several constructors, and both give an empty
            // argument map.
            ConstructorItem constructor = (ConstructorItem)CollectionUtils2.singleOrNull(constructors);
            if(constructor != null) {
               Iterable parameters = ((FunctionDescriptorBase)constructor).getValueParameters();
               int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(parameters, 10));
               int initialCapacity = capacity < 16 ? 16 : capacity;
               // Constructor parameters indexed by name so each proto argument can find its
               // declared type.
               LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
               for(Object parameter : parameters) {
                  parametersByName.put(((NamedDescriptor)(ValueParameter)parameter).getName(), parameter);
               }

               Iterable argumentProtos = proto.arguments;
               ArrayList resolved = new ArrayList<>();
               for(ArgumentProto argument : (Iterable<ArgumentProto>)argumentProtos) {
                  // An argument whose name matches no constructor parameter is dropped rather than
                  // reported.
                  ValueParameter parameter = (ValueParameter)parametersByName.get(ExpandState.nameOf(nameResolver, argument.nameId));
                  Object entry = null;
                  if(parameter != null) {
                     ClassName name = ExpandState.nameOf(nameResolver, argument.nameId);
                     TypeRef type = ((VariableDescriptor)parameter).getType();
                     ValueProto value = argument.value;
                     ConstantValue constant = this.resolveValue(type, value, nameResolver);
                     // A decoded value whose type disagrees with the parameter type is replaced by
                     // an ErrorValue naming both types, so the argument is still listed.
                     if(this.isValidArgument(constant, type, value)) {
                        entry = constant;
                     }

                     if(entry == null) {
                        String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                        entry = new ErrorValue(message);
                     }

                     entry = new ConsentEntry(name, entry);
                  }

                  if(entry != null) {
                     resolved.add(entry);
                  }
               }

               // The name and value pairs become the argument map; a repeated name keeps whichever
               // pair toMap lets win.
               arguments = MapUtils.toMap(resolved);
            } else {
               arguments = Collections.emptyMap();
            }
         } else {
            arguments = Collections.emptyMap();
         }
      } else {
         arguments = Collections.emptyMap();
      }

      SimpleTypeRef defaultType = annotationClass.getDefaultType();
      SourceInfo source = NoSource.INSTANCE;
      return new AnnotationInfo(defaultType, arguments, source);
   }

   @Override
   public int getHeight() {
      View button = (ExtendedFloatingActionButton)((ButtonSizeSource)this.primary).button;
      ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton)this.secondary;
      int size = fab.getLayoutParams().height;
      if(size == -1) {
         // Without a parent View, or when the parent wraps its content, the measured height of the
         // button in primary is used instead.
         if(!(fab.getParent() instanceof View)) {
            return button.getMeasuredHeight();
         }

         View parent = (View)fab.getParent();
         ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
         if(parentParams != null && parentParams.height == -2) {
            return button.getMeasuredHeight();
         }

         int paddingTop = parent.getPaddingTop();
         int padding = parent.getPaddingBottom() + paddingTop;
         ViewGroup.MarginLayoutParams marginParams;
         int margins;
         if(fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && (marginParams = (ViewGroup.MarginLayoutParams)fab.getLayoutParams()) != null) {
            margins = marginParams.topMargin + marginParams.bottomMargin;
         } else {
            margins = 0;
         }

         return parent.getHeight() - margins - padding;
      }

      // An explicit positive height is returned as is; 0 and WRAP_CONTENT (-2) also fall back to
      // the measured height.
      if(size != 0 && size != -2) {
         return size;
      }

      return button.getMeasuredHeight();
   }

   @Override
   public ViewGroup.LayoutParams getLayoutParams() {
      int height;
      // Width is always MATCH_PARENT; a height of 0 becomes WRAP_CONTENT and any other height is
      // copied, so -1 stays -1.
      return new ViewGroup.LayoutParams(-1, (height = ((ExtendedFloatingActionButton)this.secondary).getLayoutParams().height) == 0 ? -2 : height);
   }

   @Override
   public int getPaddingEnd() {
      return ((ExtendedFloatingActionButton)this.secondary).getPaddingEnd();
   }

   @Override
   public int getPaddingStart() {
      return ((ExtendedFloatingActionButton)this.secondary).getPaddingStart();
   }

   @Override
   public int getWidth() {
      ButtonSizeSource source = (ButtonSizeSource)this.primary;
      View fab = (ExtendedFloatingActionButton)this.secondary;
      if(!(fab.getParent() instanceof View)) {
         return source.getWidth();
      }

      View parent = (View)fab.getParent();
      ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
      if(parentParams != null && parentParams.width == -2) {
         return source.getWidth();
      }

      int paddingLeft = parent.getPaddingLeft();
      int padding = parent.getPaddingRight() + paddingLeft;
      ViewGroup.MarginLayoutParams marginParams;
      int margins;
      if(fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && (marginParams = (ViewGroup.MarginLayoutParams)fab.getLayoutParams()) != null) {
         margins = marginParams.leftMargin + marginParams.rightMargin;
      } else {
         margins = 0;
      }

      return parent.getWidth() - margins - padding;
   }

   /**
    * The toolbar is stored on the navigator first, then installed as the action bar of the first
    * non-null host in order: content container, fragment host, and finally the activity.
    */
   public void setToolbar(Toolbar toolbar) {
      ScreenNavigator host = (ScreenNavigator)this.primary;
      host.toolbar = toolbar;
      AppCompatActivity topHost = (AppCompatActivity)host.contentContainer;
      if(topHost != null) {
         topHost.setSupportActionBar(toolbar);
         return;
      }

      AppCompatActivity childHost = (AppCompatActivity)host.fragmentHost;
      if(childHost != null) {
         childHost.setSupportActionBar(toolbar);
         return;
      }

      host.activity.setSupportActionBar(toolbar);
   }

   /**
    * Checks a decoded constant against the expected type; typeIndex uses the same ordinal plus one
    * numbering as resolveValue, where 10 is a class constant and 13 an array, and other kinds
    * compare the constant's type with the expected type directly.
    */
   public boolean isValidArgument(ConstantValue constant, TypeRef expectedType, ValueProto value) {
      ModuleInfo module = (ModuleInfo)this.primary;
      ValueType type = value.type;
      int typeIndex;
      if(type == null) {
         typeIndex = -1;
      } else {
         typeIndex = type.ordinal() + 1;
      }

      if(typeIndex != 10) {
         if(typeIndex != 13) {
            return ToastHelper.areEqual(constant.getType(module), expectedType);
         }

         // Arrays must decode to a TypedArrayConstant with as many elements as the proto; anything
         // else falls through to the IllegalStateException below.
         if(constant instanceof TypedArrayConstant) {
            Object elements = ((TypedArrayConstant)constant).value;
            if(((List)elements).size() == value.arrayElements.size()) {
               // Each element is checked recursively against the array's element type; a null
               // element type fails the whole array.
               TypeRef elementType = module.getBuiltIns().arrayElementType(expectedType);
               if(elementType == null) {
                  return false;
               }

               Iterable indices = CollectionsKt.getIndices((Collection)elements);
               // An empty array passes without further checks.
               if(indices instanceof Collection && ((Collection)indices).isEmpty()) {
                  return true;
               }

               Iterator iterator = indices.iterator();
               ConstantValue element;
               ValueProto elementValue;
               do {
                  IntIterator indexIterator = (IntIterator)iterator;
                  if(!indexIterator.hasNext()) {
                     return true;
                  }

                  int index = indexIterator.nextInt();
                  element = (ConstantValue)((List)elements).get(index);
                  elementValue = (ValueProto)value.arrayElements.get(index);
               } while(this.isValidArgument(element, elementType, elementValue));

               return false;
            }
         }

         String message = "Deserialized ArrayValue should have the same number of elements as the original array value: " + constant;
         throw new IllegalStateException(message.toString());
      }

      // A class constant is accepted when the expected type's classifier is not a class descriptor
      // or is the built-in class-reference type, and rejected otherwise.
      Object classifier = expectedType.classifier();
      ComponentModel componentModel;
      if(classifier instanceof ComponentModel) {
         componentModel = (ComponentModel)classifier;
      } else {
         componentModel = null;
      }

      if(componentModel == null) {
         return true;
      }

      ClassName baseName = BuiltinChecks.baseName;
      if(BuiltinChecks.isClassOf(componentModel, BuiltinNames.classReference)) {
         return true;
      }

      return false;
   }

   /**
    * Returns null when there are no malformed events and no logs; otherwise builds a JSON object
    * with malformed_events and error_logs keys for the non-empty ones and clears both, so each
    * entry is reported once.
    */
   public String flushEvents() {
      Set logs = (Set)this.secondary;
      Collection malformed = (List)this.primary;
      if(malformed != null && !malformed.isEmpty() || !logs.isEmpty()) {
         Map report = new LinkedHashMap<>();
         Collection pending = (List)this.primary;
         if(pending != null) {
            if(!pending.isEmpty()) {
               List events = (List)this.primary;
               report.put("malformed_events", events);
            }
         }

         if(!logs.isEmpty()) {
            report.put("error_logs", CollectionUtils2.toList(logs));
         }

         // For example, no malformed events and one log line x encode as an object whose only key
         // is error_logs, holding a one-element array.
         String encoded = String.valueOf(new JSONObject(report));
         List events = (List)this.primary;
         if(events != null) {
            events.clear();
         }

         logs.clear();
         return encoded;
      }

      return null;
   }

   /**
    * primary must hold the Amplitude client; a null client is reported through
    * ToastHelper.throwUninitializedProperty under the name amplitude.
    */
   public Amplitude getAmplitude() {
      Amplitude amplitude = (Amplitude)this.primary;
      if(amplitude == null) {
         ToastHelper.throwUninitializedProperty("amplitude");
         throw null;
      }

      return amplitude;
   }

   /**
    * Number key listeners and existing wrappers pass through unchanged, null gives null, and any
    * other listener is wrapped once.
    */
   public KeyListener wrapKeyListener(KeyListener listener) {
      if(!(listener instanceof NumberKeyListener)) {
         if(listener instanceof KeyListenerWrapper) {
            return listener;
         }

         if(listener == null) {
            return null;
         }

         if(listener instanceof NumberKeyListener) {
            return listener;
         }

         return new KeyListenerWrapper(listener);
      }

      return listener;
   }

   // A failure to take the file lock is wrapped in an IllegalStateException; other failures are rethrown as they are.
   @Override
   public DriverConnection open(String fileName) {
      try {
         SqlConnectionHolder holder = (SqlConnectionHolder)this.secondary;
         // :memory: is passed through as is; any other name resolves to a path in the app's
         // database directory.
         if(!fileName.equals(":memory:")) {
            fileName = ((SdkConfig)holder.config).context.getDatabasePath(fileName).getAbsolutePath();
         }

         boolean lockAcquired = true;
         // The second argument is true only for a file-backed database whose holder is neither
         // configured nor initializing; fileLock is checked for null below, so the cross-process
         // lock is used only where DatabaseLock creates one.
         DatabaseLock databaseLock = new DatabaseLock(fileName, !holder.configured && !holder.initializing && !fileName.equals(":memory:"));
         ReentrantLock threadLock = databaseLock.threadLock;
         // The in-process lock is held across opening and configuration and released on every
         // exit, either before the success return or in the finally below.
         threadLock.lock();
         FileLockHolder fileLock = databaseLock.fileLock;
         Throwable error;
         lockFailed: {
            if(fileLock != null) {
               try {
                  fileLock.lock();
               } catch (Throwable e) {
                  error = e;
                  lockAcquired = false;
                  break lockFailed;
               }
            }

            openFailed: {
               DriverConnection connection;
               try {
                  // The ReentrantLock lets the same thread back in, so an open started from a
                  // configuration callback reaches this check and throws instead of recursing.
                  if(holder.initializing) {
                     throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                  }

                  connection = ((ConnectionDriver)this.primary).open(fileName);
                  if(!holder.configured) {
                     try {
                        // initializing is true only while configureDatabase runs and is reset in
                        // finally, even when configuration fails.
                        holder.initializing = true;
                        SqlConnectionHolder.configureDatabase(holder, connection);
                     } finally {
                        holder.initializing = false;
                     }
                  } else {
                     if(((SdkConfig)holder.config).journalMode == DbJournalMode.WRITE_AHEAD_LOGGING) {
                        CommonUtils.execSql(connection, "PRAGMA synchronous = NORMAL");
                     } else {
                        CommonUtils.execSql(connection, "PRAGMA synchronous = FULL");
                     }

                     SqlConnectionHolder.applyPragmas(connection);
                     ((OpenCallbacks)holder.callbacks).dispatchOpen(connection);
                  }
               } catch (Throwable e) {
                  // On failure the file-lock channel is closed and cleared, then the original
                  // error is rethrown into the inner catch, which records it, or a close failure
                  // instead, for the handling after the labels.
                  try {
                     if(fileLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel)fileLock.channel;
                        if(channel != null) {
                           try {
                              channel.close();
                           } finally {
                              fileLock.channel = null;
                           }
                        }
                     }

                     throw e;
                  } catch (Throwable closeError) {
                     error = closeError;
                     break openFailed;
                  }
               }

               // After a successful open the file-lock channel is closed too, so the cross-process
               // lock covers only opening and configuration.
               if(fileLock != null) {
                  try {
                     AbstractInterruptibleChannel channel = (FileChannel)fileLock.channel;
                     if(channel != null) {
                        try {
                           channel.close();
                        } finally {
                           fileLock.channel = null;
                        }
                     }
                  } catch (Throwable e) {
                     error = e;
                     break openFailed;
                  }
               }

               threadLock.unlock();
               return connection;
            }
         }

         try {
            // lockAcquired is false only when fileLock.lock itself failed; only that case is
            // wrapped with the path in the message, while other errors are thrown as they are.
            if(lockAcquired) {
               throw error;
            }

            throw new IllegalStateException("Unable to open database '" + fileName + "'. Was a proper path / name used in Room's database builder?", error);
         } finally {
            threadLock.unlock();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public void loadAttributes(AttributeSet set, int defStyleAttr) {
      switch(this.kind) {
      case 1: {
         AbsSeekBar seekBar = (AbsSeekBar)this.primary;
         // Both drawables come from one styled read, with indexes fixed by PROGRESS_ATTRS.
         TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), set, PROGRESS_ATTRS, defStyleAttr, 0);
         Drawable indeterminate = attributes.getDrawable(0);
         if(indeterminate != null) {
            // Each animation frame is rounded with clipping and set to level 10000, the top of the
            // drawable level range, so the clip shows the whole frame.
            if(indeterminate instanceof AnimationDrawable) {
               AnimationDrawable animation = (AnimationDrawable)indeterminate;
               int frameCount = animation.getNumberOfFrames();
               AnimationDrawable rounded = new AnimationDrawable();
               rounded.setOneShot(animation.isOneShot());

               for(int frame = 0; frame < frameCount; ++frame) {
                  Drawable frameDrawable = this.toRoundedDrawable(animation.getFrame(frame), true);
                  frameDrawable.setLevel(10000);
                  rounded.addFrame(frameDrawable, animation.getDuration(frame));
               }

               rounded.setLevel(10000);
               indeterminate = rounded;
            }

            seekBar.setIndeterminateDrawable(indeterminate);
         }

         Drawable progress = attributes.getDrawable(1);
         if(progress != null) {
            // The progress drawable is rounded without clipping at the top level; its progress
            // layers are clipped inside toRoundedDrawable.
            seekBar.setProgressDrawable(this.toRoundedDrawable(progress, false));
         }

         // The attribute array is recycled after both reads and must not be used afterwards.
         attributes.recycle();
         return;
      }
      default: {
         // Default branch for EditText instances: emojiCompatEnabled counts as true when the
         // attribute is absent.
         TypedArray array = ((EditText)this.primary).getContext().obtainStyledAttributes(set, StyleableAttrs.AppCompatTextView, defStyleAttr, 0);
         boolean enabled;
         try {
            enabled = array.hasValue(StyleableAttrs.AppCompatTextView_emojiCompatEnabled) ? array.getBoolean(StyleableAttrs.AppCompatTextView_emojiCompatEnabled, true) : true;
         } finally {
            // The array is recycled in finally before the flag is applied, even when reading
            // throws.
            array.recycle();
         }

         this.setEmojiEnabled(enabled);
         return;
      }
      }
   }

   /**
    * A null connection stays null and an existing wrapper is returned as is; any other connection
    * is wrapped around the EditText held in the helper owner's primary.
    */
   public InputConnectionWrapper onCreateInputConnection(InputConnection connection, EditorInfo info) {
      MergedHelper helper = (MergedHelper)this.secondary;
      if(connection == null) {
         connection = null;
      } else {
         ApiClient owner = (ApiClient)helper.owner;
         if(!(connection instanceof InputConnectionWrapper)) {
            connection = new InputConnectionWrapper((EditText)owner.primary, connection, info);
         }
      }

      return (InputConnectionWrapper)connection;
   }

   /**
    * Events without a name are ignored and missing params become an empty bundle.
    */
   public void onEvent(int id, Bundle bundle) {
      Locale locale = Locale.US;
      bundle.toString();
      String name = bundle.getString("name");
      if(name != null) {
         Bundle params = bundle.getBundle("params");
         if(params == null) {
            params = new Bundle();
         }

         BundleEventListener listener;
         // params whose _o value is clx go to the listener in primary, all others to the one in
         // secondary; a null listener drops the event.
         if("clx".equals(params.getString("_o"))) {
            listener = (BackendDependencies)this.primary;
         } else {
            listener = (EventForwarder)this.secondary;
         }

         if(listener != null) {
            listener.handle(params, name);
         }
      }
   }

   public void flushPending() {
      // The root host's pending fragment transactions run now.
      ((ScreenNavigator)this.primary).activity.getFragmentManager().executePendingTransactions();
   }

   /**
    * A null bundle is replaced by an empty one before navigating, with false as the third
    * navigation argument.
    */
   public void start(FavoriteListType event, Bundle bundle) {
      ScreenNavigator host = (ScreenNavigator)this.primary;
      if(bundle == null) {
         bundle = new Bundle();
      }

      host.navigateTo(event, bundle, false);
   }

   /**
    * Pairs with acquireFidLock: releases the FileLock in secondary, then closes the FileChannel in
    * primary; an IOException ends the method silently.
    */
   public void releaseLock() {
      try {
         ((FileLock)this.secondary).release();
         ((FileChannel)this.primary).close();
      } catch (IOException e) {
      }
   }

   /**
    * Two-level cache: one entry per Java class, then a map keyed by the list of type arguments,
    * each wrapped in a TypeKey.
    */
   public Object serializerWithArgs(KClass type, ArrayList types) {
      ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
      Class javaClass = JvmClassMappingKt.getJavaClass(type);
      Object entry = cache.get(javaClass);
      if(entry == null) {
         entry = new SerializerCacheEntry();
         Object existing = cache.putIfAbsent(javaClass, entry);
         if(existing != null) {
            entry = existing;
         }
      }

      SerializerCacheEntry cacheEntry = (SerializerCacheEntry)entry;
      ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
      for(KType typeRef : (ArrayList<KType>)types) {
         keys.add(new TypeKey(typeRef));
      }

      ConcurrentHashMap serializers = cacheEntry.cache;
      Object result = serializers.get(keys);
      if(result == null) {
         Object serializer;
         try {
            // A throwing factory is stored as a failure result, so the same class and arguments
            // return that failure later instead of invoking the factory again.
            serializer = (KSerializer)((Function2)this.primary).invoke(type, types);
         } catch (Throwable e) {
            serializer = ResultKt.createFailure(e);
         }

         Result2 wrapped = new Result2(serializer);
         // putIfAbsent keeps the first result stored, so concurrent callers with equal keys all
         // get the same value.
         result = serializers.putIfAbsent(keys, wrapped);
         if(result == null) {
            result = wrapped;
         }
      }

      return ((Result2)result).value;
   }

   /**
    * Decodes one proto value by type ordinal plus one, matching isValidArgument's numbering; a
    * null or unknown type reaches the default branch and throws.
    */
   public ConstantValue resolveValue(TypeRef expectedType, ValueProto value, TimelineFilter nameResolver) {
      boolean isUnsigned = ProtoFlags.unsignedFlag.get(value.flags);
      ValueType type = value.type;
      switch(type == null ? -1 : type.ordinal() + 1) {
      case 1: {
         // All integral kinds share one long field and are narrowed here, so a stored 300 becomes
         // the byte 44.
         byte byteValue = (byte)(int)value.intValue;
         // With the unsigned flag set, byte, short, int and long values are wrapped as unsigned
         // constants instead of signed ones.
         if(isUnsigned) {
            return new UnsignedConstant(byteValue);
         }

         return new ByteValue(byteValue);
      }
      case 2: {
         Character character = (char)(int)value.intValue;
         return new CharValue(character);
      }
      case 3: {
         short shortValue = (short)(int)value.intValue;
         if(isUnsigned) {
            return new UnsignedConstant(shortValue);
         }

         return new ShortValue(shortValue);
      }
      case 4: {
         int intValue = (int)value.intValue;
         if(isUnsigned) {
            return new UnsignedConstant(intValue);
         }

         return new IntValue(intValue);
      }
      case 5: {
         long longValue = value.intValue;
         if(isUnsigned) {
            return new UnsignedConstant(longValue);
         }

         return new LongConstant(longValue);
      }
      case 6: {
         float floatValue = value.floatValue;
         return new PrimitiveConstant(floatValue);
      }
      case 7: {
         double doubleValue = value.doubleValue;
         return new PrimitiveConstant(doubleValue);
      }
      case 8: {
         // Any non-zero stored value reads as true.
         Boolean booleanValue = value.intValue != 0L;
         return new PrimitiveConstant(booleanValue);
      }
      case 9: {
         String string = nameResolver.getString(value.stringId);
         return new StringValue(string);
      }
      case 10: {
         ClassIdentifier classId = ExpandState.classIdOf(nameResolver, value.classId);
         // The dimension count is kept so array-of-class references stay distinct from plain class
         // references.
         int dimensions = value.arrayDimensionCount;
         return new ClassConstant(classId, dimensions);
      }
      case 11: {
         ClassIdentifier enumClassId = ExpandState.classIdOf(nameResolver, value.classId);
         ClassName entryName = ExpandState.nameOf(nameResolver, value.enumValueId);
         return new EnumConstant(enumClassId, entryName);
      }
      case 12: {
         AnnotationProto annotationProto = value.annotation;
         // Nested annotations are decoded recursively through readAnnotation with the same name
         // resolver.
         AnnotationInfo annotation = this.readAnnotation(annotationProto, nameResolver);
         return new AnnotationConstant((Object)annotation);
      }
      case 13: {
         Iterable elementProtos = value.arrayElements;
         int size = CollectionUtils.sizeOrDefault(elementProtos, 10);
         ArrayList elements = new ArrayList<>(size);
         for(ValueProto element : (Iterable<ValueProto>)elementProtos) {
            // Elements are decoded against the built-in Any type, while the array constant itself
            // keeps the expected type.
            SimpleTypeRef anyType = ((ModuleInfo)this.primary).getBuiltIns().anyType();
            elements.add(this.resolveValue(anyType, element, nameResolver));
         }

         return new TypedArrayConstant(elements, expectedType);
      }
      default: {
         String message = ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")").toString();
         throw new IllegalStateException(message);
      }
      }
   }

   public void setListener(FavoriteListType event) {
      ScreenNavigator host = (ScreenNavigator)this.primary;
      // The event is recorded only when neither a login nor a content host is registered.
      if(host.fragmentHost == null && host.contentContainer == null) {
         Objects.toString(event);
         Objects.toString(host.currentScreen);
         int logLevel = StringUtils.logLevel;
         host.currentScreen = event;
      }
   }

   /**
    * Reaches the watcher through the helper's owner and does nothing when it is already in the
    * requested state.
    */
   public void setEmojiEnabled(boolean enabled) {
      EmojiTextWatcher watcher = (EmojiTextWatcher)((ApiClient)((MergedHelper)this.secondary).owner).secondary;
      if(watcher.enabled != enabled) {
         // An existing init callback is unregistered from the shared processor under its write
         // lock before the flag changes.
         if(watcher.initCallback != null) {
            EmojiProcessor processor = EmojiProcessor.get();
            InitCallback callback = watcher.initCallback;
            CommonUtils.checkNotNull(callback, "initCallback cannot be null");
            ReentrantReadWriteLock lock = processor.lock;
            ((ReadWriteLock)lock).writeLock().lock();
            try {
               processor.initCallbacks.remove(callback);
            } finally {
               ((ReadWriteLock)lock).writeLock().unlock();
            }
         }

         watcher.enabled = enabled;
         // Enabling reprocesses the current text at the processor's present load state; disabling
         // leaves already processed text as it is.
         if(enabled) {
            EmojiTextWatcher.processText(watcher.editText, EmojiProcessor.get().getLoadState());
         }
      }
   }

   /**
    * Slots are assigned by argument position; the four-argument constructor below takes secondary
    * before primary.
    */
   public ApiClient(Object secondary, int kind) {
      this.kind = kind;
      this.secondary = secondary;
   }

   public ApiClient(Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public ApiClient(Object secondary, Object primary, int kind, boolean unused) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Kind 23 is for trackEvent and trackScreen; the enrichment plugin is built lazily on first
    * use.
    */
   public ApiClient(Amplitude amplitude) {
      this.kind = 23;
      this.primary = amplitude;
      this.secondary = LazyKt.lazy(new LazyInitializer(this, 6));
   }

   /**
    * Kind 6 serves annotation decoding; readAnnotation, isValidArgument and resolveValue read the
    * module from primary.
    */
   public ApiClient(ModuleInfo module, AppSessionController notFoundClasses) {
      this.kind = 6;
      this.primary = module;
      this.secondary = notFoundClasses;
   }

   /**
    * The block count starts at 0 and the flag at false, so tryBlock succeeds until the flag is
    * set.
    */
   public ApiClient(PauseSource source) {
      this.kind = 14;
      this.primary = new AtomicInteger(0);
      this.secondary = new AtomicBoolean(false);
   }

   public ApiClient(Context context, int kind) {
      try {
         this.kind = kind;
         switch(kind) {
         // Kind 21 stores the context and a divider config for decorateRecyclerView.
         case 21: {
            this.secondary = context;
            context.getApplicationContext();
            this.primary = new DividerConfig(context);
            return;
         }
         default: {
            Context applicationContext = context.getApplicationContext();
            DataCache dataCache = new DataCache();
            dataCache.store = new ContextStore(applicationContext);
            dataCache.listeners = Collections.synchronizedMap(new WeakHashMap<>());
            // Every construction through this branch replaces the shared DataCache instance.
            DataCache.instance = dataCache;
            // NetworkRequester is created under its class lock only when no instance exists yet.
            synchronized(NetworkRequester.class) {
               if(NetworkRequester.instance == null) {
                  NetworkRequester.getInstance(applicationContext);
               }
            }

            // PersistenceFacadeFactory is initialized before its instance is fetched for the
            // persistence holder below.
            PersistenceFacadeFactory.init(applicationContext);
            ServiceConfiguration.init(applicationContext);
            // The navigator starts on FavoriteListType.NONE with no navigation in progress or
            // pending.
            ScreenNavigator host = new ScreenNavigator();
            host.currentScreen = FavoriteListType.NONE;
            host.navigating = false;
            host.pendingNavigation = false;
            host.context = applicationContext;
            this.primary = host;
            PersistenceHolder persistence = new PersistenceHolder(0);
            persistence.facade = PersistenceFacadeFactory.getInstance(applicationContext);
            this.secondary = persistence;
            return;
         }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public ApiClient(int kind, Function1 factory) {
      this.kind = kind;
      switch(kind) {
      // Kind 15 pairs with serializerFor's map branch; kind 13 pairs with its ClassValueCache
      // branch.
      case 15:
         this.primary = factory;
         this.secondary = new ConcurrentHashMap<>();
         return;
      default:
         this.primary = factory;
         this.secondary = new ClassValueCache();
      }
   }

   public ApiClient(AbsSeekBar seekBar) {
      this.kind = 1;
      this.primary = seekBar;
   }

   public ApiClient(EditText editText, int kind) {
      this.kind = kind;
      switch(kind) {
      case 26: {
         this.primary = editText;
         EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
         this.secondary = watcher;
         editText.addTextChangedListener(watcher);
         // The shared editable factory is created once under its lock with a double check; a
         // failed class lookup is ignored and the factory is still published.
         if(EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.lock;
            synchronized(lock) {
               if(EmojiEditableFactory.instance == null) {
                  EmojiEditableFactory factory = new EmojiEditableFactory();
                  try {
                     EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                  } catch (Throwable e) {
                  }

                  EmojiEditableFactory.instance = factory;
               }
            }
         }

         // Every EditText built with kind 26 shares the same factory instance.
         editText.setEditableFactory(EmojiEditableFactory.instance);
         return;
      }
      default:
         this.primary = editText;
         this.secondary = new MergedHelper(editText);
      }
   }

   /**
    * Kind 9 wraps another driver for open; the holder carries configuration state shared by every
    * open through this wrapper.
    */
   public ApiClient(SqlConnectionHolder holder, ConnectionDriver actual) {
      this.kind = 9;
      this.secondary = holder;
      this.primary = actual;
   }

   public ApiClient(EventBackend backend, HashMap first, HashMap second) {
      this.kind = 3;
      this.primary = backend;
      this.secondary = first;
   }

   /**
    * Kind 16 serves serializerWithArgs with an empty per-class cache.
    */
   public ApiClient(Function2 factory) {
      this.kind = 16;
      this.primary = factory;
      this.secondary = new ConcurrentHashMap<>();
   }

   /**
    * Delegates to the kind 25 constructor for fresh arrays, then fills them from holder.
    */
   public ApiClient(DelegateHolder holder) {
      this(25);
      multiplyInto(this, holder);
   }

   /**
    * Get-or-create: an existing entry for the key is reused, and a new one is registered both in
    * the key map and at the end of the store's entry list.
    */
   public ApiClient(RegistryStore store, RegistryKey key) {
      this.kind = 5;
      this.secondary = store;
      if((this.primary = (RegistryEntry)store.entriesByKey.get(key)) == null) {
         RegistryEntry entry = new RegistryEntry(key);
         this.primary = entry;
         store.entriesByKey.put(key, entry);
         store.entries.add(entry);
      }
   }

   public ApiClient(int kind) {
      this.kind = kind;
      switch(kind) {
      case 25:
         this.primary = new LongTriple();
         // Ten zeroed longs as the fourth array that multiplyInto fills.
         this.secondary = new long[10];
         return;
      case 27:
         this.primary = new Object();
         this.secondary = new LinkedHashMap<>();
         return;
      case 28:
         // The DataOutputStream writes into a byte buffer that starts at 512 bytes and grows as
         // needed.
         ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
         this.primary = stream;
         this.secondary = new DataOutputStream(stream);
         return;
      default:
         this.primary = new Rect();
         this.secondary = new Rect();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so any Throwable is thrown as it is; the RuntimeException
      // return type lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
