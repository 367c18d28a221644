/*
 * Shows a paged news list with pull-to-refresh and a filter drawer, and on Wi-Fi uploads locally
 * stored property, loans and log-to-zs forms behind one progress dialog. initView wires the views
 * and listeners, and bindViewModel loads filter 0 and re-subscribes the adapter to the paged list
 * each time a filter finishes loading. Each upload routine reads its stored forms once, strips
 * file paths that no longer exist, then sends the forms one by one and deletes each from storage
 * after a confirmed send. setDialog is shared by all three routines, so the dialog stays up while
 * any of them is still sending.
 */
package com.evlera.android.zfpgroup.ui.news

import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.changeFilterIcon
import com.evlera.android.zfpgroup.logic.util.getConnectionType
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.adapter.NewsAdapter
import java.io.File

class NewsFragment : AuthenticatedFragment<NewsViewModel>() {
    override val layoutId = R.layout.fragment_news
    override val vmClassToken = NewsViewModel::class.java
    /**
     * Assigned in setUpRecycleView; the paged-list observer in bindViewModel calls submitList on
     * it, so it must be set before a list arrives or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsAdapter: NewsAdapter
    /**
     * A single dialog shared by all three upload routines; null means none is showing.
     */
    private var sendingDialog : MaterialDialog? = null

    companion object {
        const val NEWS_ID = "news_id"
        const val NEWS_TITLE = "news_title"
        const val NEWS_TYPE = "news_type"
    }

    override fun initView() {
        setUpRecycleView()

        requireView().findViewById<TextView>(R.id.newsTitle).text = getString(R.string.list_title_news)

        requireView().findViewById<View>(R.id.newsMotivationOnClick).setOnClickListener {
            findNavController().navigate(R.id.action_main_news_to_menuArticlesFragment)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.newsRefresh).setProgressViewOffset(false, 0, 200)
        requireView().findViewById<SwipeRefreshLayout>(R.id.newsRefresh).setOnRefreshListener {
            // Only reloads the pages; the spinner is switched off later by the newsLoaded observer
            // in bindViewModel.
            viewModel.invalidatePagination()
        }
        requireView().findViewById<ImageView>(R.id.newsFilter).setOnClickListener {
            openDrawer()
        }
    }

    override fun bindViewModel() {
        viewModel.newsLoaded.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.newsRefresh).isRefreshing = false
        })

        // Index 0 is the same filter index that openDrawer makes active.
        viewModel.loadFilter(0)
        viewModel.filterLoaded().observe(viewLifecycleOwner, Observer {
            // Each filterLoaded emission would otherwise add one more observer, and every one of
            // them would push lists into the adapter.
            viewModel.getPagedListPopular().removeObservers(viewLifecycleOwner)
            viewModel.getPagedListPopular().observe(viewLifecycleOwner, Observer {
                newsAdapter.submitList(it)
            })

            activity?.let {
                (it as MainActivity).setUpFilterDrawer()
            }

            requireView().findViewById<ImageView>(R.id.newsFilter).changeFilterIcon(viewModel.isFilterActive())
        })

        viewModel.filterChanged().observe(viewLifecycleOwner, Observer {
            // Invalidating makes the paged list reload with the changed filter.
            viewModel.invalidatePagination()
        })

        // Unsent forms are only uploaded over Wi-Fi
        if (requireContext().getConnectionType() == ConnectivityManager.TYPE_WIFI) {
            getUnsentPropertyForms()
            getUnsentLoansForms()
            getUnsentLogToZsForms()
        }
    }

    private fun openDrawer() {
        // Filter 0 is made active before the drawer opens, so the drawer works on that filter.
        viewModel.setActiveFilter(0)
        (activity as MainActivity).openDrawer()
    }

    internal fun setDialog(show: Boolean) {
        // A second show request while the dialog is open is ignored, so three routines starting
        // together share one dialog.
        if (sendingDialog == null && show) {
            sendingDialog = MaterialDialog(requireContext()).apply {
                customView(viewRes = R.layout.dialog_progress)
            }
            sendingDialog?.show()
        }

        // Hidden only once no form kind still waits for a send result.
        if (!show && !viewModel.propertyFormSent.hasObservers() && !viewModel.loansFormSent.hasObservers() &&
            !viewModel.logToZsFormSent.hasObservers()) {
            sendingDialog?.dismiss()
            // Clearing the reference lets the next setDialog(true) build a fresh dialog.
            sendingDialog = null
        }
    }

    private fun getUnsentPropertyForms() {
        viewModel.listPropertyForms()
        viewModel.propertyForms.observe(viewLifecycleOwner, Observer {
            // Unsubscribing on the first delivery means the stored list is processed once per
            // bindViewModel run, even if propertyForms emits again.
            viewModel.propertyForms.removeObservers(viewLifecycleOwner)
            if (!it.isNullOrEmpty()) {
                setDialog(true)
                val size = it.size
                var currentForm = 0

                // Lists are edited in place before sending: a form whose photos are a.jpg and
                // b.jpg, where only a.jpg still exists on disk, is sent with just a.jpg, and a
                // missing velky_technicky_prukaz path is replaced by an empty builder.
                it.forEach { form ->
                    form.fotografie.removeAll { link -> !File(link).exists() }

                    if (!File(form.velky_technicky_prukaz.toString()).exists()) {
                        form.velky_technicky_prukaz = StringBuilder("")
                    }
                }

                // Starts the chain with the form at index 0; the send result arrives through
                // propertyFormSent.
                viewModel.sendPropertyForm(it[currentForm])

                // Forms upload one at a time: the next is sent only after this observer confirms
                // the previous one. A failed send stops observing and hides the dialog, so that
                // form and any after it stay stored for a later pass.
                viewModel.propertyFormSent.observe(viewLifecycleOwner, Observer { sent ->
                    if (sent) {
                        viewModel.removeSentPropertyForm(it[currentForm])

                        currentForm++
                        if (currentForm < size) {
                            viewModel.sendPropertyForm(it[currentForm])
                        }
                    } else {
                        // Observers are removed before setDialog(false) because setDialog checks
                        // hasObservers and would otherwise keep the dialog open.
                        viewModel.propertyFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                    // With two forms: send 0, true removes 0 and sends 1, true removes 1, and
                    // currentForm reaches 2, equal to size, so observing stops and the dialog may
                    // close.
                    if (size == currentForm) {
                        viewModel.propertyFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                })
            }
        })
    }

    /**
     * Same sequence as the property routine, except that only photo paths are checked for
     * existence.
     */
    private fun getUnsentLoansForms() {
        viewModel.listLoansForms()
        viewModel.loansForms.observe(viewLifecycleOwner, Observer {
            viewModel.loansForms.removeObservers(viewLifecycleOwner)
            if (!it.isNullOrEmpty()) {
                setDialog(true)
                val size = it.size
                var currentForm = 0

                it.forEach { form ->
                    form.fotografie.removeAll { link -> !File(link).exists() }
                }

                viewModel.sendLoansForm(it[currentForm])

                // currentForm is captured by this observer, so every send result moves the same
                // counter forward.
                viewModel.loansFormSent.observe(viewLifecycleOwner, Observer { sent ->
                    if (sent) {
                        viewModel.removeSentLoansForm(it[currentForm])

                        currentForm++
                        if (currentForm < size) {
                            viewModel.sendLoansForm(it[currentForm])
                        }
                    } else {
                        viewModel.loansFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                    // Stops observing once every form has been confirmed, then lets setDialog
                    // close the dialog if no other kind is still sending.
                    if (size == currentForm) {
                        viewModel.loansFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                })
            }
        })
    }

    /**
     * Same sequence as the loans routine, for log-to-zs forms.
     */
    private fun getUnsentLogToZsForms() {
        viewModel.listLogToZsForms()
        viewModel.logToZsForms.observe(viewLifecycleOwner, Observer {
            viewModel.logToZsForms.removeObservers(viewLifecycleOwner)
            if (!it.isNullOrEmpty()) {
                setDialog(true)
                val size = it.size
                var currentForm = 0

                it.forEach { form ->
                    form.fotografie.removeAll { link -> !File(link).exists() }
                }

                viewModel.sendLogToZsForm(it[currentForm])

                // A false result leaves the current form and all later ones in storage for the
                // next Wi-Fi pass.
                viewModel.logToZsFormSent.observe(viewLifecycleOwner, Observer { sent ->
                    if (sent) {
                        viewModel.removeSentLogToZsForm(it[currentForm])

                        currentForm++
                        if (currentForm < size) {
                            viewModel.sendLogToZsForm(it[currentForm])
                        }
                    } else {
                        viewModel.logToZsFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                    if (size == currentForm) {
                        viewModel.logToZsFormSent.removeObservers(viewLifecycleOwner)
                        setDialog(false)
                    }
                })
            }
        })
    }

    private fun setUpRecycleView() {
        // Built before the list view gets it, so the adapter is ready when the first paged list is
        // submitted.
        newsAdapter = NewsAdapter(requireActivity(), "news")

        requireView().findViewById<RecyclerView>(R.id.newsList).apply {
            adapter = newsAdapter
            // LinearLayoutManager defaults to a vertical list.
            layoutManager = LinearLayoutManager(context)
        }
    }
}
