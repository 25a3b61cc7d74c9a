package com.lorvemex.android.sdk;

import java.util.ArrayList;

import unnamed.AffixedValue;
import unnamed.ConfigResolutionError;
import unnamed.CrmFields;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.LocationContext;
import unnamed.ResolutionErrors;
import unnamed.ScanConfigData;
import unnamed.ScanDefaults;
import unnamed.ScanFlags;
import unnamed.ScanResultFields;
import unnamed.ScanSlot;
import unnamed.WrappedConfig;

/**
 * Builds one scanning config from two separate ConfigGenerator.generate() runs. Each run
 * contributes its slots, variable name, wrapper indices, suffix seed and script.
 */
public abstract class ConfigAssembler {
    public static Result assemble() {

        // The second run starts only if the first succeeds. A failure from either run is converted
        // through ResolutionErrors.fromCause before it is wrapped.
        Result firstFetch = ConfigGenerator.generate();
        Result fetchResult;

        if (firstFetch instanceof Result.Success) {
            ScanConfigData configR1 = (ScanConfigData) ((Result.Success) firstFetch).value;
            Result secondFetch = ConfigGenerator.generate();
            if (secondFetch instanceof Result.Success) {
                ScanConfigData configR2 = (ScanConfigData) ((Result.Success) secondFetch).value;

                ScanSlot[] r1Sections = configR1.slots;
                ScanSlot[] r2Sections = configR2.slots;

                // This reads exactly seven slots per run, which matches the seven slots generate()
                // always allocates. Codes keep slot order, so r1Codes[i] belongs to r1Sections[i].
                ArrayList<Integer> r1CodeList = new ArrayList<>(7);
                for (int i = 0; i < 7; i++) {
                    r1CodeList.add(Integer.valueOf(r1Sections[i].code));
                }
                Integer[] r1Codes = r1CodeList.toArray(new Integer[0]);
                ArrayList<Integer> r2CodeList = new ArrayList<>(7);
                for (int i = 0; i < 7; i++) {
                    r2CodeList.add(Integer.valueOf(r2Sections[i].code));
                }
                Integer[] r2Codes = r2CodeList.toArray(new Integer[0]);

                // Each of the seven slot texts from each run is used exactly once across
                // ScanFlags, CrmFields and ScanResultFields. Reusing or skipping an index would
                // break that pairing.
                ScanFlags config1 = new ScanFlags(
                        r2Sections[0].text, r1Sections[3].text, r1Sections[4].text, r2Sections[1].text,
                        configR2.variableName,
                        configR2.suffixSeed,
                        ScanDefaults.value);

                String attr0 = r1Sections[0].text;
                String attr1 = r1Sections[5].text;
                String attr2 = r1Sections[6].text;
                String attr3 = r1Sections[2].text;
                String attr4 = configR1.variableName;
                String attr5 = r2Sections[2].text;
                String attr6 = r1Sections[1].text;
                String attr7 = r2Sections[3].text;

                CrmFields properties = new CrmFields();
                properties.con = attr0;
                properties.left = attr1;
                properties.right = attr2;
                properties.nl = attr3;
                properties.cr = attr4;
                properties.space = attr5;
                properties.tab = attr6;
                properties.word = attr7;

                ScanResultFields results = new ScanResultFields(r2Sections[4].text, r2Sections[5].text,
                        r1Codes, r2Codes,
                        configR1.nameWrapperIndex, configR2.nameWrapperIndex,
                        configR1.valueWrapperIndex, configR2.valueWrapperIndex,
                        configR1.suffixSeed, r2Sections[6].text);

                LocationContext layout = new LocationContext(config1, properties, results, 16);
                String bodyPayload = configR1.script;
                // The first run's script is the body payload, and the second run's script goes
                // alongside it. Swapping them would mismatch the slots taken from each run above.
                AffixedValue config = new AffixedValue(layout, bodyPayload, configR2.script);
                Result.Success success = new Result.Success(config);
                fetchResult = success;
            } else {
                // Result is treated as having only Success and Failure. Any other subtype throws
                // IllegalCardTypeException.
                if (!(secondFetch instanceof Result.Failure)) {
                    throw new IllegalCardTypeException();
                }
                FailureCause failure = (FailureCause) ((Result.Failure) secondFetch).error;
                ConfigResolutionError cause = ResolutionErrors.fromCause(failure);
                Result.Failure failure1 = new Result.Failure(cause);
                fetchResult = failure1;
            }
        } else {
            if (!(firstFetch instanceof Result.Failure)) {
                throw new IllegalCardTypeException();
            }
            FailureCause failure = (FailureCause) ((Result.Failure) firstFetch).error;
            ConfigResolutionError cause = ResolutionErrors.fromCause(failure);
            Result.Failure failure1 = new Result.Failure(cause);
            fetchResult = failure1;
        }

        // On success the config is wrapped in WrappedConfig. On failure the error, already
        // converted above, is passed on without converting it again.
        if (fetchResult instanceof Result.Success) {
            AffixedValue config = (AffixedValue) ((Result.Success) fetchResult).value;
            WrappedConfig wrapper = new WrappedConfig(config);
            Result.Success success = new Result.Success(wrapper);
            return success;
        } else {
            if (!(fetchResult instanceof Result.Failure)) {
                throw new IllegalCardTypeException();
            }
            FailureCause failure = (FailureCause) ((Result.Failure) fetchResult).error;
            Result.Failure failure1 = new Result.Failure(failure);
            return failure1;
        }
    }
}
