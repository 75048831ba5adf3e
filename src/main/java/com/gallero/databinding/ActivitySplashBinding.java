/*
 * Binds the splash layout: two image views, a linear layout and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the four children in a
 * set order. It builds the binding only when every one is present, and otherwise throws a
 * NullPointerException naming the first one not found. The views are only located here; nothing in
 * this class sets their content.
 */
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

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView imageView;
    public final ImageView imageView2;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * Private, so bind is the single place instances are made and every field has passed its null
     * checks.
     */
    private ActivitySplashBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and attaching turned off.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is added only after
     * inflating detached.
     */
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return this layout's root instead of
        // viewGroup, which bind relies on to find the children.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // id moves forward before each lookup. If imageView2 is missing, the message names
        // imageView2, and linearLayout and textView are not looked up.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
            if (imageView2 != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                if (linearLayout != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException.
                        return new ActivitySplashBinding((ConstraintLayout) view, imageView, imageView2, linearLayout, textView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
