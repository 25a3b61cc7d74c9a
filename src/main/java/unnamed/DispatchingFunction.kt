/*
 * Packs several unrelated zero-argument callbacks into one function-reference class: caseIndex
 * picks the branch, and receiver supplies the object that branch works on, cast to the type it
 * expects. Branches 0 to 2 answer questions about the current thread, 3 builds an argument array
 * for a reflective call, 4 cancels a scope's job and closes its connection, 5 and 6 dismiss a held
 * dialog, 7 clears a list controller, 8 copies text to the clipboard, and any other index runs a
 * deferred action. A receiver of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.Job

class DispatchingFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val caseIndex: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        // The cast only checks the receiver's type; the result depends solely on the current
        // thread's name prefix.
        0 -> {
            this.receiver as ThreadOwner
            Thread.currentThread().name.startsWith("Firebase Background Thread #")
        }
        1 -> {
            this.receiver as ThreadOwner
            Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
        }
        2 -> {
            this.receiver as ThreadOwner;
            // True on any thread other than the main looper's thread.
            !Looper.getMainLooper().isCurrentThread
        }
        3 -> {
            // argument array: one slot per parameter (plus continuation), then the default-value bit masks
            val kFunction = this.receiver as ReflectFunction
            val parameters = kFunction.parameters as List<ReflectParameter>
            // A suspend function needs one extra slot for its continuation; two parameters on a
            // suspend function give argumentsSize 3.
            var argumentsSize = parameters.size + if (kFunction.isSuspend) 1 else 0
            var parametersCount = 0
            if (parameters.isEmpty()) {
                parametersCount = 0
            } else {
                for (parameter in parameters) {
                    // Only VALUE and CONTEXT parameters are counted, so other parameter kinds
                    // never get a mask bit.
                    if (parameter.kind == ParameterKind.VALUE || parameter.kind == ParameterKind.CONTEXT) {
                        parametersCount++
                        if (parametersCount < 0) throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }
            // One Int mask per 32 counted parameters, rounded up: 0 gives 0 masks, 1 to 32 give 1,
            // 33 give 2.
            val maskSize = (parametersCount + 31) / 32
            // Layout is argumentsSize slots, then maskSize masks, then one last slot left null;
            // two value parameters on a non-suspend function give 2 + 1 + 1 = 4 entries.
            val argumentList = arrayOfNulls<Any>(argumentsSize + maskSize + 1)
            for (parameter in parameters) {
                // Optional parameters that are not inline classes get the default TypeUtils
                // produces for their Java type, vararg parameters get an empty array, and all
                // other slots stay null.
                if (parameter.isOptional && !TypeUtils.isInlineClass(parameter.type)) {
                    val parameterType = parameter.type
                    var javaType: Type?
                    if (parameterType is ReflectType) {
                        val javaTypeProvider = parameterType.javaTypeProvider
                        // The type's own provider is preferred; the resolver is used when there is
                        // no provider or it yields null.
                        javaType = if (javaTypeProvider != null) javaTypeProvider.invoke() as Type? else null
                        if (javaType == null) {
                            javaType = JavaTypeResolver.resolve(parameterType, false)
                        }
                    } else {
                        javaType = JavaTypeResolver.resolve(parameterType, false)
                    }
                    argumentList[parameter.index] = TypeUtils.defaultValueOf(javaType)
                } else if (parameter.isVararg) {
                    argumentList[parameter.index] = TypeUtils.createEmptyArray(parameter.type)
                }
            }
            for (i in 0 until maskSize) {
                // All masks start at 0.
                argumentList[argumentsSize + i] = Integer.valueOf(0)
            }
            argumentList
        }
        4 -> {
            val coroutineScope = (this.receiver as StateSource).coroutineScope
            // Cancelling needs a Job in the scope's context; without one this branch throws before
            // reset and close run.
            val job = coroutineScope.coroutineContext[Job]
            if (job != null) {
                job.cancel(null)
            } else {
                throw IllegalStateException(("Scope cannot be cancelled because it does not have a job: $coroutineScope").toString())
            }
            val scopeOwner = this.receiver as StateSource
            // reset and close run only after the job was cancelled.
            scopeOwner.reset()
            (scopeOwner.connectionManager.connection as java.io.Closeable).close()
            Unit
        }
        5 -> {
            val managedDialogOwner = this.receiver as DialogPresenter
            val currentDialog: Dialog? = managedDialogOwner.dialog
            if (currentDialog != null) {
                val context = currentDialog.getContext()
                // Dismissal needs a live context and re-reads the field first, but the reference
                // below is cleared in every case, even when dismiss was skipped.
                if (context != null && !ToastHelper.isContextDestroyed(context)) {
                    val activeDialog = managedDialogOwner.dialog
                    if (activeDialog != null) {
                        activeDialog.dismiss()
                    }
                }
            }
            managedDialogOwner.dialog = null
            Unit
        }
        6 -> {
            // Same steps as the branch above, working on ResultHolder.result instead of a dialog
            // field.
            val activeDialogHolder = this.receiver as ResultHolder
            val activeDialog: Dialog? = activeDialogHolder.result
            if (activeDialog != null) {
                val context = activeDialog.getContext()
                if (context != null && !ToastHelper.isContextDestroyed(context)) {
                    val existingDialog = activeDialogHolder.result
                    if (existingDialog != null) {
                        existingDialog.dismiss()
                    }
                }
            }
            activeDialogHolder.result = null
            Unit
        }
        7 -> {
            ListController.clear(this.receiver as ListController)
            Unit
        }
        8 -> {
            val labelOwner = this.receiver as DialogController
            val context: Context = labelOwner.context
            val text: String = labelOwner.text
            val label = (labelOwner.labelHolder.labelSource as LabelSource).label as String
            try {
                // Any failure, including a missing clipboard service or a failed cast, is
                // swallowed, so the copy then does nothing.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
            } catch (ex: Throwable) {
            }
            Unit
        }
        else -> {
            (this.receiver as DeferredAction).execute()
            Unit
        }
    }
}
