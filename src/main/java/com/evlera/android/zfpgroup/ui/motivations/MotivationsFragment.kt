/*
 * Shows a pull-to-refresh list of motivation articles with a back toolbar and a filter button that
 * opens the activity's filter drawer. initView creates the adapter and wires the views;
 * bindViewModel loads the filter for this screen and waits for it before attaching the view
 * model's paged list to the adapter. Pulling to refresh and any filter change both make the view
 * model clear stored items and fetch again. Each loading signal from the view model turns the
 * refresh spinner off.
 */
package com.evlera.android.zfpgroup.ui.motivations

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evlera.android.zfpgroup.R
import com.evlera.android.zfpgroup.logic.authenticated.AuthenticatedFragment
import com.evlera.android.zfpgroup.logic.util.changeFilterIcon
import com.evlera.android.zfpgroup.ui.main.MainActivity
import com.evlera.android.zfpgroup.ui.main.adapter.NewsAdapter

class MotivationsFragment : AuthenticatedFragment<MotivationsViewModel>() {
    /**
     * Screen id given to the filter repository, both when loading the filter and when marking the
     * active filter, so both calls refer to the same filter.
     */
    private var layoutType: Int = 2

    override val layoutId: Int = R.layout.fragment_menu_motivations
    override val vmClassToken = MotivationsViewModel::class.java

    override fun initView() {
        // The adapter must exist before the paged-list observer in bindViewModel submits lists to
        // it.
        setUpRecycleView()
        with(requireView().findViewById<Toolbar>(R.id.toolbar)) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        with(requireView().findViewById<TextView>(R.id.articleTitle)) {
            text = getString(R.string.list_title_motivations)
        }
        with(requireView().findViewById<SwipeRefreshLayout>(R.id.articleRefresh)) {
            // The spinner moves from 0 to 200 px below the top and does not scale.
            setProgressViewOffset(false, 0, 200)
            setOnRefreshListener { viewModel.invalidatePagination() }
        }
        with(requireView().findViewById<ImageView>(R.id.articleFilter)) {
            setOnClickListener { openDrawer() }
        }


    }

    override fun bindViewModel() {
        // The view model posts this after every boundary event and every fetch result, including
        // failed ones, so the spinner always stops.
        viewModel.articlesLoaded.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.articleRefresh).isRefreshing = false
        })

        viewModel.loadFilter(layoutType)
        viewModel.filterLoaded().observe(viewLifecycleOwner, Observer {
            // Removing the earlier observer first means each filterLoaded emission leaves only one
            // observer feeding the adapter; without it, every reload would add another subscriber.
            viewModel.pagedListPopular.removeObservers(viewLifecycleOwner)
            viewModel.pagedListPopular.observe(viewLifecycleOwner, Observer { pagedList ->
                newsAdapter.submitList(pagedList)
            })
            activity?.let { (it as MainActivity).setUpFilterDrawer() }
            requireView().findViewById<ImageView>(R.id.articleFilter).changeFilterIcon(viewModel.isFilterActive())
        })
        // A new filter makes the stored list stale, so it is cleared and page 1 is fetched with
        // the new criteria.
        viewModel.filterChanged().observe(viewLifecycleOwner, Observer {
            viewModel.invalidatePagination()
        })
    }

    lateinit var newsAdapter: NewsAdapter

    private fun setUpRecycleView() {
        newsAdapter = NewsAdapter(requireActivity(), "motivation")
        requireView().findViewById<RecyclerView>(R.id.articleList).apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun openDrawer() {
        // Marks this screen as the active filter target before the shared drawer opens.
        viewModel.setActiveFilter(layoutType)
        (activity as MainActivity).openDrawer()
    }
}
