/*
 * Shows an info article whose id arrives as an intent extra. initData asks InfoDetailViewModel to
 * load it and, on each infoDetailLiveData emission, binds the bean and wraps its HTML in a fixed
 * page skeleton. Images are then rewritten to fit the width, and the page loads into a new
 * DdtWebView placed in webviewFl. The same emission fills the recommendation list, where tapping
 * an item starts another instance for that item's id. onDestroy detaches and destroys the web view
 * held in mWebView.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InfoDetailBindingBase
import app.ui.binding.InfoItemBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.InfoDetailViewModel
import com.ttsdk.qchy.qcw.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * 资讯详情
 */
class InfoWebViewActivity : DdtActivity<InfoDetailViewModel, InfoDetailBindingBase>() {

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity; initData reads the id
         * back with a non-null assertion.
         */
        fun startThisActivity(context: Context, id: String?) {
            val intent = Intent(context, InfoWebViewActivity::class.java);
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Base URL passed to loadDataWithBaseURL; relative links and images in the article resolve
     * against it.
     */
    public var baseUrl = ""
    private var mAdapter: BaseGameAdapter<InfoBean, InfoItemBinding>? = null
    private var mWebView: DdtWebView? = null
    /**
     * Page skeleton wrapped around the article body; the viewport meta fixes the page to device
     * width and turns off user scaling.
     */
    private val headStart = "<!doctype html>\n" +
            "<html lang=\"en\">\n" +
            "<head>\n" +
            "    <meta charset=\"UTF-8\">\n" +
            "    <meta name=\"viewport\"\n" +
            "          content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0\">\n" +
            "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
            "    <title>Document</title>\n" +
            "</head>\n" +
            "<body>\n";
    private val headEnd = "\n" +
            "</body>\n" +
            "</html>"


    /**
     * Parses the whole page with jsoup and sets every img to width 100% and height auto, so <img
     * src="a.png"> becomes <img src="a.png" width="100%" height="auto">; returns the re-serialized
     * document.
     */
    fun HtmlToString(content: String): String {
        val doc: Document = Jsoup.parse(content)
        val elements = doc.getElementsByTag("img")
        for (element in elements) {
            element.attr("width", "100%").attr("height", "auto")
        }
        return doc.toString()
    }


    override fun initView() {
        // Each row binds its InfoBean and, when tapped, opens a new article screen for that item's
        // id.
        mAdapter = object : BaseGameAdapter<InfoBean, InfoItemBinding>(this, R.layout.item_info_recommend) {
            override fun onSimpleBindItem(binding: InfoItemBinding, item: InfoBean, holder: RecyclerView.ViewHolder) {
                binding.setInfo(item)
                binding.root.setOnClickListener {
                    InfoWebViewActivity.startThisActivity(this@InfoWebViewActivity, item.id)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun initData() {
        // The id extra must be present, or the non-null assertion throws.
        mViewModel.loadData(intent.getStringExtra("id")!!)

        mViewModel.infoDetailLiveData.observe(this, Observer<InfoDetailBean> {
            mBinding.setInfo(it)

            // Each emission creates a new web view and inserts it at index 0, so it is drawn
            // beneath the container's other children; mWebView keeps only the newest one.
            var webView = DdtWebView(this)
            mWebView = webView
            // Null content yields just the skeleton page; historyUrl is null.
            webView.loadDataWithBaseURL(baseUrl, HtmlToString(headStart + (it.data?.content ?: "") + headEnd), "text/html", "UTF-8", null);
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            mBinding.webviewFl.addView(webView, 0, params)
            val recommend = it.recommend
            // A null recommend list keeps the adapter's previous items, though
            // notifyDataSetChanged still runs.
            if (recommend != null) {
                mAdapter?.list = recommend
            }
            mAdapter?.notifyDataSetChanged();
        })

    }

    override fun layoutId(): Int {
        return R.layout.activity_info_webview;
    }

    override fun onDestroy() {
        // The web view is removed from its container before destroy is called on it.
        mWebView?.let { old ->
            mBinding.webviewFl.removeView(old)
            old.destroy()
        }
        mWebView = null
        super.onDestroy()
    }
}
