package com.sysaza.cleaner.app.main.guide

/** A screen that hosts the guide pages; a page's button moves it on to the next step. */
interface GuideActivity {
    fun nextStep(start: Int)
}
