/* Stand-in for the QQ open SDK (not served here): the listener of login, user info and sharing. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
