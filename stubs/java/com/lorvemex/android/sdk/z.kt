// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt). z: the scan settings an SDK instance runs with (the property it
// reports for). Kotlin, so that it does not share a javac exclusion pattern with the first
// commit's z.java, which stays out (README).
package com.lorvemex.android.sdk

class z(@JvmField val propertyId: String)
