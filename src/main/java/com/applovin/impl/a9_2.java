package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;

import allafen.formcpe.newmaps.MainActivity;

import app.ui.PreLoadScreenKtKt;

/**
 * The preload page's background work (kind 6), which R8 placed under this name: it hands the
 * connection check and routing back to the main looper, where the page's navigation and dialog run.
 */
public final class a9_2 implements Runnable {
    public final int kind;
    public final Looper looper;
    public final MainActivity activity;

    public a9_2(int kind, Looper looper, MainActivity activity) {
        this.kind = kind;
        this.looper = looper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        new Handler(looper).post(() -> PreLoadScreenKtKt.checkConnectionAndRoute(activity));
    }
}
