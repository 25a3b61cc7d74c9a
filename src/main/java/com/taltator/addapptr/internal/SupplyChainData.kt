/*
 * Plain holder pairing a supply-chain domain with an account id.
 */
package com.taltator.addapptr.internal

class SupplyChainData(
  val domain: String,
  val accountId: String
)
