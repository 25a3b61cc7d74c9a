/*
 * Immutable SDK settings holder whose constructor stores each argument in a public final field.
 * Two methods derive values from those fields. a appends the property id and fixed segments to the
 * base URL F to locate wrap.js, and falls back to F itself. b builds an SdkConfig2 from the
 * property, the ScriptConfig G and the given markers, encodes it into a string, and returns a
 * ScanningScriptSetup; EncodedConfig.FALLBACK replaces the encoding when that fails. Static fields
 * hold shared defaults that are set once when the class loads.
 */
package com.lorvemex.android.sdk;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

import unnamed.ScriptConfig;
import unnamed.ScanningScriptSetup;
import unnamed.ConfigSource;
import unnamed.ScanOption;
import unnamed.ConfigLogLevel;
import unnamed.ScanProfile;
import unnamed.IllegalCardTypeException;
import unnamed.TimeInterval;
import unnamed.Intrinsics;
import unnamed.CoroutineUtils;
import unnamed.AdSizes;
import unnamed.ConverterProvider;
import unnamed.SlotMatchingMode;
import unnamed.ReportSettings;
import unnamed.AffixedValue;
import unnamed.NullableSerializers;
import unnamed.TrafficPreset;
import unnamed.ConfigResolutionError;
import unnamed.ConfigEndpoint;
import unnamed.SdkConfig2;
import unnamed.FailureCause;
import unnamed.EncodedConfig;
import unnamed.ConfigMode;

public final class z {

    public final ReportSettings y;
    public final ConfigEndpoint x;
    public final ConfigEndpoint w;
    public final boolean v;
    public final double u;
    public final double s;
    public final boolean t_2;
    public final int[] r;
    public final boolean q;
    public final boolean p;
    public final boolean o;
    public final boolean n;
    public final boolean m;
    public final boolean l;
    public final boolean k;
    public final AdSizes j;
    public final Set i_2;
    public final SlotMatchingMode h;
    public final boolean g;
    public final boolean f;
    public final CoroutineUtils d;
    public final boolean e;
    public final boolean c;
    public final boolean b;
    public final ConfigSource a;

    /**
     * Field letters do not follow parameter names: A holds the rules argument, B holds
     * fallbackRules, w holds trafficSettings and x holds trafficFallback.
     */
    public final ConfigLogLevel B;
    public final ConfigLogLevel A;
    public final ConfigMode z;

    public final URL C;
    public final String[] D;
    public final URL E;
    public final URL F;
    public final ScriptConfig G;

    /**
     * Each argument is stored as given with no null checks, so a null F makes a throw and a null G
     * makes b throw when they are first used.
     */
    public z(ConfigSource propertyId, boolean enableScanning, boolean enableReporting, CoroutineUtils policy, boolean enableBlocking, boolean enableLogging, boolean enableRedirect, SlotMatchingMode slotMatching, Set allowedDomains, AdSizes adSizes, boolean enableInlineScripts, boolean enableIframes, boolean enableVideo, boolean enableNative, boolean enableAutoplay, boolean enableMetrics, boolean enableErrorReporting,
             int[] slotSizes, double sampleRate, boolean enableSampling, double timeoutSeconds, boolean enableCookies, ConfigEndpoint trafficSettings, ConfigEndpoint trafficFallback, ReportSettings reportSettings, ConfigMode filterPolicy, ConfigLogLevel rules, ConfigLogLevel fallbackRules, URL scriptUrl, String[] allowedHosts, URL scanningScriptUrl, URL baseUrl, ScriptConfig scriptConfig) {
        this.a = propertyId;
        this.b = enableScanning;
        this.c = enableReporting;
        this.d = policy;
        this.e = enableBlocking;
        this.f = enableLogging;
        this.g = enableRedirect;
        this.h = slotMatching;
        this.i_2 = allowedDomains;
        this.j = adSizes;
        this.k = enableInlineScripts;
        this.l = enableIframes;
        this.m = enableVideo;
        this.n = enableNative;
        this.o = enableAutoplay;
        this.p = enableMetrics;
        this.q = enableErrorReporting;
        this.r = slotSizes;
        this.s = sampleRate;
        this.t_2 = enableSampling;
        this.u = timeoutSeconds;
        this.v = enableCookies;
        this.w = trafficSettings;
        this.x = trafficFallback;
        this.y = reportSettings;
        this.z = filterPolicy;
        this.A = rules;
        this.B = fallbackRules;
        this.C = scriptUrl;
        this.D = allowedHosts;
        this.E = scanningScriptUrl;
        this.F = baseUrl;
        this.G = scriptConfig;
    }

    /**
     * The versionScanningScriptAPI argument goes only to Intrinsics.N and plays no part in
     * building the URL, which depends only on F and a.id.
     */
    public final URL a(ConverterProvider versionScanningScriptAPI) throws MalformedURLException {
        Intrinsics.N(versionScanningScriptAPI, "versionScanningScriptAPI");

        URL url = F;
        String uri = Uri.parse(url.toString()).buildUpon().appendPath(a.id).appendPath("sdk").appendPath("38").appendPath("wrap.js").build().toString();
        Character[] chars = t.a;
        try {
            return new URL(uri);
        } catch (MalformedURLException e) {
            // an unparsable wrap URL falls back to the base URL
            return url;
        }
    }

    /**
     * Shared defaults assigned once in the static block below; P is the same object as O, and T is
     * the same object as S.
     */
    public static final URL H;
    public static final SlotMatchingMode I;
    public static final ScanOption J;
    public static final URL K;
    public static final TimeInterval L;
    public static final ScanProfile M;
    public static final int[] N;

    public static final TrafficPreset O;
    public static final TrafficPreset P;
    public static final URL Q;
    public static final ConfigMode R;
    public static final ConfigLogLevel S;
    public static final ConfigLogLevel T;

    static {
        // The URL constructor throws the checked MalformedURLException, so every assignment sits
        // inside one try block.
        try {
            H = new URL("https://protected-by.clarium.io/");
            I = SlotMatchingMode.WithSlotMatching;
            J = ScanOption.DEFAULT;
            K =  new URL("https://cdn.lorvemex-integrations.net/");
            L = new TimeInterval(3600.0);
            M = ScanProfile.DEFAULT;
            N = new int[0];
            O = TrafficPreset.DEFAULT;
            P = O;
            Q = new URL("https://cdn.lorvemex-integrations.net/");
            R = ConfigMode.DisallowIncludeExclude;
            S = ConfigLogLevel.DEFAULT;
            T = S;
        } catch (Throwable thrown) {
            // Any failure here makes class initialization fail, and the JVM reports the non-Error
            // throwable wrapped in an ExceptionInInitializerError.
            throw rethrowUnchecked(thrown);
        }
    }


    /**
     * The result is always a new ScanningScriptSetup bound to this instance. A failure in either
     * encoding step is not passed on; it only swaps in EncodedConfig.FALLBACK.
     * IllegalCardTypeException is thrown only when a step returns a Result that is neither Success
     * nor Failure.
     */
    public final ScanningScriptSetup b(AffixedValue markers) {
        Intrinsics.N(markers, "markers");
        ScriptConfig config = G;
        ScanningScriptSetup scanner = null;
        // SdkConfig2 takes these values by position, and G's entries are not passed in name order:
        // sixthEntry and seventhEntry come before thirdEntry, and count sits between thirdEntry
        // and fourthEntry. Any reordering changes which slot each value fills.
        SdkConfig2 sdkConfig = new SdkConfig2(
                a,
                config.url,
                markers.value,
                config.sixthEntry,
                config.seventhEntry,
                config.thirdEntry,
                config.count,
                config.fourthEntry,
                config.flag,
                config.eighthEntry,
                config.ninthEntry,
                config.tenthEntry,
                config.eleventhEntry,
                config.twelfthEntry,
                config.thirteenthEntry,
                config.fourteenthEntry,
                config.fifteenthEntry,
                config.sixteenthEntry
        );

        // The casts below treat this value as either a Success holding a byte array or a Failure
        // holding a FailureCause.
        Result result = i.a(new unnamed.DispatchingFunctionReference(1, SdkConfig2.DEFAULTS, x.class, "encode", "encode(Lcom/lorvemex/android/sdk/ExternalInterface$ToScanningScript$ConfigForAll$Fields$Companion;Lcom/lorvemex/android/sdk/ExternalInterface$ToScanningScript$ConfigForAll$Fields;)Lcom/lorvemex/android/sdk/JSON$Record;", 1, 11), sdkConfig);

        Result r = null;
        String json;
        if (result instanceof Result.Success) {
            // result is reused for the second step: the encoded bytes go to i.g, and a Success
            // from it is taken to hold the string.
            result = i.g((byte[]) ((Result.Success) result).a);

           if (result instanceof Result.Success) {
               json = (String) ((Result.Success) result).a;
               EncodedConfig jsonRecord = new EncodedConfig(json);

              r = new Result.Success(jsonRecord);
           } else if (result instanceof Result.Failure) {
                int code = ConfigResolutionError.CODE;
                // A failure here and a failure from the first step go through the same conversion
                // into a ConfigResolutionError wrapped in a Failure.
                ConfigResolutionError error =     NullableSerializers.toError(
                      (FailureCause) ((Result.Failure)
                              result).a);

               r = new Result.Failure(error);
            }

           else {
                throw new IllegalCardTypeException();
            }
        } else if (!(result instanceof Result.Failure)) {
            throw new IllegalCardTypeException();
        }
        else {
            int code = ConfigResolutionError.CODE;
            ConfigResolutionError error =     NullableSerializers.toError(
                    (FailureCause) ((Result.Failure)
                            result).a);

            r = new Result.Failure(error);
                   }

        EncodedConfig sdk = null;

        if (r instanceof Result.Success) {
            sdk = (EncodedConfig) ((Result.Success) r).a;
        }
        else if (r instanceof Result.Failure) {
            // The error inside the Failure is dropped here, so callers cannot tell a fallback
            // configuration from a successfully encoded one.
            sdk = EncodedConfig.FALLBACK;
        }
        else {
            throw new IllegalCardTypeException();
        }

        // Passing this gives the setup access to every field of this settings object, not just the
        // encoded configuration.
        scanner = new ScanningScriptSetup(this, sdk);
        return scanner;
    }

    // rethrows any throwable from the static initializer without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // declared RuntimeException return only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }

}
