/*
 * Finds the Window behind a view by reading a field of its root view through reflection. The decor
 * view class and the field are resolved lazily.
 */
package unnamed

import android.view.View
import android.view.Window

import java.lang.reflect.Field

object WindowUtils {

    init {
        ViewUtils.createLazy(ThreadSafetyMode.NONE, db.initializer)
    }

    fun getPhoneWindow(phoneWindow: View): Window? {
        val rootView = phoneWindow.rootView
        val decorViewClass = (DecorViewReflection.decorViewClass as LazyValue<*>).value as Class<*>?
        if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
            val windowField = (DecorViewReflection.windowField as LazyValue<*>).value as Field?
            if (windowField != null) {
                return windowField.get(rootView) as Window
            }
        }
        return null
    }

}
