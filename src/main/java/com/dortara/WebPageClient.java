/*
 * WebViewClient for WebActivity that drives its progress bar, hands several third-party app URL
 * schemes to the system, and collects load errors for a report. shouldOverrideUrlLoading stamps
 * activity.loadStartTime, and the two error callbacks write activity.statusCode and
 * activity.errorMessage. onPageFinished reads all three and reports them when reporting is enabled
 * and a start time is set, then resets them to 0, 200 and an empty string. SSL errors cancel the
 * load.
 */
package com.dortara;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prisator.AppContext;
import com.debug.DebugLog;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.WebActivity;
import com.toast.ToastUtil;
import com.utils.ActivityUtils;

/**
 * 自定义[WebViewClient]，处理页面加载、SSL 错误及第三方 App URL Scheme。
 */
public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress bar at each page start; onPageFinished hides it again.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((ProgressBar) activity.progressBar.getValue()).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();
        // The timestamp is set for every navigation that reaches here, app schemes included.
        // onPageFinished reports only while it is nonzero.
        activity.loadStartTime = System.currentTimeMillis();
        if (url.startsWith("weixin://") || url.startsWith("alipay://") || url.startsWith("alipays://") || url.startsWith("mqqapi://")) {
            // 第三方 App 的 scheme 交给系统打开
            String appName = url.startsWith("weixin://") ? "微信" : url.startsWith("alipay://") ? "支付包(alipay)" : url.startsWith("alipays://") ? "支付包(alipays)" : url.startsWith("mqqapi://") ? "QQ" : "App";
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                // Returning true keeps the WebView from trying to load the scheme URL itself.
                return true;
            } catch (Exception e) {
                // 跳转失败：弹错误 Toast
                ToastUtil.showText(activity, String.format(DebugLog.getString(activity, R.string.common_webview_app_error), appName));
                // True is returned on failure as well, so an unhandled scheme never reaches the
                // WebView. The user gets a toast naming the app.
                return true;
            }
        }
        // All other URLs keep the default handling.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((ProgressBar) activity.progressBar.getValue()).setVisibility(View.GONE);

        System.currentTimeMillis();

        // 上报页面加载结果，随后重置加载状态。
        if (ActivityUtils.shouldReport(AppContext.get()) && activity.loadStartTime != 0) {
            final int status = activity.statusCode;
            final String errorMsg = activity.errorMessage;
            DebugLog.reportPageLoad(
                    url != null ? url : "",
                    errorMsg,
                    (String) activity.mUrlDelegate.getValue(activity, WebActivity.delegatedProperties[2]),
                    status,
                    (String) activity.mClipBoardDelegate.getValue(activity, WebActivity.delegatedProperties[3])
            );
            // Resetting keeps one page's status and error out of the next report.
            activity.loadStartTime = 0;
            activity.statusCode = 200;
            activity.errorMessage = "";
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // String.valueOf turns a null request into the text "null", so the favicon check never
        // sees null.
        final String url = String.valueOf(request != null ? request.getUrl() : null);
        // 过滤 favicon 请求的 HTTP 错误。
        if (url.contains("favicon")) return;

        // A null response falls back to status 101, and a missing reason phrase falls back to the
        // request URL as text.
        final int code = errorResponse != null ? errorResponse.getStatusCode() : 101;
        activity.statusCode = code;
        String phrase = errorResponse != null ? errorResponse.getReasonPhrase() : null;
        if (phrase == null) phrase = String.valueOf(request != null ? request.getUrl() : null);
        activity.errorMessage = phrase;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null error leaves the previously recorded status and message as they were.
        if (error == null) return;
        activity.statusCode = error.getErrorCode();
        CharSequence desc = error.getDescription();
        String descStr = desc.toString();
        if (descStr == null) descStr = String.valueOf(request != null ? request.getUrl() : null);
        activity.errorMessage = descStr;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }
}
