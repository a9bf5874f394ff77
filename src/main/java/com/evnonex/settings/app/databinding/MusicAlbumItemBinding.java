/*
 * Binds one music album row, whose root LinearLayout holds a card, a cover image, a play/pause
 * image and a title. inflate reads the layout and passes the root to bind. bind looks up the four
 * children in a fixed order and fails on the first one that is absent.
 */
package com.evnonex.settings.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.evnonex.settings.app.R;

public final class MusicAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView albumCard;

  @NonNull
  public final ImageView albumCoverPicture;

  @NonNull
  public final ImageView musicPlayPause;

  @NonNull
  public final MaterialTextView musicTitle;

  private MusicAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull CardView albumCard,
      @NonNull ImageView albumCoverPicture, @NonNull ImageView musicPlayPause,
      @NonNull MaterialTextView musicTitle) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.albumCoverPicture = albumCoverPicture;
    this.musicPlayPause = musicPlayPause;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.music_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so on any break it is the missing view's
    // id; for example, a row without a play/pause icon reports music_play_pause, as album_card and
    // album_cover_picture were found first.
    missingId: {
      id = R.id.album_card;
      CardView albumCard = ViewBindings.findChildViewById(rootView, id);
      if (albumCard == null) {
        break missingId;
      }

      id = R.id.album_cover_picture;
      ImageView albumCoverPicture = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverPicture == null) {
        break missingId;
      }

      id = R.id.music_play_pause;
      ImageView musicPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayPause == null) {
        break missingId;
      }

      id = R.id.music_title;
      MaterialTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast assumes the layout's root is a
      // LinearLayout.
      return new MusicAlbumItemBinding((LinearLayout) rootView, albumCard, albumCoverPicture,
          musicPlayPause, musicTitle);
    }
    // The resource name makes the thrown message readable instead of showing a bare numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
