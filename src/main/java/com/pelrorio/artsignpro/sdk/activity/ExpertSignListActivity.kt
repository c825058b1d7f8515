/*
 * Inflates the layout through view binding, fills the shared header with a title and a back
 * button, and places ExpertSignListFragment in the ll_content container.
 */
package com.pelrorio.artsignpro.sdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelrorio.artsignpro.sdk.R
import com.pelrorio.artsignpro.sdk.databinding.ActivityExpertSignListBinding
import com.pelrorio.artsignpro.sdk.fragment.ExpertSignListFragment

/**
 * The SDK's sign page: its header over the expert signature list.
 */
class ExpertSignListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityExpertSignListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHead.tvTitle.setText(R.string.expert_sign_title)
        // The left header icon works as back and closes this screen.
        binding.layoutHead.ivLeft.setOnClickListener { finish() }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.ll_content, ExpertSignListFragment()).commit()
        }
    }
}
