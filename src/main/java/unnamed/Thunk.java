/*
 * Aliases Kotlin's raw zero-argument Function0, so invoke() returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Thunk extends Function0 {}
