// Stand-in for the Koin dependency-injection library's scope activity (the app never starts
// Koin): an activity whose view models are created without extras.
package org.koin.androidx.scope

import androidx.activity.ComponentActivity

abstract class RetainedScopeActivity : ComponentActivity() {
    val defaultViewModelCreationExtras: Map<String, Any?>
        get() = emptyMap()
}
