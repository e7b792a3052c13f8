/*
 * Serves as the body of lambda_9, rendering EditScreenContainer with fixed sample inputs. These
 * are a fresh SnackbarHostState, two flags, a RemoteConnection named test on host pc1 held in
 * mutable state, a null, and eight no-op callbacks. When tracing is active, trace events bracket
 * the call.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection

internal object `ComposableSingletons$EditScreenKt$9` : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, `$changed`: Int) {
        // Recompose unless the inputs are unchanged and the composer allows skipping
        if ((`$changed` and 0x0000000B) xor 0x00000002 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(497207203, `$changed`, -1, "com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.ComposableSingletons\$EditScreenKt.lambda-9.<anonymous> (EditScreen.kt:784)")
            }
            EditScreenContainer(
                SnackbarHostState(),
                true,
                false,
                mutableStateOf(
                    RemoteConnection(
                        name = "test",
                        hostname = "pc1",
                    )
                ),
                null,
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                composer,
                920347056,
                438,
            )
            // This closes the event opened above, but only if tracing is still in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composer.skipToGroupEnd()
        }
    }
}
