/*
 * Stand-in for the app store's billing (the store's subscription offers and its purchase flow), which can't be
 * reached from here. It answers every purchase attempt unpaid; only a test's own call to setPurchase makes the
 * next attempt of that product return a purchase. A purchase changes no licence: the app reports it to its
 * server, and the licence comes from the server's verify answer. The prices are this stand-in's own.
 */
package com.renvera.galdera.billing

import android.os.Handler
import android.os.Looper

object StoreBilling {
    const val PREMIUM_MONTH = "premium_month"
    const val BUSINESS_MONTH = "business_month"

    /** A monthly subscription; the business one is priced per workplace. */
    class Offer(val productId: String, val priceMicros: Long, val currency: String)

    class Purchase(val productId: String, val orderId: String, val purchaseToken: String)

    @Volatile
    private var nextPurchase: Purchase? = null

    /** The store's offers, answered on the main thread as the store answers. */
    fun queryOffers(callback: (List<Offer>) -> Unit) = post {
        callback(listOf(Offer(PREMIUM_MONTH, 2_990_000, "USD"), Offer(BUSINESS_MONTH, 3_990_000, "USD")))
    }

    /** A purchase attempt of quantity workplaces of productId: null when it ends unpaid. */
    fun launchPurchase(productId: String, quantity: Int, callback: (Purchase?) -> Unit) {
        val purchase = nextPurchase?.takeIf { it.productId == productId }
        nextPurchase = null
        post { callback(purchase) }
    }

    /** Tests only: the purchase the next attempt of its product returns. */
    fun setPurchase(purchase: Purchase?) {
        nextPurchase = purchase
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
