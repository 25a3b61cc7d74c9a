/*
 * Gives SpanLayoutHelper a count of 1 or 2 from one of two sources chosen by the constructor: the
 * power manager's save mode (mode 0) or whether it is night at the last known location (mode 1).
 * mode and source are fixed at construction. getSpanCount and createIntentFilter switch on mode
 * and cast source back to the type that constructor stored. In mode 1 a location-based answer is
 * cached in the LocationContext's DaylightState until the next sunrise or sunset, so most calls
 * skip location services.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

/**
 * Tracks either the power save mode or the time of day (night or not) and reports it
 * as a state value of 2 or 1.
 */
public final class SystemStateTracker extends SpanLayoutHelper {
    /**
     * 0 from the PowerManager constructor, 1 from the LocationContext one; every switch sends any
     * value other than 0 to its default branch.
     */
    public final int mode;
    public final Controller context;
    /**
     * A PowerManager in mode 0 and a LocationContext in mode 1; the casts in getSpanCount rely on
     * that pairing.
     */
    public final Object source;

    public SystemStateTracker(Controller context, Context systemContext) {
        super(context);
        mode = 0;
        this.context = context;
        // systemContext itself is not stored; only the service obtained through its application
        // context is.
        this.source = (PowerManager) systemContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    public SystemStateTracker(Controller context, LocationContext locationContext) {
        super(context);
        mode = 1;
        this.context = context;
        this.source = locationContext;
    }

    @Override public final void onAttach() {
        switch (mode) {
            case 0:
                // Both modes make the same call, with both flags true.
                context.update(true, true);
                return;
            default:
                context.update(true, true);
                return;
        }
    }

    @Override public final int getSpanCount() {
        switch (mode) {
            case 0:
                return PowerUtils.isPowerSaveMode((PowerManager) source) ? 2 : 1;
            default:
                {
                    LocationContext locationContext = (LocationContext) source;
                    DaylightState state = (DaylightState) locationContext.state;
                    LocationManager locationManager = (LocationManager) locationContext.locationManager;
                    long nextUpdate = state.nextUpdateMillis;
                    long currentTimeMillis = System.currentTimeMillis();
                    int result = 1;
                    boolean night;
                    // Before the stored update time, the cached flag is returned without checking
                    // permissions or providers; once that time has passed, the answer is
                    // recomputed in full.
                    if (nextUpdate > currentTimeMillis) {
                        // Cached state is still valid
                        night = state.night;
                    } else {
                        Context appContext = (Context) locationContext.context;
                        // Compared with 0, the granted value; without coarse permission the
                        // network fix is skipped.
                        int coarsePermission = PermissionHelper.checkPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION");
                        Location gpsLocation = null;
                        Location lastKnownLocation;
                        if (coarsePermission == 0) {
                            try {
                                // A provider lookup that throws, such as a SecurityException,
                                // counts as no fix instead of failing the call.
                                if (locationManager.isProviderEnabled("network")) {
                                    lastKnownLocation = locationManager.getLastKnownLocation("network");
                                } else {
                                    lastKnownLocation = null;
                                }
                            } catch (Exception ignored) {
                                lastKnownLocation = null;
                            }
                        } else {
                            lastKnownLocation = null;
                        }
                        if (PermissionHelper.checkPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                            try {
                                if (locationManager.isProviderEnabled("gps")) {
                                    gpsLocation = locationManager.getLastKnownLocation("gps");
                                }
                            } catch (Exception ignored) {}
                        }
                        // Prefer the more recent of the GPS and network fixes
                        if (gpsLocation != null && lastKnownLocation != null
                                ? gpsLocation.getTime() > lastKnownLocation.getTime() : gpsLocation != null) {
                            // A GPS fix alone is used; with both fixes the newer wins, and equal
                            // times or a missing GPS fix keep the network fix.
                            lastKnownLocation = gpsLocation;
                        }
                        night = false;
                        if (lastKnownLocation != null) {
                            long now = System.currentTimeMillis();
                            // One lazily created shared calculator; each calculate call overwrites
                            // its state, sunrise and sunset, so each is read right after the call
                            // it belongs to.
                            if (SunCalculator.instance == null) {
                                SunCalculator.instance = new SunCalculator();
                            }
                            SunCalculator calculator = SunCalculator.instance;
                            calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                                    now - 86400000L);
                            calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), now);
                            // Only the call for now decides night: state 1 from it marks night.
                            if (calculator.state == 1) {
                                night = true;
                            }
                            long sunrise = calculator.sunrise;
                            long sunset = calculator.sunset;
                            // Tomorrow's sunrise is needed when now is already past today's
                            // sunset.
                            calculator.calculate(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(),
                                    now + 86400000L);
                            long nextSunrise = calculator.sunrise;
                            long nextUpdateMillis;
                            // -1 in either time means today has no usable sunrise or sunset, so
                            // the next recompute is set twelve hours ahead.
                            if (sunrise != -1L && sunset != -1L) {
                                // Next update one minute after the next sunrise or sunset
                                long nextChange;
                                // With sunrise 06:00 and sunset 20:00, now 14:00 fails the first
                                // test and passes the second, so the cache lasts until 20:01; at
                                // 21:00 it lasts until tomorrow's sunrise plus one minute.
                                if (now > sunset) {
                                    nextChange = nextSunrise;
                                } else if (now > sunrise) {
                                    nextChange = sunset;
                                } else {
                                    nextChange = sunrise;
                                }
                                nextUpdateMillis = nextChange + 60000L;
                            } else {
                                nextUpdateMillis = now + 43200000L;
                            }
                            // Only a location-based answer is cached; the clock fallback stores
                            // nothing and so reruns on every call until a fix appears.
                            state.night = night;
                            state.nextUpdateMillis = nextUpdateMillis;
                        } else {
                            // No location: treat 22:00 to 06:00 as night
                            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                            // Local clock hour: 05 and 22 count as night, 06 and 21 do not.
                            if (hour < 6 || hour >= 22) {
                                night = true;
                            }
                        }
                    }
                    // result is always 1, so the method returns only 1 or 2.
                    return night ? 2 : result;
                }
        }
    }

    @Override public final IntentFilter createIntentFilter() {
        switch (mode) {
            case 0:
                IntentFilter filter = new IntentFilter();
                // Mode 0 listens only for save-mode switches, the one event that changes its
                // answer.
                filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                return filter;
            default:
                filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // TIME_TICK arrives each minute, so an expired cached update time can be noticed
                // soon after it passes; time and time-zone changes cover clock jumps.
                filter.addAction(Intent.ACTION_TIME_TICK);
                return filter;
        }
    }
}
