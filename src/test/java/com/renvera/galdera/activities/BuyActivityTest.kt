/*
 * Drives the buy screen against a LocalSyncServer started for each test, with a user created and
 * verified there first, which yields a free licence. A tap on buy while StoreBilling reports no
 * purchase leaves a toast and keeps the screen open. Once a purchase is set, the tap finishes the
 * screen, while the licence type stays what the server's verify answered.
 */
package com.renvera.galdera.activities

import android.os.Looper
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.billing.StoreBilling
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.databinding.ActivityBuyBinding
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The buy screen, signed in against the local server (a free licence). */
@RunWith(RobolectricTestRunner::class)
class BuyActivityTest {
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private lateinit var server: LocalSyncServer
    private lateinit var settings: LTSettings

    @Before
    fun signIn() {
        // Clearing the settings singleton makes getInstance build new settings, which then point
        // at this test's local server.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app).apply { serverUrl = server.apiBaseUrl }
        // The user is created on the local server before verify, which sends the profile held in
        // settings.
        CreateUser(app, "Anna", "anna@team.org", "secret").execute()
        VerifyUser(app, settings.userProfile).execute()
    }

    @After
    fun tearDown() {
        server.stop()
        // The Room and DbHelperNew singletons are cleared so the next test opens the database
        // afresh.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPurchaseAttemptEndsUnpaidAndTheLicenceStaysTheServers() {
        assertEquals(LTSettings.LICENSE_FREE, settings.licenseType)
        val activity = Robolectric.buildActivity(BuyActivity::class.java).setup().get()
        idle()
        // The binding is built over the content view's first child, the screen's inflated layout.
        val screen = ActivityBuyBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertTrue(screen.tvPremiumMonth.text.isNotEmpty())
        // The features pager holds 8 pages.
        assertEquals(8, screen.vpFeaturesBuy.adapter!!.itemCount)

        screen.btnBuy.performClick()
        idle()
        assertEquals(activity.getString(R.string.buy_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(LTSettings.LICENSE_FREE, settings.licenseType)

        // A purchase the store does report is told to the server; the licence is still what verify answers.
        StoreBilling.setPurchase(StoreBilling.Purchase(StoreBilling.PREMIUM_MONTH, "order-1", "token-1"))
        screen.btnBuy.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The main looper is drained every 50 ms for up to 10 s until the screen finishes.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) idle().also { Thread.sleep(50) }
        assertTrue(activity.isFinishing)
        assertEquals(LTSettings.LICENSE_FREE, settings.licenseType)
    }
}
