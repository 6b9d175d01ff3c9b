// TopOn SDK stand-in: the placements of one auto-load ad format. Each loads at once; a shown ad is a plain
// placeholder that the user watches to the end and closes.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class AutoLoadPlacements {
    private final Set<String> ready = new HashSet<>();
    private Consumer<String> onLoaded;

    public void init(String[] placementIds, Consumer<String> onLoaded) {
        this.onLoaded = onLoaded;
        add(placementIds);
    }

    public void add(String... placementIds) {
        Consumer<String> listener = onLoaded;
        for (String id : placementIds) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ready.add(id);
                if (listener != null) listener.accept(id);
            });
        }
    }

    public void remove(String... placementIds) {
        for (String id : placementIds) ready.remove(id);
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Shows the placeholder, then hands the ad info to the events of a full watch, then closes it. */
    public void show(Activity activity, String placementId, Consumer<ATAdInfo> onShow, Consumer<ATAdInfo> onWatched,
                     Consumer<ATAdInfo> onClose) {
        if (!isReady(placementId) || activity.isFinishing()) return;
        ATAdInfo info = new ATAdInfo(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Dialog placeholder = new Dialog(activity);
            placeholder.setContentView(placeholder(activity, placementId), new ViewGroup.LayoutParams(600, 400));
            placeholder.show();
            onShow.accept(info);
            onWatched.accept(info);
            placeholder.dismiss();
            onClose.accept(info);
        });
    }

    /** The plain placeholder every ad of the stand-in shows. */
    public static TextView placeholder(Context context, String placementId) {
        TextView text = new TextView(context);
        text.setText("广告 " + placementId);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.LTGRAY);
        text.setTextColor(Color.BLACK);
        return text;
    }
}
