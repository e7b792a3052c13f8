/*
 * Holds nine composable lambda instances as singleton fields of one object. Each field is built
 * once from its matching singleton function object and cast to a function that takes a Composer
 * and an Int. Callers reuse these fields instead of creating a new lambda on each composition.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$EditScreenKt` {
    /**
     * Each composableLambdaInstance call takes a group key, a false tracking flag and the body.
     * The key of lambda_9 matches the one its body passes to traceEventStart, so each key must
     * stay in step with its body.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1468399911, false, `ComposableSingletons$EditScreenKt$1`) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1405657840, false, `ComposableSingletons$EditScreenKt$2`) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(351969298, false, `ComposableSingletons$EditScreenKt$3`) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-916700781, false, `ComposableSingletons$EditScreenKt$4`) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-358986952, false, `ComposableSingletons$EditScreenKt$5`) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1945725433, false, `ComposableSingletons$EditScreenKt$6`) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-826024944, false, `ComposableSingletons$EditScreenKt$7`) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-922848054, false, `ComposableSingletons$EditScreenKt$8`) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(497207203, false, `ComposableSingletons$EditScreenKt$9`) as Function2<Composer, Int, Unit>
}
