package com.torletra.banglabornomala;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

/**
 * Asks the user to rate the app: "rate now" opens the app's page in the store, "later" only closes
 * the dialog.
 */
public class RateUs extends Dialog implements View.OnClickListener {

    public RateUs(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_us);
        findViewById(R.id.ratenow).setOnClickListener(this);
        findViewById(R.id.later).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ratenow) {
            // The store link is built from the running package name, so changing the application
            // id changes the page opened.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getContext().getPackageName())));
        }
        // Both buttons reach this line, so the dialog closes after the store page has been
        // started.
        dismiss();
    }
}
