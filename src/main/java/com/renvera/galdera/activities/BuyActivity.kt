/*
 * Lets the user pick an offer and a workplace count, then runs the store purchase. The screen's
 * state lives in offers, isBusiness and workplaces. choose and setWorkplaces update that state and
 * the views, and showOffers fills in prices once the store answers. The buy button is enabled only
 * while an offer for the chosen product has been loaded. A completed purchase goes to
 * reportPurchase, which does its network work on the IO dispatcher and then closes the screen.
 */
package com.renvera.galdera.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.renvera.galdera.R
import com.renvera.galdera.adapters.BuyActivitySliderAdaper
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.billing.StoreBilling
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.NetworkService
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.databinding.ActivityBuyBinding
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.restapi.PurchaseService
import com.renvera.galdera.restapi.ServiceGenerator
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.util.Currency

/**
 * The purchase screen: the offers of the premium (one workplace) and the business licence (2 to
 * 10 workplaces), with a slider of what the chosen one gives. A purchase made in the store is
 * reported to the server; the licence is then what the server's verify answer says.
 */
class BuyActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached, so the click handlers can always use it.
     */
    private lateinit var binding: ActivityBuyBinding
    /**
     * Looks up the shared settings instance on every access instead of keeping a copy.
     */
    private val settings: LTSettings get() = LTSettings.getInstance(this)
    private val sliderAdapter = BuyActivitySliderAdaper()
    /**
     * Empty until queryOffers answers, so until then offer returns null and the buy button stays
     * disabled.
     */
    private var offers: List<StoreBilling.Offer> = emptyList()
    private var isBusiness = false
    /**
     * Kept within MIN_BUSINESS_WORKPLACES..MAX_BUSINESS_WORKPLACES, because every change goes
     * through setWorkplaces.
     */
    private var workplaces = MIN_BUSINESS_WORKPLACES

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener { finish() }
        binding.rlBuyPremium.setOnClickListener { choose(false) }
        binding.rlBuyBusiness.setOnClickListener { choose(true) }
        binding.ivDecreaseEmp.setOnClickListener { setWorkplaces(workplaces - 1) }
        binding.ivIncreaseEmp.setOnClickListener { setWorkplaces(workplaces + 1) }
        binding.btnBuy.setOnClickListener { buy() }
        binding.btnBuy.isEnabled = false
        // Sets the count before choose, so the business price and count text are filled from the
        // start. Premium is the first offer shown.
        setWorkplaces(MIN_BUSINESS_WORKPLACES)
        choose(false)
        binding.vpFeaturesBuy.adapter = sliderAdapter
        // One dot per page of the slider.
        TabLayoutMediator(binding.buySliderDots, binding.vpFeaturesBuy) { _, _ -> }.attach()
        // Tied to the activity's lifecycle. The count is read on IO, and the result is applied
        // back on the main thread.
        lifecycleScope.launch {
            // The team's size picks the offer shown first.
            val employees = withContext(Dispatchers.IO) { DbHelperNew.getInstance(this@BuyActivity).getEmployeeCount() }
            // For example, 5 employees selects business with 5 workplaces, 15 is clamped to 10,
            // and 1 leaves premium chosen.
            if (employees >= MIN_BUSINESS_WORKPLACES) {
                setWorkplaces(employees)
                choose(true)
            }
        }
        StoreBilling.queryOffers { showOffers(it) }
    }

    /**
     * Runs once the store answers: hides both progress bars, shows the premium price for one
     * workplace and the business price for the current count, and enables buying if the chosen
     * product has an offer.
     */
    private fun showOffers(offers: List<StoreBilling.Offer>) {
        this.offers = offers
        binding.pbBuyPremium.visibility = View.GONE
        binding.pbBuyBusiness.visibility = View.GONE
        binding.tvPremiumMonth.text = offer(false)?.let { price(it, 1) }
        showBusinessPrice()
        binding.btnBuy.isEnabled = offer(isBusiness) != null
    }

    /**
     * Picks the offer by product id. Returns null when the store returned nothing for that
     * product.
     */
    private fun offer(business: Boolean) = offers.firstOrNull {
        it.productId == if (business) StoreBilling.BUSINESS_MONTH else StoreBilling.PREMIUM_MONTH
    }

    /**
     * Converts micro-units to currency. For example, priceMicros 2_990_000 with count 3 gives
     * 8_970_000 / 1_000_000.0 = 8.97, formatted in the offer's currency with the device's number
     * format.
     */
    private fun price(offer: StoreBilling.Offer, count: Int): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(offer.currency) }
            .format(offer.priceMicros * count / 1_000_000.0)

    private fun showBusinessPrice() {
        // Shows the monthly total for the current workplace count, and no text while no business
        // offer is loaded.
        binding.tvBusinessMonthText.text = offer(true)?.let { getString(R.string.buy_price_per_month, price(it, workplaces)) }
    }

    private fun setWorkplaces(count: Int) {
        // For example, 1 becomes 2 and 11 becomes 10, so the minus and plus buttons stop at the
        // limits.
        workplaces = count.coerceIn(MIN_BUSINESS_WORKPLACES, MAX_BUSINESS_WORKPLACES)
        binding.tvEmpCount.text = workplaces.toString()
        binding.tvBusinessUsers.text = getString(R.string.buy_workplaces)
        showBusinessPrice()
    }

    /** Marks the chosen offer and shows what it gives in the slider. */
    private fun choose(business: Boolean) {
        isBusiness = business
        // The offer that is not chosen is shown at half opacity.
        binding.rlBuyPremium.alpha = if (business) UNCHOSEN_ALPHA else 1f
        binding.rlBuyBusiness.alpha = if (business) 1f else UNCHOSEN_ALPHA
        val features = if (business) BUSINESS_FEATURES else PREMIUM_FEATURES
        // Each feature triple is (drawable, title string, description string). The three lists are
        // built from the same triples, so they stay the same length and order.
        sliderAdapter.images = features.map { ContextCompat.getDrawable(this, it.first)!! }
        sliderAdapter.titles = features.map { getString(it.second) }
        sliderAdapter.descriptions = features.map { getString(it.third) }
        sliderAdapter.notifyDataSetChanged()
        // Keeps the button matched to whether the newly chosen product has a loaded offer.
        binding.btnBuy.isEnabled = offer(business) != null
    }

    private fun buy() {
        // Does nothing while no offer is loaded for the chosen product.
        val offer = offer(isBusiness) ?: return
        // Disabled while the store flow is open, so a second tap cannot start another purchase. It
        // is re-enabled only when the purchase did not complete.
        binding.btnBuy.isEnabled = false
        // Business buys one unit per workplace; premium always buys 1.
        StoreBilling.launchPurchase(offer.productId, if (isBusiness) workplaces else 1) { purchase ->
            if (purchase == null) {
                binding.btnBuy.isEnabled = true
                Utils.showToast(this, R.string.buy_not_completed)
            } else {
                reportPurchase(purchase, if (isBusiness) workplaces else 1)
            }
        }
    }

    /**
     * Tells the server of a store purchase, then asks the server for the licence (verify); the
     * purchase itself sets nothing here.
     */
    private fun reportPurchase(purchase: StoreBilling.Purchase, quantity: Int) {
        // Runs in lifecycleScope, so leaving the screen cancels the whole sequence.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val report = JsonObject().apply {
                    addProperty("login", settings.userName)
                    addProperty("product_id", purchase.productId)
                    addProperty("order_id", purchase.orderId)
                    addProperty("purchase_token", purchase.purchaseToken)
                    addProperty("quantity", quantity)
                }
                // A failed report is only logged, so the verify request below still runs.
                try {
                    ServiceGenerator().createService(PurchaseService::class.java, NetworkService.webBaseUrl(), this@BuyActivity)
                        .sendSubscriptionNotifications(report)
                } catch (e: Exception) {
                    Utils.writeToFullLog(e, this@BuyActivity)
                }
                // Runs after the report attempt in the same IO block, whether or not the report
                // succeeded.
                VerifyUser(this@BuyActivity, settings.userProfile).execute()
            }
            // Back on the main thread after withContext: tells the user the purchase is being
            // checked and closes the screen.
            Utils.showToast(this@BuyActivity, R.string.buy_sent_to_check)
            finish()
        }
    }

    companion object {
        /**
         * The business offer's allowed workplace range. It also decides whether the team size
         * preselects business.
         */
        private const val MIN_BUSINESS_WORKPLACES = 2
        private const val MAX_BUSINESS_WORKPLACES = 10
        private const val UNCHOSEN_ALPHA = 0.5f

        /**
         * Entries in slider page order: drawable, title string and description string for each
         * page.
         */
        private val PREMIUM_FEATURES = listOf(
            Triple(android.R.drawable.ic_menu_edit, R.string.task_title_premium, R.string.feature_task_premium),
            Triple(android.R.drawable.ic_menu_agenda, R.string.projects_title_premium, R.string.feature_projects_premium),
            Triple(android.R.drawable.checkbox_on_background, R.string.checklist_title_premium, R.string.feature_checklist_premium),
            Triple(android.R.drawable.ic_menu_upload, R.string.add_file_title_premium, R.string.feature_add_file_premium),
            Triple(android.R.drawable.sym_action_chat, R.string.add_comment_title_premium, R.string.feature_add_comment_premium),
            Triple(android.R.drawable.ic_menu_rotate, R.string.repeat_tasks_title_premium, R.string.feature_repeat_tasks_premium),
            Triple(android.R.drawable.ic_menu_search, R.string.search_title_premium, R.string.feature_search_premium),
            Triple(android.R.drawable.ic_popup_sync, R.string.sync_title_premium, R.string.feature_sync_premium),
        )

        private val BUSINESS_FEATURES = listOf(
            Triple(android.R.drawable.ic_menu_edit, R.string.task_title_business, R.string.feature_task_business),
            Triple(android.R.drawable.ic_menu_myplaces, R.string.add_emp_title_business, R.string.feature_add_emp_business),
            Triple(android.R.drawable.ic_menu_send, R.string.task_assignment_title_business, R.string.feature_task_assignment_business),
            Triple(android.R.drawable.ic_menu_agenda, R.string.common_projects_title_business, R.string.feature_common_projects_business),
            Triple(android.R.drawable.ic_lock_lock, R.string.access_title_business, R.string.feature_access_business),
            Triple(android.R.drawable.ic_menu_upload, R.string.add_file_title_business, R.string.feature_add_file_business),
            Triple(android.R.drawable.sym_action_chat, R.string.add_comment_title_business, R.string.feature_add_comment_business),
            Triple(android.R.drawable.ic_menu_sort_by_size, R.string.productivity_title_business, R.string.productivity_text_business),
        )
    }
}
