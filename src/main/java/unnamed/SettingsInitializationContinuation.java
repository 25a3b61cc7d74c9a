/*
 * A continuation for SettingsFacade.initializeSettings. On resume it stores the incoming value,
 * sets the sign bit of result, and calls initializeSettings again with itself. It passes
 * COROUTINE_SUSPENDED through and wraps any other outcome in Result2.
 */
package unnamed;

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters;

public final class SettingsInitializationContinuation extends pl0 {
    public SettingsFacade savedFacade;
    public SettingsInitializationParameters parameters;
    public Object label;
    public int result;
    public final SettingsFacade settingsLoader;

    public SettingsInitializationContinuation(SettingsFacade facade, pl0 continuation) {
        super(continuation);
        this.settingsLoader = facade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.result |= Integer.MIN_VALUE;
        Object outcome = this.settingsLoader.initializeSettings(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
