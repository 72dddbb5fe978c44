package profile

import config.AppConfig
import android.view.View

internal suspend fun DeviceManagerFragment.deviceManagerInitDataJob() { viewModel.devices.collect { response ->
            AppConfig.deviceListLoaded = true // Mark as loaded

            // Hide loading bar since devices are loaded
            loadingBar.visibility = View.GONE

            // Each emission is appended to the existing list without clearing it first.
            deviceList.addAll(response)
            adapter.notifyDataSetChanged()
        } }
