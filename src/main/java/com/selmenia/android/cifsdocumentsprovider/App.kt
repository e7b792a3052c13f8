package com.selmenia.android.cifsdocumentsprovider

import android.app.Application

/** The application: holds the dependency graph, created on first use. */
class App : Application() {
    /**
     * Built on first access of graph, not when the process starts.
     */
    val graph: AppGraph by lazy { AppGraph(this) }
}
