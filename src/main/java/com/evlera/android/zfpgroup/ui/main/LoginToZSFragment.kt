/*
 * Shows a screen with a back control, a title and three options. The two card rows open web
 * addresses held in string resources, and the cash row navigates to the pay-by-cash screen. No
 * view model data is observed.
 */
package com.evlera.android.zfpgroup.ui.main

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.openWebUrl
import com.evlera.android.zfpgroup.logic.util.setBackButtonRel

class LoginToZSFragment : AuthenticatedFragment<MainViewModel>() {
    override val layoutId: Int = R.layout.fragment_login_to_zs
    override val vmClassToken: Class<MainViewModel> = MainViewModel::class.java

    override fun initView() {
        // The back image is handed to setBackButtonRel only while the fragment has a host
        // activity.
        activity?.let { activity ->
            activity.setBackButtonRel(requireView().findViewById<ImageView>(R.id.loginToZsBack))
        }

        requireView().findViewById<TextView>(R.id.loginToZsTitle).text = getString(R.string.zs_login_title)

        requireView().findViewById<RelativeLayout>(R.id.loginToZsCardLayout).setOnClickListener {
            // The URL comes from a string resource, not from user data. The second card row below
            // works the same way with its own resource.
            context?.openWebUrl(getString(R.string.menu_fragment_pay_by_card))
        }

        requireView().findViewById<RelativeLayout>(R.id.loginToZsCard2Layout).setOnClickListener {
            context?.openWebUrl(getString(R.string.menu_fragment_pay_by_card_2))
        }

        requireView().findViewById<RelativeLayout>(R.id.loginToZsCashLayout).setOnClickListener {
            // Moves through the navigation graph action instead of opening a web page.
            findNavController().navigate(R.id.action_loginToZSFragment_to_payByCashFragment)
        }
    }

    override fun bindViewModel() {}
}
