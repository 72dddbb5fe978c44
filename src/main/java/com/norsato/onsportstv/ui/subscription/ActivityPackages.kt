/*
 * Shows subscription packages in a horizontal RecyclerView and keeps the chosen card scrolled into
 * view and focused. onCreate creates the binding and adapter and stores them in the shared
 * PackageState object, which onItemSelected and onRefresh read later, so both callbacks depend on
 * onCreate having run first. Package loading runs in coroutines on the view model and lifecycle
 * scopes. Navigation events come through an event bus subscription that is disposed with the
 * activity. AppConfig flags mark token detection as active while the screen is open and clear it
 * on back.
 */
package com.norsato.onsportstv.ui.subscription

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PackagesBaseBinding
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import events.disposeOnDestroy
import kotlinx.coroutines.launch
import app.league.LeagueCallback
import events.Event2
import events.EventBus
import app.playerui.AppUtils as RxUtils
import app.subscription.PackageState
import app.subscription.PackagesActivityBase
import app.subscription.PackagesAdapter
import subscription.getPackages
import subscription.initListenerSubscription
import subscription.loadPackages
import config.AppConfig
import inputcontent.CallbackRouter

class ActivityPackages : PackagesActivityBase(), LeagueCallback {

    /**
     * Created lazily on first access, which happens in the getPackages launch inside onCreate.
     */
    internal val viewModel: SubscriptionsViewModel by viewModels()

    lateinit var playerDataWrapper: PlayerDataWrapper
    lateinit var prefs: SharedPreferences

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onItemSelected(index: Int) {
        val binding = PackageState.binding
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The offset is in pixels from the list's start edge. The index is saved so that onRefresh
        // can refocus the same card.
        layoutManager.scrollToPositionWithOffset(index, 300)
        PackageState.selectedIndex = index
    }

    override fun onRefresh() {
        val binding = PackageState.binding
        // Returns null when no view holder is laid out at that position, for example when it is
        // off screen, and focus is then left unchanged.
        val view = binding.recyclerView.findViewHolderForAdapterPosition(PackageState.selectedIndex)?.itemView
        view?.requestFocus()
    }

    override fun onBackPressed() {
        setResult(120)
        AppConfig.alreadyDetectedToken = false
        finish()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle("Mua gói", "")
        PackageState.binding = DataBindingUtil.setContentView<PackagesBaseBinding>(this, R.layout.activity_packages)
        // Set here and reset to false in onBackPressed.
        AppConfig.alreadyDetectedToken = true
        playerDataWrapper = PlayerDataWrapper.INSTANCE
        // A null match id becomes an empty string before it is passed to getPackages.
        val matchId = playerDataWrapper.match_id ?: ""
        viewModel.viewModelScope.launch { getPackages(viewModel, "SUBS", matchId) }
        PackageState.context = applicationContext
        // PackageState is shared, so this removes packages left by an earlier instance before the
        // loaders and the new adapter use the list.
        PackageState.packages.clear()
        lifecycleScope.launch { initListenerSubscription(this@ActivityPackages) }
        lifecycleScope.launch { loadPackages(this@ActivityPackages) }
        // A NAVIGATE event on the bus (a package card was chosen) opens that package's products.
        RxUtils.applySchedulers(EventBus.listen(Event2::class.java)).subscribe(CallbackRouter(this, 14))
            .disposeOnDestroy(this)
        PackageState.adapter = PackagesAdapter(PackageState.packages, PackageState.context, this)
        // Horizontal and not reversed, so index 0 sits at the start edge used by
        // scrollToPositionWithOffset.
        PackageState.binding.recyclerView.layoutManager = LinearLayoutManager(PackageState.context, LinearLayoutManager.HORIZONTAL, false)
        PackageState.binding.recyclerView.adapter = PackageState.adapter
        AppConfig.shouldReloadPackages = false
    }
}
