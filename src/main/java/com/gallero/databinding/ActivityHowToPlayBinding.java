/*
 * Gives typed access to the how-to-play layout's close button, play/pause button and video view,
 * so callers avoid repeated lookups. Both inflate overloads pass their result to bind. bind finds
 * the three required children in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.gallero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallero.R;

public final class ActivityHowToPlayBinding implements ViewBinding {
    public final ImageView closeTutorial;
    public final ImageView playPauseBtn;
    private final LinearLayout rootView;
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityHowToPlayBinding(LinearLayout rootView, ImageView closeTutorial, ImageView playPauseBtn, VideoView videoView) {
        this.rootView = rootView;
        this.closeTutorial = closeTutorial;
        this.playPauseBtn = playPauseBtn;
        this.videoView = videoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHowToPlayBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means the root's layout attributes are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to viewGroup only when attachToParent is true. Passing
     * it true with a null viewGroup throws a NullPointerException.
     */
    public static ActivityHowToPlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_how_to_play, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityHowToPlayBinding bind(View view) {
        // id always holds the view currently being looked up, so after a failed lookup it names
        // that view. With closeTutorial missing, the message names closeTutorial even if the other
        // two are also absent.
        int id = R.id.closeTutorial;
        ImageView closeTutorial = (ImageView) ViewBindings.findChildViewById(view, R.id.closeTutorial);
        if (closeTutorial != null) {
            id = R.id.playPauseBtn;
            ImageView playPauseBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.playPauseBtn);
            if (playPauseBtn != null) {
                id = R.id.videoView;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.videoView);
                if (videoView != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new ActivityHowToPlayBinding((LinearLayout) view, closeTutorial, playPauseBtn, videoView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
