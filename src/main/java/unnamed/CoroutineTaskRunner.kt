/*
 * Puts many unrelated zero-argument actions into one Function0, which picks an action by kind and
 * casts the single stored value to the type that action needs. A branch returns what it computes,
 * or Unit when it only has side effects. A value of the wrong type for the chosen kind fails the
 * cast. The actions include iterators, a view model lookup, database helper setup, serializer
 * descriptors, consent setup, an entry animation and enqueueing a WorkManager continuation.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.EnqueueRunnable

import de.galveno.FussballDE.MainActivity

import java.io.File
import java.text.NumberFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

import org.koin.androidx.scope.RetainedScopeActivity

@OptIn(InternalSerializationApi::class)
class CoroutineTaskRunner(private val value: Any?, private val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> (value as Array<Any?>).iterator()
            1 -> (value as Iterable<*>).iterator()
            2 -> {
                val activity = value as RetainedScopeActivity
                val clazz: KClass<EmptyTask> = EmptyTask::class
                val owner = activity.viewModelStore
                val values = activity.defaultViewModelProviderFactory
                val defaultExtras = activity.defaultViewModelCreationExtras
                val provider = DialogCallback(owner, values, defaultExtras)
                val name = clazz.qualifiedName
                if (name != null) {
                    // Kind 2 never returns normally: after this lookup it throws
                    // IllegalStateException, and a class with no qualified name throws
                    // IllegalArgumentException.
                    provider.get(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as EmptyTask
                    throw IllegalStateException("KoinApplication has not been started")
                }
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            3 -> {
                (value as ErrorActions).cancel()
                return Unit
            }
            // ":memory:" is the SQLite name for a database kept only in memory.
            4 -> (value as ApiClient).open(":memory:")
            5 -> {
                (value as LatchTask).latch.await()
                return Unit
            }
            6 -> {
                val ut =  value as DatabaseHelperConfig
                val name = ut.name
                val factory: SQLiteOpenHelper
                // Only a named database goes into the no-backup files directory. With a null name,
                // SQLiteOpenHelper uses an in-memory database.
                if (name != null && ut.useNoBackupDirectory) {
                    val file: File = File(ut.context.noBackupFilesDir, name)
                    factory = DatabaseOpenHelper(ut.context, file.absolutePath, DatabaseOpenHelper.DatabaseRef(), ut.callback, ut.allowDataLossOnRecovery)
                } else {
                    factory = DatabaseOpenHelper(ut.context, ut.name, DatabaseOpenHelper.DatabaseRef(), ut.callback, ut.allowDataLossOnRecovery)
                }
                factory.setWriteAheadLoggingEnabled(ut.writeAheadLoggingEnabled)
                return factory
            }
            // Gives null when the source is not a JavaDeclarationSource.
            7 -> ((value as DeclarationHolder).source as? JavaDeclarationSource)?.findJavaDeclaration()
            8 -> LayoutInflater.from((value as FragmentMatchInfoBinding).fragment.getActivity())
            // Uses the configuration locale, so in an English locale 1234 is formatted as "1,234".
            9 -> NumberFormat.getIntegerInstance((value as CounterViewHolder).binding.root.getContext().getResources().getConfiguration().locale)
            10 -> {
                (value as Function0<*>).invoke()
                return Unit
            }
            11 -> ItemSourceView(value as ItemSource<Any>)
            12 -> {
                val sd =  value as PolymorphicSerializer<Any>
                // Builds an open polymorphic descriptor with no type parameters, lets
                // BuilderAction add its elements, and pairs it with the serializer's base class.
                return ContextualDescriptor(buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, *arrayOf<SerialDescriptor>()
                    , builder = BuilderAction(sd)), sd.baseClass)
            }
            13 -> {
                return UUID.randomUUID().toString()
            }
            14 -> {
                val mainActivity = MainActivity.instance
                if (TrackingProvider.instance == null) {
                    TrackingProvider.instance = TrackingProvider(22)
                }
                TrackingProvider.instance!!.trackPage(102)
                // The handler with kind 1 shows the second banner layer, and the handler with kind
                // 2 shows the error dialog.
                CoroutineUtils.onReady(ConsentCallbackHandler(mainActivity, 1), ConsentCallbackHandler(mainActivity, 2))
                return  Unit
            }
            15 -> {
               (value as ViewModelErrorCallback).invoke(PurchaseErrorType.RECEIPT_ALREADY_IN_USE)
                return  Unit

            }
            16 -> SavedStateHandles.getHandlesViewModel(value as ViewModelStoreOwner)
            17 -> {
                val owner = value as SavedStateRegistryOwner
                owner.getLifecycle().addObserver(SavedStateAttacher(owner))
                return Unit
            }
            18 ->  value
            19 -> {
                val descriptor = value as DescriptorImpl
                CoroutineUtils.computeHashCode(descriptor, descriptor.typeParameters)
            }
            // Only the first entry is resolved; an empty list throws IndexOutOfBoundsException.
            20 -> ((value as ArrayList<*>)[0] as ClusterEntry<*>).resolve()
            21 -> {
                val ut =  value as TickerViewHolder
                val animation: Animation = AnimationUtils.loadAnimation(ut.getContext(), AnimResources.ticker_share_in)
                // The duration is set to 300 ms whatever the resource says. The container is made
                // visible before the animation starts.
                animation.setDuration(300L)
                animation.setAnimationListener(AnimationEndListener(DescriptorBuilder(13 ), 3))
                val binding = ut.binding
                (binding.middleContainer as ConstraintLayout).setVisibility(View.VISIBLE)
                (binding.middleContainer as ConstraintLayout).startAnimation(animation)
                (binding.tabView as ImageView).setOnClickListener(ClickDispatcher(ut, 1))
                return Unit
            }
            else -> {
                val ut =  value as WorkContinuationImpl
                val workManager = ut.workManagerImpl
                val workDatabase: WorkDatabase = workManager.workDatabase
                val ids: MutableSet<String> = HashSet()
                ids.addAll(ut.ids)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(ut)
                // A continuation whose own ids are among its prerequisites would never finish
                var hasCycle = false
                // For example, ids {a} with prerequisites {a, b} is a cycle, and it throws before
                // any database work.
                for (id in ids) {
                    if (prerequisites.contains(id)) {
                        hasCycle = true
                        break
                    }
                }
                if (hasCycle) {
                    throw IllegalStateException("WorkContinuation has cycles (" + ut + ")")
                }
                ids.removeAll(ut.ids)
                val configuration = workManager.configuration
                // Both writes run in one transaction. Unless setTransactionSuccessful is reached,
                // endTransaction in the finally block rolls everything back.
                workDatabase.beginTransaction()
                val needsScheduling: Boolean = try {
                    ListUtils.enqueue(workDatabase, configuration, ut)
                    val scheduled = EnqueueRunnable(ut).addToDatabase()
                    workDatabase.setTransactionSuccessful()
                    scheduled
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling happens only after the transaction has ended, and only when
                // addToDatabase reported work that needs it.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workDatabase, workManager.schedulers)
                }
                return Unit
            }
        }
    }
}
