package koin

import org.koin.core.Koin

/** The Koin application the App started; null until then. */
object KoinAppHolder {
    /**
     * Code that may run before start reads this; null means Koin is not up yet.
     */
    var koin: Koin? = null
}
