/*
 * Shows the signed-in user's menu. Each user emitted by the view model sets a heading with the
 * user's full name and fills a list of entries, some of them included only when the user's enabled
 * forms or temporary-assemblies flag are true. Entries with a link open a web page, entries
 * without one navigate by their action id or, for logout, ask for confirmation. Confirming calls
 * showProgressDialog(true) and logoutUser, and the logout observer then reacts to the result.
 */
package com.evlera.android.zfpgroup.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.data.MenuContentEntity
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.onClick
import com.evlera.android.zfpgroup.logic.util.openWebUrl
import com.evlera.android.zfpgroup.ui.login.LoginActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.evlera.android.zfpgroup.data.user.UserEntity

class MenuFragment : AuthenticatedFragment<MainViewModel>() {

    companion object {
        /**
         * Only checked in the click handler before navigation, so any entry whose action equals 1
         * opens the logout dialog instead of navigating.
         */
        const val ACTION_LOGOUT = 1

        /**
         * Returned by getItemViewType; onCreateViewHolder inflates a divider row for any view type
         * other than MENU_ITEM.
         */
        const val MENU_ITEM = 0 // VIEW TYPE ITEM
        const val MENU_ITEM_DIVIDER = 1// VIEW TYPE DIVIDER
    }

    override val vmClassToken = MainViewModel::class.java
    override val layoutId = R.layout.fragment_menu

    private var menuAdapter: MenuItemAdapter? = null

    override fun initView() {
        snackBarRoot = this.requireView().findViewById<CoordinatorLayout>(R.id.snackbarRoot)
    }

    override fun bindViewModel() {

        // Null emissions are ignored. Each non-null user rewrites the heading and builds a fresh
        // adapter and list.
        viewModel.user.observe(viewLifecycleOwner, Observer { user ->
            if (user == null) {
                return@Observer
            }
            setUpData(user)
            setUpRecycleView(user)
        })

        // A null result is ignored. On failure only the progress dialog is switched off. On
        // success the login screen starts, and finishAffinity closes this activity and those below
        // it in the task, so back does not return to the menu.
        viewModel.logout.observe(viewLifecycleOwner, Observer { isSuccess ->
            if (isSuccess == null) return@Observer

            if (isSuccess) {
                startActivity(LoginActivity.getStartIntent(requireContext()))
                requireActivity().finishAffinity()
            }
            showProgressDialog(false)
        })
    }

    private fun setUpRecycleView(user: UserEntity) {
        // Replaces any adapter from an earlier user emission, and the list is rebound to it.
        menuAdapter = MenuItemAdapter()

        with(requireView().findViewById<RecyclerView>(R.id.menuList)) {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }

        menuAdapter?.updateData(getMenuItemsData(user))
    }

    private fun setUpData(user: UserEntity) {
        with(requireView().findViewById<TextView>(R.id.menuTitle)) {
            text = getString(R.string.news_author_placeholder, user.fullName)
        }
    }

    private fun getMenuItemsData(user: UserEntity): List<MenuContentEntity> {

        // A missing enabledForms object or flag counts as false, so that entry is left out.
        val isCesteUver = user.enabledForms?.uver ?: false
        val isMajetek = user.enabledForms?.majetek ?: false
        val isZS = user.enabledForms?.prihlaseni_nahlaseni_na_zs_platba_hotove ?: false
        val isAssembliesAllowed = user.temporaryAssemblies ?: false

        val menuItems = mutableListOf<MenuContentEntity>()

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_seminar_plan),
                requireContext().getString(R.string.menu_fragment_seminar_plans_link)
            )
        )
        // The argument-less entry marks a divider position, because getItemViewType draws any
        // entry with an empty title as a divider.
        menuItems.add(MenuContentEntity())

        if (isCesteUver) menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_loans),
                action = R.id.action_main_menu_to_loansFormFragment
            )
        )
        if (isMajetek) menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_property),
                action = R.id.action_main_menu_to_propertyFormFragment
            )
        )
        if (isZS) menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_zs),
                action = R.id.action_main_menu_to_loginToZSFragment
            )
        )

        if (isAssembliesAllowed) menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_commission_assemblies),
                requireContext().getString(R.string.menu_fragment_commission_assemblies_link)
            )
        )

        // Closes the optional group only when at least one optional entry was added. With all four
        // flags false, the list runs seminar plan, divider, videos, so two dividers never sit next
        // to each other.
        if (isCesteUver || isMajetek || isZS || isAssembliesAllowed) menuItems.add(MenuContentEntity())

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_videos),
                requireContext().getString(R.string.menu_fragment_video_link)
            )
        )

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_extranet),
                requireContext().getString(R.string.menu_fragment_extranet_link)
            )
        )

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_upka),
                requireContext().getString(R.string.menu_fragment_upka_link)
            )
        )

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_mongo),
                requireContext().getString(R.string.menu_fragment_mangoup_link)
            )
        )

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_sphere),
                requireContext().getString(R.string.menu_fragment_sphere_cards_link)
            )
        )

        // Divider that sets the logout entry apart at the bottom.
        menuItems.add(MenuContentEntity())

        menuItems.add(
            MenuContentEntity(
                getString(R.string.menu_fragment_logout),
                action = ACTION_LOGOUT
            )
        )

        return menuItems
    }

    /**
     * Opened from the logout entry's click. The positive button starts the logout, and the
     * progress dialog stays up until the logout observer in bindViewModel switches it off. The
     * negative button only dismisses.
     */
    fun showLogoutDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.menu_dialog_logout_title)
            positiveButton(R.string.menu_dialog_logout_positive) {
                showProgressDialog(true)
                viewModel.logoutUser()
            }
            negativeButton(R.string.menu_dialog_logout_negative) {
                it.dismiss()
            }
        }
    }

    /**
     * Inner so it can use the fragment's layoutInflater, requireContext and showLogoutDialog. Its
     * list changes only through updateData.
     */
    inner class MenuItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val menuItems: MutableList<MenuContentEntity> = mutableListOf()

        private inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var title: TextView = itemView.findViewById(R.id.menu_title)
            internal var icon: ImageView = itemView.findViewById(R.id.menu_icon)
        }

        private inner class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == MENU_ITEM) {
                val view = layoutInflater.inflate(R.layout.row_menu_item, parent, false)
                MenuItemViewHolder(view)
            } else {
                val view = layoutInflater.inflate(R.layout.row_menu_item_divider, parent, false)
                DividerViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Divider holders have no content, so only item rows are bound.
            if (holder.itemViewType == MENU_ITEM) {
                holder as MenuItemViewHolder

                with(menuItems[position]) {
                    holder.title.text = this.title
                    // A non-empty link takes precedence over action. For example, the videos entry
                    // shows the icon and opens its URL in the browser, while the loans entry hides
                    // the icon and navigates with its action id.
                    if (link.isNotEmpty()) {
                        holder.icon.visibility = View.VISIBLE
                        holder.itemView.onClick {
                            requireContext().openWebUrl(link)
                        }
                    } else {
                        holder.icon.visibility = View.GONE
                        holder.itemView.onClick {
                            if (action == ACTION_LOGOUT) {
                                showLogoutDialog()
                            } else {
                                // The destination receives actionData under the key "type". None
                                // of the entries built here set actionData.
                                val bundle = bundleOf("type" to actionData)
                                holder.itemView.findNavController()
                                    .navigate(action, bundle)
                            }
                        }
                    }
                }
            }
        }

        // Items without a title are shown as dividers
        override fun getItemViewType(position: Int): Int {
            return if (menuItems[position].title.isEmpty()) MENU_ITEM_DIVIDER else MENU_ITEM
        }

        override fun getItemCount() = menuItems.size


        /**
         * Replaces the whole list rather than merging. notifyDataSetChanged then rebinds every
         * row, so the click listeners are set again.
         */
        fun updateData(menuContent: List<MenuContentEntity>) = with(menuItems) {
            clear()
            addAll(menuContent)
            notifyDataSetChanged()
        }
    }
}
