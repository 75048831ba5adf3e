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

/**
 * Binding for activity_main. All four child views are required, and bind() throws rather than
 * leave any field null.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final TextView howToPlayBtn;
    public final TextView moreGameBtn;
    public final TextView playBtn;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.howToPlayBtn = textView;
        this.moreGameBtn = textView2;
        this.playBtn = textView3;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and calling addView afterwards means the returned binding
     * always wraps the layout's own root, never the parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        // Lookups run in the order howToPlayBtn, moreGameBtn, playBtn, recyclerView. The first
        // null stops the chain and leaves id on that view for the error message.
        int id = R.id.howToPlayBtn;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.howToPlayBtn);
        if (textView != null) {
            id = R.id.moreGameBtn;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.moreGameBtn);
            if (textView2 != null) {
                id = R.id.playBtn;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.playBtn);
                if (textView3 != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView2 != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout.
                        return new ActivityMainBinding((ConstraintLayout) view, textView, textView2, textView3, recyclerView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
