package com.renvera.galdera.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvera.galdera.databinding.ActivityBuyBinding
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper

/**
 * The purchase screen: the offers of the premium and business licences.
 */
class BuyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBuyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener { finish() }
    }
}
