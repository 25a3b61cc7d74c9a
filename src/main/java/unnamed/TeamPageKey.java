package unnamed;

/**
 * The names under which page impressions of the app's screens are counted, once per screen
 * visit.
 */
public enum TeamPageKey {
    android_start,
    android_fav,
    android_vereinssuche,
    android_spielerprofil,
    android_account,
    android_fanprofil,
    android_wamspieltag,
    android_wamtabelle,
    android_wammannschaften,
    android_wamtorjaeger,
    android_wamfairness,
    android_mannseiteuebersicht,
    android_mannseitenews,
    android_mannseitespielplan,
    android_mannseitewam,
    android_mannseitekader,
    android_mannseitevideos
}
