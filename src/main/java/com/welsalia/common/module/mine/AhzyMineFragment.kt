package com.welsalia.common.module.mine

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.privatix.phonering.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.modulecommon.util.ToastUtil
import kotlinx.coroutines.launch
import logging.ErrorReporter
import org.koin.java.KoinJavaComponent

/**
 * The mine page's frame: the version line, the VIP-service, agreement and policy pages, and the
 * update check.
 */
abstract class AhzyMineFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<B, VM>() {

    abstract fun getVersionView(): TextView

    private fun versionCode(): Int {
        val info = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        // The int code is deprecated, but it is what the service's versionCode is compared
        // against.
        @Suppress("DEPRECATION")
        return info.versionCode
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val name = try {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        getVersionView().text = "v$name"
    }

    private fun openPage(path: String, title: String) {
        // Paths are relative, so ring_api_base_url must end with a slash, e.g. base +
        // "pages/agreement.html".
        WebPageFragment.start(requireContext(), getString(R.string.ring_api_base_url) + path, title)
    }

    open fun onClickVipService(view: View) = openPage("pages/vip_service.html", "会员服务")

    open fun onClickAgreement(view: View) = openPage("pages/agreement.html", "用户协议")

    open fun onClickPolicy(view: View) = openPage("pages/policy.html", "隐私政策")

    /** Asks the update service; a newer version is offered in the update dialog. */
    open fun onClickUpdate(view: View) {
        // Bound to the fragment's lifecycle, so the check is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // A failed call and an answer without a body both end in a report and a toast, and no
            // dialog.
            val info = try {
                checkNotNull(KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUpdate().body) { "update answer without data" }
            } catch (e: Exception) {
                ErrorReporter.report(e)
                ToastUtil.show(requireContext(), "检查更新失败")
                return@launch
            }
            // Only a strictly higher code offers an update; an equal code counts as up to date.
            if (info.versionCode > versionCode()) {
                UpdateDialog(
                    requireActivity(), info.content, info.versionCode, info.forceUpdate, info.forceUpdate, info.downloadUrl
                ).show()
            } else {
                ToastUtil.show(requireContext(), "已是最新版本")
            }
        }
    }
}
