/*
 * Binds the more-games screen: a ConstraintLayout root holding a recycler view and a toolbar.
 * Callers inflate through either overload or call bind on an existing view. bind checks
 * recyclerView and then toolbar, and throws a NullPointerException naming whichever lookup failed
 * first.
 */
package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

public final class ActivityMoreGamesBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityMoreGamesBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoreGamesBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's own layout params stay unresolved and attaching is
        // left to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMoreGamesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than viewGroup, so
        // bind receives the right view; attaching is done by hand just after.
        View inflate = layoutInflater.inflate(R.layout.activity_more_games, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMoreGamesBinding bind(View view) {
        // If recyclerView is missing, id still points at it and toolbar is not searched.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                return new ActivityMoreGamesBinding((ConstraintLayout) view, recyclerView, toolbar);
            }
        }
        // Reached only when a lookup returned null; id then holds the id that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
