/*
 * Keeps one process-wide ProductivityHelper, created lazily by getInstance with double-checked
 * locking. At creation it captures the LTSettings and TimeHelper singletons and a Calendar. The
 * PRODUCTIVITY_PERIOD_* strings name the day, week and month periods for getProductivity.
 */
package com.renvera.galdera.modern.helper

import android.content.Context

import com.renvera.galdera.application.LTSettings

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ProductivityHelper private constructor(context: Context) : CoroutineScope by MainScope(){

    private val mSettings: LTSettings
    private val mTimeHelper: TimeHelper

    private val calendar: Calendar


    init {
        mSettings = LTSettings.getInstance()
        calendar = Calendar.getInstance()
        this.mTimeHelper = TimeHelper.getInstance()
    }

    fun getProductivity(period: String): Double {


        return 0.0
    }

    companion object {

        private var sInstance: ProductivityHelper? = null

        const val PRODUCTIVITY_PERIOD_DAY = "PRODUCTIVITY_PERIOD_DAY"
        const val PRODUCTIVITY_PERIOD_WEEK = "PRODUCTIVITY_PERIOD_WEEK"
        const val PRODUCTIVITY_PERIOD_MONTH = "PRODUCTIVITY_PERIOD_MONTH"

        @JvmStatic
        fun getInstance(context: Context): ProductivityHelper {
            // The outer check skips locking once the instance exists, and the inner check stops
            // two threads that both saw null from creating two instances. Only the first caller's
            // context reaches the constructor.
            if (sInstance == null) {
                synchronized(ProductivityHelper::class.java) {
                    if (sInstance == null) {
                        sInstance = ProductivityHelper(context)
                    }
                }
            }
            return sInstance!!
        }
    }
}
