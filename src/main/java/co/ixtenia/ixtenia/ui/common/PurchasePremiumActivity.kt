/*
 * Shows a premium purchase page in a WebView and returns the outcome as an activity result. The
 * companion helpers build the launch intent, putting the URL and title into extras that the lazy
 * fields read in onCreate. Loading a URL ending in premium/success, or a markSuccess call from
 * page JavaScript, ends the activity with RESULT_OK and a PurchaseType under DATA_EVENT. Backing
 * out with no page history ends it with RESULT_CANCELED.
 */
package co.ixtenia.ixtenia.ui.common

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import co.ixtenia.ixtenia.data.model.PurchaseType
import co.ixtenia.ixtenia.databinding.ActivityWebviewBinding
import co.ixtenia.ixtenia.ui.BaseActivity
import co.ixtenia.ixtenia.util.CountryUtil

class PurchasePremiumActivity : BaseActivity() {

    /**
     * Set in onCreate; reading binding before that throws because of the non-null assertion.
     */
    private var _binding: ActivityWebviewBinding? = null
    private val binding: ActivityWebviewBinding
        get() = _binding!!
    private lateinit var progressDialog: ProgressDialog

    /**
     * Both extras are written by getIntent; a null link leaves the WebView without a page.
     */
    private val link: String? by lazy { intent.getStringExtra("link") }
    private val pageTitle: String? by lazy { intent.getStringExtra("title") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = pageTitle
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvToolbar.text = pageTitle

        // The dialog is shown before any page loads and is dismissed only once the WebChromeClient
        // reports full progress.
        progressDialog = ProgressDialog(this).also { it.setMessage("Loading..") }
        progressDialog.isIndeterminate = true
        progressDialog.show()

        binding.settingWeb.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            addJavascriptInterface(this@PurchasePremiumActivity, "androidApp")
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    if (progress == 100) {
                        progressDialog.dismiss()
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    if ("YOUR_AUTH_USERNAME".isNotBlank() && "YOUR_AUTH_PASSWORD".isNotBlank()) {
                        handler?.proceed(
                            "YOUR_AUTH_USERNAME",
                            "YOUR_AUTH_PASSWORD"
                        )
                    }
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }

                // Both overloads pass the target to handleUri, so older and newer WebView versions
                // take the same path.
                @Suppress("OverridingDeprecatedMember")
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    return handleUri(uri)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val uri = request.url
                    return handleUri(uri)
                }

                // Returning true stops the WebView loading the URL; only a URL ending in
                // premium/success is caught, and it closes the activity as PURCHASED.
                private fun handleUri(uri: Uri): Boolean = when {
                    uri.toString().endsWith("premium/success") -> {
                        markSuccess(PurchaseType.PURCHASED)
                        true
                    }
                    else -> false
                }
            }
            link?.let { loadUrl(it) }
        }
    }

    /**
     * Steps back through web history first; the caller gets RESULT_CANCELED only when there is no
     * page to go back to.
     */
    override fun onBackPressed() {
        if (binding.settingWeb.canGoBack().not()) {
            setResult(RESULT_CANCELED)
            super.onBackPressed()
        } else {
            binding.settingWeb.goBack()
        }
    }

    /**
     * Packs the purchase type into the result intent under DATA_EVENT and closes the activity, so
     * the caller reads it in its result callback.
     */
    private fun markSuccess(event: PurchaseType) {
        setResult(RESULT_OK, Intent().apply { putExtra(DATA_EVENT, event) })
        finish()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun markSuccess(event: String) {
        PurchaseType.values()
            .find { it.type.contentEquals(event) }
            ?.let {
                markSuccess(it)
            } ?: markSuccess(PurchaseType.PURCHASED)
    }

    companion object {
        const val DATA_EVENT = "extra_data_event"

        fun getIntentForPremiumPurchase(
            context: Context?,
            userId: String,
            session: String,
            country: String?,
        ): Intent? {
            // Returns null when CountryUtil knows no country for the code; otherwise that
            // country's link becomes the redirect path segment.
            val urlCode = (CountryUtil().getCountryByCode(country) ?: return null).link
            val base = getBase()
            val redirectUrl = String.format("https://%1s/%2s/premium", base, urlCode)
            val url = getUrl(base, redirectUrl, userId, session)
            return getIntent(context, url, "Premium")
        }

        /**
         * Removes every https: and slash from the configured address so only the bare host is left
         * for authority().
         */
        private fun getBase(): String =
            "https://jobportal.example/".replace("(https:|/)".toRegex(), "")

        private fun getUrl(base: String, redirectUrl: String, userId: String, session: String): String {
            val url = Uri.Builder()
                .scheme("https")
                .authority(base)
                .appendPath("auto-auth")
                .appendQueryParameter("email", userId)
                .appendQueryParameter("session", session)
                .appendQueryParameter("redirect_url", redirectUrl)
                .appendQueryParameter("device_source", "android-app")
                .build()
            return url.toString()
        }

        fun getIntent(context: Context?, url: String?, title: String?) =
            Intent(context, PurchasePremiumActivity::class.java).apply {
                putExtra("link", url)
                putExtra("title", title)
            }
    }
}
