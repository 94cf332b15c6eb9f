/*
 * BaseMvpActivity implements all of these. The show* state calls switch the screen's status view
 * when it has one.
 */
package com.cyriza.detection.base.mvp;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    void showToast(String msg);

    void showDialog();

    void showDialog(String msg);

    void hideDialog();

    /**
     * Closes the loading dialog and shows msg.
     */
    void hideDialog(String msg);

    void showContent();

    void showEmpty();

    void showError(String msg);

    void showNoNetwork();
}
