/*
 * Picks one weighted entry from each group using a single fraction. It then drops picks whose
 * range bounds do not fit the runtime environment, and layers the named additional configs over
 * the base config in pick order. resolve first checks that every non-null entry name is a key of
 * additionalConfigs, and returns a Failure before any selection if one is not. The surviving names
 * drive a field-by-field merge in which each non-null setting replaces the accumulated one, so
 * later groups win. The result carries the merged settings, the last non-null source seen and the
 * applied names in order.
 */
package com.lorvemex.android.sdk;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdditionalConfig;
import unnamed.ArrayUtils;
import unnamed.CdnConfigEntry;
import unnamed.CdnEntryRange;
import unnamed.ConfigEndpoint;
import unnamed.ConfigLogLevel;
import unnamed.ConfigMode;
import unnamed.ConfigResolutionError;
import unnamed.ConfigSettings;
import unnamed.ConfigSettingsCompanion;
import unnamed.ConfigSource;
import unnamed.ConsentEntry;
import unnamed.CoroutineUtils;
import unnamed.DelegateHolder;
import unnamed.EmptyCollections;
import unnamed.EmptyMap;
import unnamed.ErrorTag;
import unnamed.Intrinsics;
import unnamed.JsonObjectValue;
import unnamed.ListUtils2;
import unnamed.ResolutionPolicy;
import unnamed.ResolvedConfig;
import unnamed.StringFormat;

/**
 * Resolves the effective configuration from a base config, groups of weighted additional config
 * names and a map of named additional configs.
 *
 * [groups] is a list of groups of possible additional configs, each entry holding a weight.
 * One entry per group is chosen from the given fraction. Every entry name in [groups] must have a
 * matching [AdditionalConfig] in [additionalConfigs], otherwise the resolution fails with a
 * [ConfigResolutionError].
 *
 * [baseConfig] is the default [ConfigSettings], whose fields are overridden by the corresponding
 * fields of the chosen additional configs.
 *
 * [additionalConfigs] is a map of named [AdditionalConfig.settings] which optionally holds [AdditionalConfig.source]
 */

public final class ConfigCdnResolver {

    public static final ConfigSettingsCompanion DEFAULT = new ConfigSettingsCompanion();

    public final ConfigSettings baseConfig;

    /**
     * Each element is a List of CdnConfigEntry forming one group. The field may be null, which
     * resolve treats as having no groups.
     */
    public final ArrayList groups;

    /**
     * Maps a config name to its AdditionalConfig. The field may be null, which resolve treats as
     * an empty map.
     */
    public final LinkedHashMap additionalConfigs;

    public ConfigCdnResolver(ConfigSettings config, ArrayList groups, LinkedHashMap additionalConfigs) {
        baseConfig = config;
        this.groups = groups;
        this.additionalConfigs = additionalConfigs;
    }


    /**
     * Returns Success with the merged config, or Failure with a ConfigResolutionError tagged Input
     * and Critical. percent is multiplied by each group's total weight, so with non-negative
     * weights a value in [0,1) spreads over the whole group. A value of 1 or more lands on the
     * last entry through the fallback, and a negative value picks the first entry.
     */
    public final Result resolve(double percent, Environment runtimeEnvironment) {
        Intrinsics.checkNotNullParameter(runtimeEnvironment, "runtimeEnvironment");
        List groupList = groups;
        if (groupList == null) {
            groupList = EmptyCollections.EMPTY_LIST;
        }
        Map map = additionalConfigs;
        if (map == null) {
            map = EmptyMap.EMPTY_MAP;
        }
        // Only key presence is checked in this first pass, so a key mapped to a null value passes
        // here and is caught later by the map.get lookup.
        Set keys = map.keySet();
        Iterator iterator = groupList.iterator();
        String name = null;
        // Finds the first entry, across all groups in order, whose name is non-null and absent
        // from the map. Entries with null names are ignored in this pass.
        loop0: while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Iterator iterator2 = ((List) iterator.next()).iterator();
            while (iterator2.hasNext()) {
                String name2 = ((CdnConfigEntry) iterator2.next()).name;
                if (name2 != null && !keys.contains(name2)) {
                    name = name2;
                    break loop0;
                }
            }
        }
        // This failure stops resolution before any entry is chosen, and the error carries the
        // missing name.
        if (name != null) {
            return new Result.Failure(new ConfigResolutionError(StringFormat.concat("Config CDN Resolution: missing additional config name <", name, ">, alternative 1"), "configCDNResolutionMissingAdditionalConfig1", new JsonObjectValue(CoroutineUtils.singleEntryMap(name, "additionalConfigName")), ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Input, ErrorTag.Critical}), null));
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator3 = groupList.iterator();
        while (iterator3.hasNext()) {
            List list = (List) iterator3.next();
            // Example: weights 1 and 3 give a total of 4, and percent 0.5 then gives a threshold
            // of 2.
            double totalWeight = 0.0d;
            for (CdnConfigEntry next : (List<CdnConfigEntry>) list) {
                totalWeight += next.weight;
            }
            double threshold = percent * totalWeight;
            Iterator iterator4 = list.iterator();
            double cumulativeWeight = 0.0d;
            ConsentEntry chosen;
            while (true) {
                if (!iterator4.hasNext()) {
                    chosen = null;
                    break;
                }
                CdnConfigEntry cdnConfigEntry = (CdnConfigEntry) iterator4.next();
                cumulativeWeight += cdnConfigEntry.weight;
                // The comparison is strict. With weights 1 and 3 and threshold 2, cumulative 1
                // fails and cumulative 4 picks the second entry. A threshold that falls exactly on
                // a boundary goes to the next entry.
                if (threshold < cumulativeWeight) {
                    chosen = new ConsentEntry(cdnConfigEntry.name, cdnConfigEntry.range);
                    break;
                }
            }
            if (chosen == null) {
                // No entry reached the threshold: fall back to the group's last entry
                CdnConfigEntry cdnConfigEntry2 = (CdnConfigEntry) ListUtils2.lastOrNull(list);
                // This branch is reached when the threshold equals or exceeds the total, for
                // example percent 1, or all weights 0 giving threshold 0 against cumulative 0. An
                // empty group has no last entry and so adds nothing.
                if (cdnConfigEntry2 != null) {
                    String lastName = cdnConfigEntry2.name;
                    if (lastName != null) {
                        arrayList.add(new ConsentEntry(lastName, cdnConfigEntry2.range));
                    }
                }
            } else {
                String chosenName = (String) chosen.name;
                // A chosen entry with a null name is dropped without falling back to another
                // entry, so that group contributes nothing.
                if (chosenName != null) {
                    arrayList.add(new ConsentEntry(chosenName, (CdnEntryRange) chosen.range));
                }
            }
        }

        // Holds the names that pass the range check, in group order. This order is both the merge
        // order and the order of the returned name array.
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator5 = arrayList.iterator();
        while (iterator5.hasNext()) {
            ConsentEntry consentEntry = (ConsentEntry) iterator5.next();
            CdnEntryRange range = (CdnEntryRange) consentEntry.range;
            entryCheck:
            {
                // An entry with no range is always kept. Example: if lower matches and upper is
                // null, the entry is kept; if lower matches and upper also matches, it is dropped.
                if (range != null) {
                    // Kept only when the lower bound matches (or is absent) and the upper bound does not match
                    DelegateHolder lower = range.lower;
                    boolean lowerMatches = lower == null || runtimeEnvironment.matches(lower);
                    DelegateHolder upper = range.upper;
                    boolean upperMatches = upper != null && runtimeEnvironment.matches(upper);
                    if (!lowerMatches || upperMatches) {
                        break entryCheck;
                    }
                }
                arrayList2.add(consentEntry.name);
            }
        }
        Iterator iterator6 = arrayList2.iterator();
        // The accumulator starts at baseConfig. If no names survive, baseConfig is returned
        // unchanged and source stays null.
        ConfigSettings configA = baseConfig;
        ConfigResolutionError error = null;
        ConfigSource source = null;
        while (true) {
            if (!iterator6.hasNext()) {
                break;
            }
            String configName = (String) iterator6.next();
            // get is used rather than a key check, so a null value here ends the merge with the
            // alternative-2 error and discards any settings merged so far.
            AdditionalConfig additionalConfig = (AdditionalConfig) map.get(configName);
            if (additionalConfig == null) {
                error = new ConfigResolutionError(StringFormat.concat("Config CDN Resolution: missing additional config name <", configName, ">, alternative 2"), "configCDNResolutionMissingAdditionalConfig2", new JsonObjectValue(CoroutineUtils.singleEntryMap(configName, "additionalConfigName")), ArrayUtils.toSet(new ErrorTag[]{ErrorTag.Input, ErrorTag.Critical}), null);
                break;
            }
            // The source is last-non-null-wins: a later config without a source keeps the earlier
            // one.
            ConfigSource source2 = additionalConfig.source;
            if (source2 != null) {
                source = source2;
            }
            // Every field below follows one rule: take the additional config's value if it is
            // non-null, otherwise keep the accumulated value. A null therefore never clears a
            // field set by the base or an earlier layer. Example: base url A, first layer url B
            // and second layer url null give B.
            ConfigSettings settings = additionalConfig.settings;
            URL url = settings.url;
            if (url == null) {
                url = configA.url;
            }
            Boolean flagB = settings.flagB;
            if (flagB == null) {
                flagB = configA.flagB;
            }
            ResolutionPolicy policy = settings.policy;
            if (policy == null) {
                policy = configA.policy;
            }
            CoroutineUtils coroutineUtils = settings.coroutineUtils;
            if (coroutineUtils == null) {
                coroutineUtils = configA.coroutineUtils;
            }
            Double valueE = settings.valueE;
            if (valueE == null) {
                valueE = configA.valueE;
            }
            Double valueF = settings.valueF;
            if (valueF == null) {
                valueF = configA.valueF;
            }
            Set tags = settings.tags;
            if (tags == null) {
                tags = configA.tags;
            }
            Double valueH = settings.valueH;
            if (valueH == null) {
                valueH = configA.valueH;
            }
            Double valueI = settings.valueI;
            if (valueI == null) {
                valueI = configA.valueI;
            }
            Boolean flagJ = settings.flagJ;
            if (flagJ == null) {
                flagJ = configA.flagJ;
            }
            Double valueK = settings.valueK;
            if (valueK == null) {
                valueK = configA.valueK;
            }
            Boolean flagL = settings.flagL;
            if (flagL == null) {
                flagL = configA.flagL;
            }
            ConfigLogLevel logLevel = settings.logLevel;
            if (logLevel == null) {
            logLevel = configA.logLevel;
            }
            ConfigLogLevel fallbackLogLevel = settings.fallbackLogLevel;
            if (fallbackLogLevel == null) {
             fallbackLogLevel = configA.fallbackLogLevel;
            }
            ConfigMode mode = settings.mode;
            if (mode == null) {
          mode = configA.mode;
            }
            Boolean flagP = settings.flagP;
            if (flagP == null) {
        flagP = configA.flagP;
            }
            Boolean flagQ = settings.flagQ;
            if (flagQ == null) {
        flagQ = configA.flagQ;
            }
            Boolean flagR = settings.flagR;
            if (flagR == null) {
                flagR = configA.flagR;
            }
            Boolean flagS = settings.flagS;
            if (flagS == null) {
                flagS = configA.flagS;
            }
            Boolean flagT = settings.flagT;
            if (flagT == null) {
                flagT = configA.flagT;
            }
            int[] sizes = settings.sizes;
            if (sizes == null) {
                sizes = configA.sizes;
            }
            Double valueV = settings.valueV;
            if (valueV == null) {
        valueV = configA.valueV;
            }
            Boolean flagW = settings.flagW;
            if (flagW == null) {
        flagW = configA.flagW;
            }
            ConfigEndpoint endpoint = settings.endpoint;
            if (endpoint == null) {
        endpoint = configA.endpoint;
            }
            ConfigEndpoint fallbackEndpoint = settings.fallbackEndpoint;
            if (fallbackEndpoint == null) {
        fallbackEndpoint = configA.fallbackEndpoint;
            }
            URL fallbackUrl = settings.fallbackUrl;
            if (fallbackUrl == null) {
        fallbackUrl = configA.fallbackUrl;
            }
            JsonElement elementA = settings.elementA;
            if (elementA == null) {
          elementA = configA.elementA;
            }
            JsonElement elementB = settings.elementB;
            if (elementB == null) {
           elementB = configA.elementB;
            }
            JsonElement elementC = settings.elementC;
            if (elementC == null) {
      elementC = configA.elementC;
            }
            JsonElement elementD = settings.elementD;
            if (elementD == null) {
       elementD = configA.elementD;
            }
            JsonElement elementE = settings.elementE;
            if (elementE == null) {
            elementE = configA.elementE;
            }
            JsonElement elementF = settings.elementF;
            if (elementF == null) {
          elementF = configA.elementF;
            }
            JsonElement elementG = settings.elementG;
            if (elementG == null) {
            elementG = configA.elementG;
            }
            JsonElement elementH = settings.elementH;
            if (elementH == null) {
            elementH = configA.elementH;
            }
            JsonElement elementI = settings.elementI;
            if (elementI == null) {
            elementI = configA.elementI;
            }
            JsonElement elementJ = settings.elementJ;
            if (elementJ == null) {
            elementJ = configA.elementJ;
            }
            JsonElement elementK = settings.elementK;
            if (elementK == null) {
            elementK = configA.elementK;
            }
            JsonElement elementL = settings.elementL;
            if (elementL == null) {
            elementL = configA.elementL;
            }
            JsonElement elementM = settings.elementM;
            if (elementM == null) {
            elementM = configA.elementM;
            }
            // A new ConfigSettings is built on each iteration and resolve writes to none of its
            // inputs, so the same resolver can be called again with another percent or
            // environment.
            ConfigSettings configSettings = new ConfigSettings(url, flagB, policy, coroutineUtils, valueE, valueF, tags, valueH, valueI, flagJ, valueK, flagL, logLevel, fallbackLogLevel, mode, flagP,
                    flagQ,
                    flagR,
                    flagS,
                    flagT,
                    sizes,
                    valueV,
                    flagW,
                    endpoint,
                    fallbackEndpoint,
                    fallbackUrl,
                    elementA,
                    elementB,
                    elementC,
                    elementD,
                    elementE,
                    elementF,
                    elementG,
                    elementH,
                    elementI,
                    elementJ,
                    elementK,
                    elementL,
                    elementM);
            configA = configSettings;
        }
        // error is set only by the failed lookup's break, so a null here means every surviving
        // name was merged.
        if (error == null) {
            // The names array lists exactly the configs that were layered, in the order they were
            // applied.
            return new Result.Success(new ResolvedConfig(source, configA, (String[]) arrayList2.toArray(new String[0])));
        }
        return new Result.Failure(error);
    }

}
