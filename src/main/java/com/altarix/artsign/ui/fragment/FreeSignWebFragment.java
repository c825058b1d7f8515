/*
 * Hosts a web page in a WebView with JavaScript on, keeps navigation inside a fixed set of address
 * prefixes, and links the page's comment prompt to a native dialog. After each page finishes,
 * CustomClient injects a JavaScript showCommentDialog that calls the object registered under the
 * name android, whose Java side moves to the UI thread and shows a warning dialog. Confirming that
 * dialog saves a comment flag, redefines the page's getFreeSign function and passes the app's
 * package name to ActivityUtils.jumpToMarketByOrder. Certificate errors are answered with a dialog
 * whose every exit cancels the load.
 */
package com.altarix.artsign.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altarix.artsign.R;
import com.altarix.artsign.model.JavaScriptInterceptor;
import com.altarix.artsign.utils.ActivityUtils;
import com.altarix.artsign.utils.DialogUtils;
import com.altarix.artsign.utils.SharedPreferencesUtils;

public class FreeSignWebFragment extends BaseFragment {
    private WebView mWebView;
    /**
     * Starts as the first page to load and is overwritten with the address of each page that
     * starts loading afterwards.
     */
    private String mUrl = "http://www.signapp.example/web/free_sign/?download=false";

    @Override
    protected int setLayoutViewId() {
        return R.layout.fragment_free_sign;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initContent() {
        mWebView = (WebView) mRootView.findViewById(R.id.web_view);
        mWebView.setWebViewClient(new CustomClient());
        WebSettings settings = mWebView.getSettings();
        // Needed both for the scripts injected in CustomClient and for the bridge object
        // registered below.
        settings.setJavaScriptEnabled(true);
        mWebView.loadUrl(mUrl);
        JavaScriptInterceptor javaScriptInterceptor = new JavaScriptInterceptor() {
            @Override
            @JavascriptInterface
            public void showCommentDialog() {
                // Bridge methods are called on a WebView background thread, not the UI thread, so
                // the dialog has to be posted back to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        DialogUtils.showWarnDialog(mContext, getString(R.string.conmment_dialog_title), "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Records under the key comment that this dialog was confirmed,
                                // before the page script is replaced.
                                SharedPreferencesUtils.saveBoolean(mContext, "comment", true);
                                // Replaces the page's getFreeSign: a non-empty name of two to four
                                // CJK characters is posted with a fixed request body and the
                                // loading indicator is shown, any other non-empty name shows an
                                // error toast, and an empty name shows one only when showError is
                                // true.
                                mWebView.loadUrl("javascript:function getFreeSign(showError) {\n" +
                                        "            var name = $('#input_name').val();\n" +
                                        "            if (name != null && name.length > 0) {\n" +
                                        "                var regex = /^[\\u4e00-\\u9fa5]{2,4}$/;\n" +
                                        "                if (regex.test(name)) {\n" +
                                        "                    var data = {'free_sign_id': 5, 'sign_name': name, 'identify': 'com.pelrorio.artsignpro'};\n" +
                                        "                    $Post('/free_sign/get_image/', true, data, getFreeSignResponse, getFreeSignResponseFailed);\n" +
                                        "                    $('#free_sign_loading').removeClass('empty-hidden');\n" +
                                        "                } else {\n" +
                                        "                    toastr.error('请输入2-4位中文');\n" +
                                        "                }\n" +
                                        "            } else if (showError) {\n" +
                                        "                toastr.error('请输入您的尊姓大名');\n" +
                                        "            }\n" +
                                        "        }");
                                ActivityUtils.jumpToMarketByOrder(mContext, mContext.getPackageName());
                            }
                        });

                    }
                });
            }
        };
        // The name android is what the script injected in onPageFinished calls, so the two must
        // match.
        mWebView.addJavascriptInterface(javaScriptInterceptor, "android");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void attachData() {

    }


    class CustomClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, so each newly loaded page gets its header and footer
            // hidden and its own showCommentDialog wrapper.
            view.loadUrl("javascript:hideHeaderFooter()");
            view.loadUrl("javascript:function showCommentDialog(){javascript:android.showCommentDialog()}");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself; only the five listed prefixes
            // get that, and any other URL returns true, so it is neither loaded here nor opened
            // elsewhere by this client.
            return url.startsWith("http://www.signapp.example") ? false :
                    (url.startsWith("http://cdn.bootcss.com") ? false :
                            (url.startsWith("http://oss.signapp.example") ? false :
                                    (url.startsWith("http://oss.test.signapp.example") ? false :
                                            (url.startsWith("http://www.test.signapp.example") ? false : true))));
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("ssl证书验证失败");
            // A page whose certificate failed is not loaded: the dialog only tells the user why.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }

            });

            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();

                        }
                    });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Back is handled on key up only; consuming it keeps the dialog's own back
                    // handling from running, so the handler is cancelled and the dialog dismissed
                    // here. Other keys return false and keep their default handling.
                    if (event.getAction() == KeyEvent.ACTION_UP
                            && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
