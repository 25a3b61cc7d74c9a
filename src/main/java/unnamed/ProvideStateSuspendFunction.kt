/*
 * Calls provide with scope wrapped in a callback holding this source.
 */
package unnamed

suspend fun <Scope, Action> StateSource.provideState(rows: Boolean, scope: Action1<Scope, Action>) = provide(rows, ProvideStateCallback(scope = scope, source = this, rows = rows))
