/*
 * Lifecycle observer serving two pages, picked by the type given at construction. On ON_CREATE
 * both branches prepare AppMetrica on the activity and then report one page event, and both ignore
 * all other lifecycle events.
 */
package app.ui;

import allafen.formcpe.newmaps.MainActivity;

import io.appmetrica.analytics.AppMetrica;

public final class MoreOrWallpapersObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int type;
    public final MainActivity activity;

    /**
     * The int argument becomes type: 0 selects the MorePage event, and any other value, for
     * example 1 or -1, selects the WallapersPage event.
     */
    public MoreOrWallpapersObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (type) {
            case 0:
                switch (event) {
                    case ON_CREATE:
                        MainActivity mainActivity = this.activity;
                        // setupAppMetrica precedes the report in both branches, and an exception
                        // from reportEvent is swallowed so the lifecycle callback still returns
                        // normally.
                        mainActivity.setupAppMetrica();
                        try {
                            AppMetrica.reportEvent("MorePage");
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                switch (event) {
                    case ON_CREATE:
                        MainActivity mainActivity = this.activity;
                        mainActivity.setupAppMetrica();
                        try {
                            AppMetrica.reportEvent("WallapersPage");
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
