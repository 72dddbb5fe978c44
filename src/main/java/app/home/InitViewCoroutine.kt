/*
 * Rebuilds the fragment's home rows from two view-model flows. Each topBanners emission appends a
 * banner row and stores the banners. flatMapMerge then starts collecting bannerSource, merged with
 * any collections started by earlier banner emissions. Each home list shows the player fragment,
 * strips every row after index 0 and clears the title and event lists. It then adds one row per
 * shown block, dismisses the player and restores the selection, logging any failure per emission
 * so the collection keeps running.
 */
package app.home

import android.util.Log
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

class InitViewCoroutine(
    private val fragment: HomeContentFragment,
) {
    /**
     * flatMapMerge is a preview coroutines API, so the call needs this opt-in.
     */
    @OptIn(FlowPreview::class)
    suspend fun invokeSuspend() {
        fragment.viewModel.topBanners
            .onEach {
                try {
                    val row = fragment.rowAdapter
                    // The row is added at the current end, and the rebuild below keeps only index
                    // 0, so this row survives only when it was the first one added.
                    row.add(
                        row.size(),
                        HomeContentFragment.buildBannerRow(fragment, it)
                    )

                    fragment.topBanners.addAll(it)
                } catch (e: Exception) {
                    Log.d("createTopBannerRow error", e.toString())
                }
            }
            .flatMapMerge { fragment.viewModel.bannerSource }
            .collect {
                try {
                    // Shown only when neither added nor visible, so repeat emissions do not show
                    // it twice; it is dismissed once the rows are rebuilt.
                    if (!fragment.playerFragment.isAdded && !fragment.playerFragment.isVisible) {
                        fragment.playerFragment.show(fragment.parentFragmentManager, "")
                    }

                    // Keep the top banner row, drop the rest before rebuilding
                    if (fragment.rowAdapter.size() > 1) {
                        // removeItems takes a start and a count: with 5 rows this removes 4,
                        // positions 1 to 4.
                        fragment.rowAdapter.removeItems(
                            1,
                            fragment.rowAdapter.size() - 1,
                        )
                    }

                    fragment.bannerTitles.clear()
                    fragment.sectionTitles.clear()
                    fragment.rowEventLists.clear()

                    for (home in it) {
                        // Type_block 4 gets no row and no titles, unless display_type 1 adds an
                        // idol story row with its titles.
                        if (home.getType_block() == 3) {
                            // Checked first, so a block of type 3 with display_type 1 still gets a
                            // hot subject row.
                            HomeContentFragment.addHotSubjectRow(fragment, home)
                        } else if (home.getDisplay_type() == 1) {
                            HomeContentFragment.addIdolStoryRow(fragment, home)
                        } else if (home.getType_block() != 4) {
                            when (home.getType_block()) {
                                7 -> HomeContentFragment.addChannelRow(fragment, home)
                                else -> HomeContentFragment.addEventRow(fragment, home)
                            }
                        }

                        // True in exactly the cases that add a row above, so the titles line up
                        // one per added row, in order.
                        if (home.getType_block() != 4 || home.getDisplay_type() == 1) {
                            // Titles are cleared before each rebuild and appended per added row.
                            fragment.bannerTitles.add(home.getId().toString())
                            fragment.sectionTitles.add(home.getName())
                        }
                    }

                    fragment.playerFragment.dismiss()
                    // Reapplies the saved selection to the rebuilt rows.
                    fragment.selectItem(fragment.selectedItemIndex, fragment.lastSelectedItemIndex)
                } catch (e: Exception) {
                    Log.d("createHome error", e.toString())
                }
            }
    }
}
