/*
 * Ties a WebView's page loading to a progress dialog owned by WebActivity. The dialog is shown
 * when a page starts loading and dismissed when it finishes. Both callbacks get the dialog through
 * WebActivity.getProgressDialog, so they act on whatever dialog the activity currently returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hacettepemobil.activities.WebActivity;

public final class ProgressWebViewClient extends WebViewClient
{
	final WebActivity activity;
	public ProgressWebViewClient(WebActivity activity)
	{
		super();
		this.activity = activity;
	}
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // The superclass call runs first, then the dialog is shown.
        super.onPageStarted(view, url, favicon);
        WebActivity.getProgressDialog(activity).show();
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        WebActivity.getProgressDialog(activity).dismiss();
    }

}
