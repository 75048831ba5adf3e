/*
 * Binds the web view screen: a ConstraintLayout root holding a progress bar and a WebView. inflate
 * builds the tree detached, adds it to the given parent only on request, and hands the root to
 * bind. bind requires both children and throws a NullPointerException naming the missing one.
 */
package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

public final class ActivityWebViewBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final WebView webView;

    /**
     * Private, so only bind constructs it, after both lookups have succeeded.
     */
    private ActivityWebViewBinding(ConstraintLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when attachToParent is true. A null viewGroup with it
     * true throws a NullPointerException.
     */
    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWebViewBinding bind(View view) {
        // progressBar is checked before webView, so it is named first if missing.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.webView;
            // Reached only once the progress bar is found; a missing webView leaves id on webView
            // for the message.
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ActivityWebViewBinding((ConstraintLayout) view, progressBar, webView);
            }
        }
        // Reached only after a null lookup; getResourceName turns id into its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
