/*
 * Gives typed access to the main screen's three text buttons and its recycler view, all under a
 * ConstraintLayout root. inflate builds the view tree detached, adds it to a parent only on
 * request, then hands it to bind. bind looks up howToPlayBtn, moreGameBtn, playBtn and
 * recyclerView in that order and throws on the first one not found.
 */
package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

public final class ActivityMainBinding implements ViewBinding {
    public final TextView howToPlayBtn;
    public final TextView moreGameBtn;
    public final TextView playBtn;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    /**
     * Reached only from bind, after every child reference has been checked non-null, so the public
     * fields hold no nulls.
     */
    private ActivityMainBinding(ConstraintLayout rootView, TextView howToPlayBtn, TextView moreGameBtn, TextView playBtn, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.howToPlayBtn = howToPlayBtn;
        this.moreGameBtn = moreGameBtn;
        this.playBtn = playBtn;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout
        // root itself, which bind needs; the parent only supplies layout params here.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        // Each later assignment moves id to the next lookup, so the exception below reports the
        // earliest missing view. For example, with playBtn absent it reports playBtn, and
        // recyclerView is never searched.
        int id = R.id.howToPlayBtn;
        TextView howToPlayBtn = (TextView) ViewBindings.findChildViewById(view, R.id.howToPlayBtn);
        if (howToPlayBtn != null) {
            id = R.id.moreGameBtn;
            TextView moreGameBtn = (TextView) ViewBindings.findChildViewById(view, R.id.moreGameBtn);
            if (moreGameBtn != null) {
                id = R.id.playBtn;
                TextView playBtn = (TextView) ViewBindings.findChildViewById(view, R.id.playBtn);
                if (playBtn != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new ActivityMainBinding((ConstraintLayout) view, howToPlayBtn, moreGameBtn, playBtn, recyclerView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
