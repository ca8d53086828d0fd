package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.privatix.phonering.R
import com.privatix.phonering.databinding.ActivityMainBinding
import com.welsalia.base.arch.BaseViewModel

/** The main screen's frame: sets the activity_main binding as content, then lets the subclass bind it. */
abstract class AhzyMainActivity : AppCompatActivity() {
    /**
     * Set in onCreate; calling getBinding before then throws.
     */
    private lateinit var binding: ActivityMainBinding

    fun getBinding(): ActivityMainBinding = binding

    abstract fun getViewModel(): BaseViewModel

    abstract fun bindData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Runs after the content is set, so bindData can use getBinding.
        bindData(savedInstanceState)
    }
}
