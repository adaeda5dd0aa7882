/*
 * Blanks a WebView by loading the about:blank page.
 */
package extensions

import android.webkit.WebView

val WebView.CLEAR_PAGE_URL
  get() = "about:blank"

fun WebView.clearWebView() {
  loadUrl(CLEAR_PAGE_URL)
}
