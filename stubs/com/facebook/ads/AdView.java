// Stand-in for the FAN SDK's banner AdView: a load answers later on the main looper, loaded when
// the placement id is set, an AdError when it is null or empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike FAN, no ad is fetched; any set id loads.
     */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty())
                    adListener.onError(AdView.this, new AdError("No placement id"));
                else
                    adListener.onAdLoaded(AdView.this);
            }
        });
    }
}
