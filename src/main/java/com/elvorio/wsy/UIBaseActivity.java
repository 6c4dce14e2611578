/*
 * Adds a waiting indicator that subclasses show or hide by switching one view's visibility.
 */
package com.elvorio.wsy;

import android.view.View;

public abstract class UIBaseActivity extends MyBaseActivity {

    /**
     * A subclass must assign this before either method runs.
     */
    protected View waitingBox;

    protected void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    protected void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
