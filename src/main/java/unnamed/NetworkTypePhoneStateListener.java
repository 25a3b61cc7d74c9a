package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

/**
 * Refines an LTE connection's network type from the display info the telephony service reports:
 * 5G non-standalone (10) when the override type says so, else 4G (5); the holder's listeners hear
 * it through CounterHolder.dispatchValue.
 */
public final class NetworkTypePhoneStateListener extends PhoneStateListener {
    public final CounterHolder observer;

    public NetworkTypePhoneStateListener(CounterHolder observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // 3 and 4 are the 5G NSA override types, 5 the 5G advanced one.
        boolean is5gNsa = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        CounterHolder.dispatchValue(observer, is5gNsa ? 10 : 5);
    }
}
