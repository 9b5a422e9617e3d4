package com.sysaza.cleaner.app.main

import app.clean.adapter.ItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The home pages' tab set-up, by kind; 4 is HomeFragment2's guide tabs: each tab shows its title, and a
 * click on the tab already shown opens that tab's tool.
 */
class HomeTabStrategy(
    val kind: Int,
    val titles: List<String>,
    val fragment: HomeFragment2,
    val tabs: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            else -> {
                tab.text = titles[position]
                tab.view.setOnClickListener(ItemClickListener(fragment, position, tabs))
            }
        }
    }
}
