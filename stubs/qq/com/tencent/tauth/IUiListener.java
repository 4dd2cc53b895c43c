// Stands in for the QQ connect SDK's IUiListener (com.tencent.tauth, not served): told how a QQ sign-in ended.
package com.tencent.tauth;

public interface IUiListener {
    void onCancel();
}
