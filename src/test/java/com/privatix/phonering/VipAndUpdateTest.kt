/*
 * Covers membership and updates. The VIP offer shown on open leads to the buy screen, where
 * choosing goods changes the price, and paying is blocked until the policy is agreed and then
 * fails without granting membership. A paid user sees the member label. The version row on the
 * mine tab either downloads and opens an update apk or shows a failure or up-to-date toast.
 * PayClient's orders are cleared where they are counted, and the test user, latest version and
 * failing path are restored in finally blocks.
 */
package com.privatix.phonering

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privatix.phonering.module.home.HomeFragment
import com.privatix.phonering.module.main.MainActivity
import com.privatix.phonering.module.mine.BuyVipActivity
import com.privatix.phonering.module.mine.MineFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.canUseAdvanced
import com.welsalia.wechatloginpay.PayClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VipAndUpdateTest : AppTestBase() {

    /**
     * Each test here starts with main_switch off plus its own switches, followed by a fully set up
     * MainActivity.
     */
    private fun start(vararg values: Pair<String, Boolean>): MainActivity {
        switches("main_switch" to false, *values)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun theVipOfferLeadsToTheBuyScreenWherePayingStaysUnpaid() {
        // Cleared first so that the single order asserted later comes from this test.
        PayClient.orders.clear()
        val main = start("show_buy_vip_on_open" to true)
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        // show_buy_vip_on_open makes the offer dialog appear in the home fragment's child manager.
        waitUntil { home.childFragmentManager.fragments.any { it is CommonBindDialog<*> } }
        val offer = (home.childFragmentManager.fragments.single { it is CommonBindDialog<*> } as CommonBindDialog<*>).dialog!!
        offer.findViewById<TextView>(R.id.buy).performClick()

        // The buy click only records an intent naming BuyVipActivity; the test builds the hosting
        // activity from it.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(BuyVipActivity::class.java.name, intent.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val buy = page.supportFragmentManager.fragments.single() as BuyVipActivity
        val goods: RecyclerView = buy.binding.recyclerView
        // Waits for three goods and a shown price; 18.00 is the price before any choice is made.
        waitUntil { goods.adapter!!.itemCount == 3 && buy.binding.payPrice.text.isNotEmpty() }
        assertEquals("18.00", buy.binding.payPrice.text.toString())
        // Laid out by hand so that child 1 exists to be clicked.
        goods.measure(0, 0)
        goods.layout(0, 0, 1080, 1000)
        goods.getChildAt(1).performClick()
        // Picking the second goods changes the price to 98.00.
        waitUntil { buy.binding.payPrice.text.toString() == "98.00" }

        // onClickPay is called directly; without the policy agreed, it only toasts and places no
        // order.
        buy.onClickPay(buy.binding.payPrice)
        assertEquals("请先阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast())
        assertTrue(PayClient.orders.isEmpty())
        buy.binding.agreePolicy.performClick()
        buy.onClickPay(buy.binding.payPrice)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付未完成：支付服务不可用" }
        // The order names goods g2, the one picked at index 1, with the WEPAY channel.
        assertEquals(listOf("g2" to PayChannel.WEPAY), PayClient.orders)
        // The unfinished payment leaves canUseAdvanced null or false and no current user.
        assertFalse(canUseAdvanced.value == true)
        assertNull(PayClient.currentUser())
    }

    @Test
    fun aPaidMemberSeesTheMemberLabelWithoutTheBuyButton() {
        // The paid user is installed before the activity starts, so the mine tab sees it when it
        // is created; the finally block removes it for other tests.
        PayClient.setPaidUserForTest(User("u1", "张三", true))
        try {
            val main = start()
            main.getBinding().tabhost.currentTab = 3
            val mine = main.supportFragmentManager.findFragmentByTag("3") as MineFragment
            waitUntil { true }
            assertEquals("会员用户", mine.mViewBinding.userName.text.toString())
            // A paid member gets no buy button.
            assertEquals(android.view.View.GONE, mine.mViewBinding.buyNow.visibility)
        } finally {
            PayClient.setPaidUserForTest(null)
        }
    }

    @Test
    fun aNewerVersionOffersTheUpdateWhoseApkIsDownloadedAndInstalled() {
        // The server reports version 2, not forced, as the latest; the finally block puts 1 back.
        server.setLatestVersion(2, false)
        try {
            val main = start()
            main.getBinding().tabhost.currentTab = 3
            val mine = main.supportFragmentManager.findFragmentByTag("3") as MineFragment
            (mine.getVersionView().parent as android.view.View).performClick()
            // Clicking the version row's parent starts the check, and the dialog opens once it
            // returns.
            waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
            val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
            assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.updateContent).text.toString())

            // Confirming downloads the apk and then starts an install activity.
            dialog.confirmButton.performClick()
            var install: Intent? = null
            // Polls the app's started activities until the install intent shows up.
            waitUntil {
                install = shadowOf(app).nextStartedActivity
                install != null
            }
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // The file, named after the version code, is expected in the external cache, or in the
            // internal cache when there is none.
            assertTrue(File(app.externalCacheDir ?: app.cacheDir, "2.apk").length() > 0)
        } finally {
            server.setLatestVersion(1, false)
        }
    }

    @Test
    fun aFailedCheckOrNoNewerVersionShowsNoDialog() {
        val main = start()
        main.getBinding().tabhost.currentTab = 3
        val mine = main.supportFragmentManager.findFragmentByTag("3") as MineFragment
        // A failing /update makes the first check end in a failure toast; the finally block clears
        // it so the second click reaches the server.
        server.setFailing("/update", true)
        try {
            (mine.getVersionView().parent as android.view.View).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "检查更新失败" }
        } finally {
            server.setFailing("/update", false)
        }
        (mine.getVersionView().parent as android.view.View).performClick()
        // With version 1 on the server, the second check finds nothing newer.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // Neither check opened an update dialog.
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }
}
