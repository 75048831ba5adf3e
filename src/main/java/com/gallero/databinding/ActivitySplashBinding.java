package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

/**
 * Binding for activity_splash. Both images, the inner LinearLayout and the TextView are required.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView imageView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * imageView3 and imageView4 map to the fields imageView and imageView2. Swapping the arguments
     * would silently swap the two images.
     */
    private ActivitySplashBinding(ConstraintLayout constraintLayout, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, TextView textView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView3;
        this.imageView2 = imageView4;
        this.linearLayout = linearLayout2;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null. The view is added only after inflating detached.
     */
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // Lookups run in the order imageView, imageView2, linearLayout, textView. id tracks the
        // current one so the exception names the first missing view.
        int id = R.id.imageView;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView2 != null) {
            id = R.id.imageView2;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
            if (imageView3 != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                if (linearLayout2 != null) {
                    id = R.id.textView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView2 != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivitySplashBinding((ConstraintLayout) view, imageView2, imageView3, linearLayout2, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
