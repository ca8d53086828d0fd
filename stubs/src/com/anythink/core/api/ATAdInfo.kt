// Stand-in for the TopOn (AnyThink) ad SDK, which cannot be had here: what an ad callback reports.
package com.anythink.core.api

class ATAdInfo(val placementId: String) {
    override fun toString() = "ATAdInfo(placementId=$placementId)"
}
