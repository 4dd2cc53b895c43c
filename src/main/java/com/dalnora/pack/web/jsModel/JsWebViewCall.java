/*
 * Host callbacks the JavaScript bridge forwards title-bar and user-info requests to.
 */
package com.dalnora.pack.web.jsModel;

public interface JsWebViewCall {
    void setTitleImageVisible(boolean visible);

    void registerUserInfoListener();

    void unRegisterUserInfoListener();
}
