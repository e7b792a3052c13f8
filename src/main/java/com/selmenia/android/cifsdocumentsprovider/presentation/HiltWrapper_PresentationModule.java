/*
 * Dagger module that brings in PresentationModule's bindings by including it.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation;

@dagger.Module(includes = PresentationModule.class)
public final class HiltWrapper_PresentationModule {
}
