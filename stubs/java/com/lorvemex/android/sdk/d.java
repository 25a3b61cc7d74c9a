// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// d: one value of the SDK's JSON tree (config and reports); its kinds are StringHolder,
// JsonObjectValue, ArrayValue, BooleanValue and NumberValue in unnamed.
package com.lorvemex.android.sdk;

public abstract class d {
}
