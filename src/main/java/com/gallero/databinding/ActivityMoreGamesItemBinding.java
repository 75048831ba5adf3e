/*
 * Gives typed access to one more-games entry: an image, a name label and an install button under a
 * LinearLayout root. The three-argument inflate takes a parent for layout params, and its result
 * goes to bind. bind finds appImage, appName and installBtn in turn and throws a
 * NullPointerException for the first one missing.
 */
package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

public final class ActivityMoreGamesItemBinding implements ViewBinding {
    public final ImageView appImage;
    public final TextView appName;
    public final Button installBtn;
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after its null checks, so each public field is non-null.
     */
    private ActivityMoreGamesItemBinding(LinearLayout rootView, ImageView appImage, TextView appName, Button installBtn) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.appName = appName;
        this.installBtn = installBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoreGamesItemBinding inflate(LayoutInflater layoutInflater) {
        // Same as passing a null parent and false, which leaves the root without parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With a non-null viewGroup and attachToParent false, the root takes its layout params from
     * viewGroup but is not attached to it.
     */
    public static ActivityMoreGamesItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_more_games_item, viewGroup, false);
        if (attachToParent) {
            // Attaching here rather than through inflate keeps the inflated root as the value
            // passed to bind.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMoreGamesItemBinding bind(View view) {
        // id is reset before each lookup so the error below names the first missing child. With
        // appName absent, it reports appName and skips installBtn.
        int id = R.id.appImage;
        ImageView appImage = (ImageView) ViewBindings.findChildViewById(view, R.id.appImage);
        if (appImage != null) {
            id = R.id.appName;
            TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.appName);
            if (appName != null) {
                id = R.id.installBtn;
                Button installBtn = (Button) ViewBindings.findChildViewById(view, R.id.installBtn);
                if (installBtn != null) {
                    // The root is cast to LinearLayout; a different root type raises
                    // ClassCastException.
                    return new ActivityMoreGamesItemBinding((LinearLayout) view, appImage, appName, installBtn);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
